/*
 * Action that hides the OptionsDialog given at construction; the StartBluetoothGameMenu argument
 * is not stored.
 */
package zenrotro;

import zenrotro.controls.OptionsDialog;

import mygui.Control;
import mygui.controls.ActionListener;

final class DialogCloseListener implements ActionListener {
	private final OptionsDialog dialog;
	DialogCloseListener(StartBluetoothGameMenu menu, OptionsDialog dialog) {
		this.dialog = dialog;
	}

	public final void ActionPerformed(Control control) {
		dialog.Hide();
	}
}
