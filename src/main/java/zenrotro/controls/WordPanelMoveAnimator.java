/*
 * Delayed frame that slides the panel's message label out past the right edge, keeping its y,
 * unless ShowMessage has set cancelled first.
 */
package zenrotro.controls;

import mygui.Animator;

final class WordPanelMoveAnimator implements Animator
{
	/**
     * Соответствующая панель
     */
	private final WordAndButtonsPanel panel;
	
    WordPanelMoveAnimator(WordAndButtonsPanel panel) { this.panel = panel; cancelled = false; }

    public final void NextFrame(long timestamp, Object userData)
    {
        if (cancelled)
        {
            return;
        }
        WordAndButtonsPanel.getMessageAnimator(panel).MoveTo(panel.getWidth(), WordAndButtonsPanel.getMessageLabel(panel).getGeometry().getY());
    }

    boolean cancelled;
}
