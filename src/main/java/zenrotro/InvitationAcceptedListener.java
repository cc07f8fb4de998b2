/*
 * Links the invitation manager to the start menu: an accepted client invitation starts a
 * server-side Bluetooth game through startOnInvitation.
 */
package zenrotro;

import zenrotro.bluetooth.ClientInvitation;
import zenrotro.bluetooth.InvitationManagerListener;

final class InvitationAcceptedListener implements InvitationManagerListener
{
	private final StartGameMenu menu;
	
	InvitationAcceptedListener (StartGameMenu menu)
	{
		this.menu = menu;
	}
	
	public final void Accepted(ClientInvitation invitation)
	{
		// Принято приглашение подключиться
		StartGameMenu.startOnInvitation(menu, invitation);
	}
	
}
