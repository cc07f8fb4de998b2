/*
 * Relays each NeedSendMessage to every listener in the chat panel's listener vector, in vector
 * order, passing the same message text.
 */
package zenrotro.controls;

final class ChatPanelRelay implements ChatPanelListener
{
    ChatPanelRelay(ChatPanel chatPanel)
    {
        this.chatPanel = chatPanel;
    }

    public final void NeedSendMessage(String message)
    {
        for (int i = 0; i < ChatPanel.getListeners(chatPanel).size(); i++)
        {
            ((ChatPanelListener)ChatPanel.getListeners(this.chatPanel).elementAt(i)).NeedSendMessage(message);
        }
    }

    private final ChatPanel chatPanel;
}
