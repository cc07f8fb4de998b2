/*
 * Sends the typed chat message to the panel's listener, echoes it into the local history, then
 * empties the input and disables send until new text arrives.
 */
package zenrotro.controls;

import mygui.Control;
import mygui.controls.ActionListener;

final class ChatSendListener implements ActionListener
{
    ChatSendListener(ChatPanel chatPanel)
    {
        this.chatPanel = chatPanel;
    }

    public final void ActionPerformed(Control sender)
    {
        // The text is read here and for the echo before the field is cleared; clearing earlier
        // would lose the message.
        ChatPanel.getListener(chatPanel).NeedSendMessage(ChatPanel.getMessageInput(this.chatPanel).getText());
        ChatPanel.appendLocalMessage(this.chatPanel, ChatPanel.getMessageInput(this.chatPanel).getText(), true);
        ChatPanel.getMessageInput(this.chatPanel).setText(null);
        ChatPanel.getSendButton(this.chatPanel).setEnabled(false);
    }

    private final ChatPanel chatPanel;
}
