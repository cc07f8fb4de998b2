package zenrotro.bluetooth;

/**
 * Forwards an accepted invitation to every listener of the manager.
 */
final class InvitationAcceptedDispatcher implements InvitationManagerListener {
	private final InvitationManager manager;

	InvitationAcceptedDispatcher(InvitationManager manager) {
		super();
		this.manager = manager;
	}
	public final void Accepted( ClientInvitation invitation) {
        for(int i = 0; i < manager.listeners.size(); i++)
        	((InvitationManagerListener)manager.listeners.elementAt(i)).Accepted( invitation);
	}
}
