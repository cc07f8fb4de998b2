/*
 * Writes each local move to the controller's output stream as a command byte and its data: a word
 * with its cells, or a lone byte for a pass or a surrender. Each sequence runs under the
 * controller's monitor, so it cannot interleave with other writes holding that monitor, and it is
 * flushed at the end. An I/O failure goes to the controller's connection-error report instead of
 * being thrown.
 */
package zenrotro.bluetooth;

import zenrotro.game.CellCoords;
import zenrotro.game.PlayerListener;

import java.io.IOException;

/**
 * Sends the local player's moves: a word with its cells, a pass or a surrender.
 */
final class MoveSenderListener implements PlayerListener {
	private final BluetoothController controller;

	MoveSenderListener(BluetoothController controller) {
		super();
		this.controller = controller;
	}

	/**
	 * Starting a move sends nothing; only its outcome is transmitted.
	 */
	public final void MoveStarted() {
	}
	public final void WordAdded(String word, int result, CellCoords[] cells) {
		try {
			synchronized(controller) {
				BluetoothController.getOutputStream(controller).writeByte(BluetoothCommands.PLAYER_ADDED_WORD);
				// writeUTF sends a two-byte length followed by modified UTF-8, so the peer must
				// read it with readUTF.
				BluetoothController.getOutputStream(controller).writeUTF(word);
				// передаём ячейки слова
				BluetoothController.writeCells(BluetoothController.getOutputStream(controller), cells);
				BluetoothController.getOutputStream(controller).flush();
			}
		} catch (IOException ee) {
			BluetoothController.reportConnectionError(controller);
		}
	}
	public final void MovePassed() {
		try {
			synchronized(controller) {
				BluetoothController.getOutputStream(controller).writeByte(BluetoothCommands.PLAYER_PASSED_MOVE);
				BluetoothController.getOutputStream(controller).flush();
			}
		} catch (IOException e) {
			BluetoothController.reportConnectionError(controller);
		}
	}
	public final void Surrendered() {
		try {
			synchronized(controller) {
				BluetoothController.getOutputStream(controller).writeByte(BluetoothCommands.PLAYER_SURRENDERED);
				BluetoothController.getOutputStream(controller).flush();
			}
		} catch (IOException e) {
			BluetoothController.reportConnectionError(controller);
		}

	}
}
