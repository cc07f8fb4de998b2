/*
 * Button handler that passes a click straight to the stored invitation's Accept, so the invitation
 * decides what accepting means.
 */
package zenrotro.bluetooth;

import mygui.Control;
import mygui.controls.ActionListener;

final class AcceptClickListener implements ActionListener {
	private final ClientInvitation invitation;

	AcceptClickListener(ClientInvitation invitation) {
		super();
		this.invitation = invitation;
	}
	public final void ActionPerformed(Control sender) {
		invitation.Accept();
	}
}
