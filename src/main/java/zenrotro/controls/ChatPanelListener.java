/*
 * Callback that passes a chat panel's message text once it needs to be sent.
 */
package zenrotro.controls;

public interface ChatPanelListener {
	void NeedSendMessage(String message);
}
