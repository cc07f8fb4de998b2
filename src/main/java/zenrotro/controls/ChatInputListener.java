package zenrotro.controls;

final class ChatInputListener implements InputDialogListener
{
    ChatInputListener(ChatEditListener dialog)
    {
        this.dialog = dialog;
    }

    /**
     * A null result leaves the input untouched.
     */
    public final void InputCompleted(String message)
    {
        if (message == null)
        {
            return;
        }
        ChatPanel.getMessageInput(ChatEditListener.getChatPanel(dialog)).setText(message);
        // Send stays disabled for text that is only whitespace.
        ChatPanel.getSendButton(ChatEditListener.getChatPanel(dialog)).setEnabled(message.trim().length() > 0);
    }

    private final ChatEditListener dialog;
}
