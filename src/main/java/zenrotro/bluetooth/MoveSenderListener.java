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
				controller.out.writeByte(2);
				controller.out.writeUTF(word);
				// передаём ячейки слова
				BluetoothController.writeCells(controller.out, wordData);
				controller.out.flush();
			}
		} catch (IOException ee) {
			controller.notifyConnectionErrorOf();
		}
	}
	public final void MovePassed() {
		try {
			synchronized(controller) {
				controller.out.writeByte(4);
				controller.out.flush();
			}
		} catch (IOException e) {
			controller.notifyConnectionErrorOf();
		}
	}
	public final void Surrendered() {
		try {
			synchronized(controller) {
				controller.out.writeByte(3);
				controller.out.flush();
			}
		} catch (IOException e) {
			controller.notifyConnectionErrorOf();
		}

	}
}
