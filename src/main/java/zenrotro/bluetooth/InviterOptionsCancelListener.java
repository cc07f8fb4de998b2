/*
 * Action handler that hides the OptionsDialog passed at construction whenever its control fires,
 * whatever control sent the action.
 */
package zenrotro.bluetooth;

import zenrotro.controls.OptionsDialog;

import mygui.Control;
import mygui.controls.ActionListener;

final class InviterOptionsCancelListener implements ActionListener {
	private final OptionsDialog dialog;
	
	InviterOptionsCancelListener(ServerInviter inviter, OptionsDialog dialog){
		this.dialog = dialog;
	}

	public final void ActionPerformed(Control sender) {
		dialog.Hide();
		
	}
}
