/*
 * Animator that applies a surrender received from the peer to the remote player when its animation
 * frame runs.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class SurrenderAnimator implements Animator {
    private final BluetoothController controller;

    SurrenderAnimator(BluetoothController controller) {
        super();
        this.controller = controller;
    }

    public final void NextFrame(long startTime, Object payload) {
        BluetoothController.getRemotePlayer(controller).Surrender();
    }
}
