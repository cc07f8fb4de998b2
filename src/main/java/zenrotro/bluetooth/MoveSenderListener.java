package zenrotro.bluetooth;

import zenrotro.game.CellCoords;
import zenrotro.game.PlayerListener;

import java.io.IOException;

/**
 * Sends the local player's moves: 2 is a word with its cells, 3 a surrender, 4 a pass.
 */
final class MoveSenderListener implements PlayerListener {
	private final BluetoothController controller;

	MoveSenderListener(BluetoothController controller) {
		super();
		this.controller = controller;
	}

	public final void MoveStarted() {
	}
	public final void WordAdded(String word, int wordPosition, CellCoords[] wordData) {
		try {
			// Locking on the controller keeps each command and its data together in the stream.
			synchronized(controller) {
				BluetoothController.getOutputStream(controller).writeByte(2);
				BluetoothController.getOutputStream(controller).writeUTF(word);
				// передаём ячейки слова
				BluetoothController.writeCells(BluetoothController.getOutputStream(controller), wordData);
				BluetoothController.getOutputStream(controller).flush();
			}
		} catch (IOException ee) {
			BluetoothController.reportConnectionError(controller);
		}
	}
	public final void MovePassed() {
		try {
			synchronized(controller) {
				BluetoothController.getOutputStream(controller).writeByte(4);
				BluetoothController.getOutputStream(controller).flush();
			}
		} catch (IOException e) {
			BluetoothController.reportConnectionError(controller);
		}
	}
	public final void Surrendered() {
		try {
			synchronized(controller) {
				BluetoothController.getOutputStream(controller).writeByte(3);
				BluetoothController.getOutputStream(controller).flush();
			}
		} catch (IOException e) {
			BluetoothController.reportConnectionError(controller);
		}

	}
}
