/*
 * Animator that calls the controller's Disconnect on the animation loop, ignoring its start time
 * and payload.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class DisconnectAnimator implements Animator {
    private final BluetoothController controller;

    DisconnectAnimator(BluetoothController controller) {
        super();
        this.controller = controller;
    }

    public final void NextFrame(long startTime, Object payload) {
        controller.Disconnect();
    }
}
