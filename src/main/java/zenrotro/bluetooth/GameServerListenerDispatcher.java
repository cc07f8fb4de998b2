/*
 * Relays GameServer events, an invite carrying the inviter's player data or a reconnect, to every
 * GameServerListener in the server's list, in list order. Every listener receives the same
 * connection and stream objects. Nothing is opened or copied per listener.
 */
package zenrotro.bluetooth;

import zenrotro.PlayerData;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

final class GameServerListenerDispatcher implements GameServerListener {
	private final GameServer server;

	GameServerListenerDispatcher(GameServer server) {
		super();
		this.server = server;
	}
	public final void Invited(PlayerData opponent, StreamConnection connection, DataInputStream dataInputStream, DataOutputStream dataOutputStream) {
		// The list size is read again on each pass, so a listener added during dispatch is called
		// too.
		for(int i = 0; i < GameServer.getListeners(server).size(); i++)
			((GameServerListener)GameServer.getListeners(server).elementAt(i)).Invited( opponent, connection, dataInputStream, dataOutputStream);
	}
	public final void Reconnected(StreamConnection connection, DataInputStream dataInputStream, DataOutputStream dataOutputStream) {
		for(int i = 0; i < GameServer.getListeners(server).size(); i++)
			((GameServerListener)GameServer.getListeners(server).elementAt(i)).Reconnected( connection, dataInputStream, dataOutputStream);
	}
}
