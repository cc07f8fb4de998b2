/*
 * Passes an accepted ClientInvitation to each InvitationManagerListener the manager holds, in list
 * order, so the manager fires one field to reach them all.
 */
package zenrotro.bluetooth;

final class InvitationAcceptedDispatcher implements InvitationManagerListener {
	private final InvitationManager manager;

	InvitationAcceptedDispatcher(InvitationManager manager) {
		super();
		this.manager = manager;
	}
	public final void Accepted( ClientInvitation invitation) {
        for(int i = 0; i < InvitationManager.getListeners(manager).size(); i++)
        	((InvitationManagerListener)InvitationManager.getListeners(manager).elementAt(i)).Accepted( invitation);
	}
}
