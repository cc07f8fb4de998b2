/*
 * Closes an options dialog: on any action it calls Hide on the OptionsDialog given to the
 * constructor, regardless of the sender.
 */
package zenrotro.bluetooth;

import zenrotro.controls.OptionsDialog;

import mygui.Control;
import mygui.controls.ActionListener;

final class InviterOptionsCloseListener implements ActionListener {
	private final OptionsDialog dialog;
	
	InviterOptionsCloseListener(ServerInviter inviter, OptionsDialog dialog){
		this.dialog = dialog;
	}

	public final void ActionPerformed(Control sender) {
		dialog.Hide();
		
	}
}
