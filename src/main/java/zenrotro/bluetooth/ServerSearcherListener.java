/*
 * Told when a game server joins or leaves the found list.
 */
package zenrotro.bluetooth;

public interface ServerSearcherListener {
	public abstract void ServerAdded( ServerData p);
	public abstract void ServerRemoved(ServerData p );

}
