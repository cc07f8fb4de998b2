/*
 * Passes an accepted invite to each ServerInviterListener in the inviter's list, in order; all of
 * them share the same connection and streams, and the list size is reread on every pass.
 */
package zenrotro.bluetooth;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

final class ServerInviterListenerDispatcher implements ServerInviterListener {
	private final ServerInviter inviter;

	ServerInviterListenerDispatcher(ServerInviter inviter) {
		super();
		this.inviter = inviter;
	}
	public final void Accepted( ServerData serverData, StreamConnection connection, DataInputStream dataInputStream, DataOutputStream dataOutputStream) {
	    for(int i = 0; i < ServerInviter.getListeners(inviter).size(); i++)
	    	((ServerInviterListener)ServerInviter.getListeners(inviter).elementAt(i)).Accepted( serverData, connection, dataInputStream, dataOutputStream);
	}

}
