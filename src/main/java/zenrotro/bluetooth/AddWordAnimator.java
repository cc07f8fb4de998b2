/*
 * Animator that hands a received word to the remote player on the animation loop; NextFrame casts
 * its payload to WordData, so it must be registered with one.
 */
package zenrotro.bluetooth;

import zenrotro.game.WordData;

import mygui.Animator;

final class AddWordAnimator implements Animator {
    private final BluetoothController controller;

    AddWordAnimator(BluetoothController controller) {
        super();
        this.controller = controller;
    }

    public final void NextFrame(long startTime, Object payload) {
        // отправка хода в игрока
        BluetoothController.getRemotePlayer(controller).AddWord((WordData)payload);
    }
}
