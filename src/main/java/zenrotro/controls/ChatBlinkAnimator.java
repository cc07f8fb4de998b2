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
        visible = true;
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
        // Here visible means the blink is idle, so setting it false marks the blink as active.
        visible = false;
        blinkCount = 7;
    }

    public final synchronized void stop()
    {
        if (visible)
        {
            return;
        }
        visible = true;
    }

    public final synchronized void NextFrame(long timestamp, Object userData)
    {
        pending = false;
        if (visible)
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
            visible = true;
        }
    }

    private final ChatPanel chatPanel;
    private boolean visible;
    private boolean pending;
	private int blinkCount;
}
