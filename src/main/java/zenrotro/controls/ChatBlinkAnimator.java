package zenrotro.controls;

import mygui.AnimationManager;
import mygui.Animator;

/**
 * Blinks the chat button text: 7 frames, 333 ms apart, alternating red and black.
 */
final class ChatBlinkAnimator implements Animator
{
    ChatBlinkAnimator(ChatPanel chatPanel) 
    { 
        this.chatPanel = chatPanel; 
        idle = true;
    }

    /**
     * A new frame is only scheduled when none is pending, even after a stop; otherwise a restart
     * just resets the count.
     */
    public final synchronized void start()
    {
        if (!pending)
        {
            AnimationManager.RegisterForNextFrame(this, null, 333);
            pending = true;
        }
        // Setting idle false marks the blink as active.
        idle = false;
        blinkCount = 7;
    }

    public final synchronized void stop()
    {
        if (idle)
        {
            return;
        }
        idle = true;
    }

    public final synchronized void NextFrame(long timestamp, Object userData)
    {
        pending = false;
        if (idle)
        {
            return;
        }
        chatPanel.setControlButtonTextColor(blinkCount % 2 == 0? 0xff000000: 0xffff0000);
        // Counts down from 7 and schedules frames while the count is above 1.
        if (blinkCount-- > 1)
        {
            AnimationManager.RegisterForNextFrame(this, null, 333);
            pending = true;
        }
        else
        {
            idle = true;
        }
    }

    private final ChatPanel chatPanel;
    private boolean idle;
    private boolean pending;
	private int blinkCount;
}
