/*
 * Opens the input dialog prefilled with the chat panel's current message text and gives it a
 * ChatInputListener, which reaches the panel back through getChatPanel.
 */
package zenrotro.controls;

import mygui.Control;
import mygui.controls.ActionListener;

final class ChatEditListener implements ActionListener
{
    ChatEditListener(ChatPanel chatPanel)
    {
        this.chatPanel = chatPanel;
    }

    public final void ActionPerformed(Control sender)
    {
        InputDialog.Show(ChatPanel.getMessageInput(chatPanel).getText(), 500, new ChatInputListener(this));
    }

    static ChatPanel getChatPanel(ChatEditListener listener)
    {
        return listener.chatPanel;
    }

    private final ChatPanel chatPanel;
}
