/*
 * Callback for an accepted invite; it receives the server's data together with the open connection
 * and both of its streams.
 */
package zenrotro.bluetooth;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

public interface ServerInviterListener {

	public abstract void Accepted( ServerData serverData, 
			StreamConnection connection, 
			DataInputStream dataInputStream, 
			DataOutputStream dataOutputStream);

}
