/*
 * Forwards each arrow button press to ChatPanel.scrollHistory, passing its chat panel and the
 * pressed button cast to ArrowButton.
 */
package zenrotro.controls;

import mygui.Control;
import mygui.controls.ActionListener;

final class ArrowButtonListener implements ActionListener
{
    ArrowButtonListener(ChatPanel chatPanel)
    {
        this.chatPanel = chatPanel;
    }

    public final void ActionPerformed(Control sender)
    {
        ChatPanel.scrollHistory(chatPanel, (ArrowButton)sender);
    }

    private final ChatPanel chatPanel;
}
