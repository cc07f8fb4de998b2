/*
 * Hides the options dialog it was constructed with whenever the button it is attached to fires.
 */
package zenrotro;

import zenrotro.controls.OptionsDialog;

import mygui.Control;
import mygui.controls.ActionListener;

final class CloseExitDialogListener implements ActionListener
{
	
	private final OptionsDialog dialog;

	CloseExitDialogListener (InGameMenuListener menuListener, OptionsDialog dialog)
	{
		this.dialog = dialog;
	}
	
	public final void ActionPerformed(Control sender)
	{
		dialog.Hide();
	}

}
