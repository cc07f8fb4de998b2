/*
 * Drops a control downward from where it stands, moving it each frame by an offset that grows with
 * the square of elapsed time, until it passes its parent's bottom edge. start() records the origin
 * and starts the frame chain, and stop() ends it at the next frame.
 */
package zenrotro.controls;

import mygui.AnimationManager;
import mygui.Animator;
import mygui.Control;

final class FallingAnimator implements Animator
{
    public FallingAnimator(Control control)
    {
        running = false;
        this.control = control;
    }

    public final synchronized void start()
    {
        startY = control.getGeometry().getY();
        startTime = System.currentTimeMillis();
        // Registering only when not running keeps a restart from adding a second frame chain; it
        // just resets origin and clock.
        if (!running)
        {
            AnimationManager.RegisterForNextFrame(this, null);
        }
        running = true;
    }

    public final synchronized void stop()
    {
        running = false;
    }

    public final synchronized void NextFrame(long timestamp, Object userData)
    {
        if (!running)
        {
            return;
        }
        float elapsed = (float)(timestamp - startTime) / 1000f;
        // The offset is 4410 * t²: after 500 ms, elapsed is 0.5 and the control sits 4410 * 0.25 =
        // 1102.5 below startY.
        float newY = (float)startY + 9.8f * 45f * 10f * elapsed * elapsed;
        control.setLocation(control.getGeometry().getX(), (int)newY);
        if (newY > control.getParent().getGeometry().getHeight())
        {
            running = false;
            return;
        }
        AnimationManager.RegisterForNextFrame(this, null);
    }

    private Control control;
    private boolean running;
    private long startTime;
    private int startY;
}
