/*
 * Runs on the animation loop after the reader hits a read failure, and asks that reader's
 * controller to reconnect or give up.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class ReadErrorAnimator implements Animator {
    private final InputReaderLoop readerLoop;

    ReadErrorAnimator(InputReaderLoop readerLoop) {
        super();
        this.readerLoop = readerLoop;
    }

    public final void NextFrame(long startTime, Object payload) {
        BluetoothController.reconnectOrFail(InputReaderLoop.getController(readerLoop));
    }
}
