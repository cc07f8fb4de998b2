/*
 * Animator that first tells the controller's listeners the game was interrupted, then disconnects.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class GameInterruptAnimator implements Animator {
	private final BluetoothController controller;

	GameInterruptAnimator(BluetoothController controller) {
		super();
		this.controller = controller;
	}
	public final void NextFrame(long startTime, Object payload) {
		BluetoothController.getDispatcher(controller).GameInterrupted();
		controller.Disconnect();
	}
}
