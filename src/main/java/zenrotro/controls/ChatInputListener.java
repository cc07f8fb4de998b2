/*
 * Writes text returned from the input dialog into the chat message field, and enables the send
 * button only when that text holds a non-blank character.
 */
package zenrotro.controls;

final class ChatInputListener implements InputDialogListener
{
    ChatInputListener(ChatEditListener editListener)
    {
        this.editListener = editListener;
    }

    public final void InputCompleted(String message)
    {
        // A null message leaves both the field and the send button untouched.
        if (message == null)
        {
            return;
        }
        ChatPanel.getMessageInput(ChatEditListener.getChatPanel(editListener)).setText(message);
        // Whitespace-only text such as "   " trims to length 0 and disables send.
        ChatPanel.getSendButton(ChatEditListener.getChatPanel(editListener)).setEnabled(message.trim().length() > 0);
    }

    private final ChatEditListener editListener;
}
