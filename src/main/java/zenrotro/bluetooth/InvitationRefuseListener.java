/*
 * Turns an action on any control into a refusal of the ClientInvitation given at construction; the
 * sender is not used.
 */
package zenrotro.bluetooth;

import mygui.Control;
import mygui.controls.ActionListener;

final class InvitationRefuseListener implements ActionListener {
	//Внешний класс
	private final ClientInvitation invitation;
	
	InvitationRefuseListener(ClientInvitation invitation){
		this.invitation = invitation;
	}

	public final void ActionPerformed(Control sender) {
		invitation.Refuse();
		
	}
}
