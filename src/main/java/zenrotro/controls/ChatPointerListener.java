/*
 * Any pointer action on the chat control, of whatever kind, stops the blink animation and sets the
 * control button's text color to 0.
 */
package zenrotro.controls;

import mygui.PointerActionData;
import mygui.PointerActionListener;

final class ChatPointerListener implements PointerActionListener
{
    ChatPointerListener(ChatPanel chatPanel)
    {
        this.chatPanel = chatPanel;
    }

    public final void PointerActionPerformed(PointerActionData data)
    {
        ChatPanel.getBlinker(this.chatPanel).stop();
        chatPanel.setControlButtonTextColor(0);
    }

    private final ChatPanel chatPanel;
}
