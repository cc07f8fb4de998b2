/*
 * Slides the menu panel vertically through the score panel's menu animator on pointer presses,
 * keeping its x; other pointer actions are ignored.
 */
package zenrotro.controls;

import mygui.PointerActionData;
import mygui.PointerActionListener;

/**
 * Each press either hides the menu above the top edge or slides it back until only its
 * control button shows.
 */
final class ScorePanelToggleListener implements PointerActionListener 
{
    ScorePanelToggleListener(ScorePanel scorePanel, MenuPanel menuPanel)
    {
        this.scorePanel = scorePanel;
        this.menuPanel = menuPanel;
        // Starting true makes the first press hide the menu.
        toggled = true;
    }

    public final void PointerActionPerformed(PointerActionData data)
    {
        if (data.getAction() != PointerActionData.PRESSED)
        {
            return;
        }
        if (toggled)
        {
            ScorePanel.getMenuAnimator(this.scorePanel).MoveTo(menuPanel.getGeometry().getX(), -menuPanel.getHeight());
        }
        else
        {
            // For a 200-high menu with a 40-high control button, the target y is -160, leaving the
            // bottom 40 pixels visible.
            ScorePanel.getMenuAnimator(this.scorePanel).MoveTo(menuPanel.getGeometry().getX(), menuPanel.getControlButton().getHeight() - menuPanel.getHeight());
        }
        // The flag flips on the press itself, not when the slide finishes.
        toggled = !toggled;
    }

    private boolean toggled;
    private final ScorePanel scorePanel;
    private final MenuPanel menuPanel;
    
}
