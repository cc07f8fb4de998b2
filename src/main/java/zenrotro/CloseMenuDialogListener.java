/*
 * Dismisses the options dialog it was built with, such as the start menu's Bluetooth error dialog.
 */
package zenrotro;

import zenrotro.controls.OptionsDialog;

import mygui.Control;
import mygui.controls.ActionListener;

final class CloseMenuDialogListener implements ActionListener
{
	
	private final OptionsDialog dialog;

	CloseMenuDialogListener (StartGameMenu menu, OptionsDialog dialog)
	{
		this.dialog = dialog;
	}
	
	public final void ActionPerformed(Control sender)
	{
		dialog.Hide();
	}
	
}
