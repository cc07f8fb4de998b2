/*
 * Animator that makes the remote player pass its move, so a pass received off-thread takes effect
 * on the animation loop.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class PassMoveAnimator implements Animator {
    private final BluetoothController controller;

    PassMoveAnimator(BluetoothController controller) {
        super();
        this.controller = controller;
    }

    public final void NextFrame(long startTime, Object payload) {
        BluetoothController.getRemotePlayer(controller).PassMove();
    }
}
