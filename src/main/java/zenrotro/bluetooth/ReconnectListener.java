/*
 * Takes a reconnection accepted by the game server into the controller: it swaps in the new
 * connection and streams, starts a fresh reader thread and reports Reconnected. Invites are
 * ignored here.
 */
package zenrotro.bluetooth;

import zenrotro.PlayerData;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

final class ReconnectListener implements GameServerListener {
	private final BluetoothController controller;

	ReconnectListener(BluetoothController controller) {
		super();
		this.controller = controller;
	}

	public final void Invited(PlayerData invited, StreamConnection conn, DataInputStream in, DataOutputStream out) {
	}
	public final void Reconnected(StreamConnection conn, DataInputStream in, DataOutputStream out) {
		// Held on the controller's first-word lock, so any code taking the same lock sees either
		// the old link or the complete new one, never a partial swap.
		synchronized (BluetoothController.getFirstWordLock(controller)) {
			BluetoothController.setConnection(controller, conn);
			BluetoothController.setInputStream(controller, in);
			BluetoothController.setOutputStream(controller, out);

			// заводим поток
		    BluetoothController.setListenerThread(controller, new Thread(new InputReaderLoop(controller)));
		    BluetoothController.getListenerThread(controller).start();

			BluetoothController.getDispatcher(controller).Reconnected();
		}
	}
}
