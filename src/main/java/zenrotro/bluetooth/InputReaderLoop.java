package zenrotro.bluetooth;

import java.io.IOException;

import mygui.AnimationManager;

/**
 * Reads commands until it gets DISCONNECT, which means the other side is disconnecting.
 */
final class InputReaderLoop implements Runnable {
	private final BluetoothController controller;

	InputReaderLoop(BluetoothController controller) {
		super();
		this.controller = controller;
	}

	public final void run() {
		try {
			byte command;
			// читаем, пока не получим signal о разрыве соединения
			while((command = BluetoothController.getInputStream(controller).readByte()) != BluetoothCommands.DISCONNECT) {
				BluetoothController.receiveCommand(controller, command);
			}
		} catch (IOException e) {
			// A read error caused by our own disconnect is expected and is ignored.
			if(BluetoothController.isDisconnecting(controller))
				return;

			// переходим в анимационный поток
			AnimationManager.RegisterForNextFrame(new ReadErrorAnimator(this), null);
		}
	}

	static BluetoothController getController(InputReaderLoop readerLoop) {
		return readerLoop.controller;
	}
}
