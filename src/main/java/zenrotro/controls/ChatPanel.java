/*
 * A movable chat panel with a text-entry button, a disabled-at-start send button, a history area,
 * and two arrow buttons that scroll the history one line at a time. Messages are prepended, so the
 * newest is always the top line, and the view resets to the top after each one. AddMessage also
 * starts a blink animation while the panel is not shown. Helper listener classes reach the panel's
 * private fields through the package-level static accessors, including the listener vector and the
 * ChatPanelRelay built around this panel.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mygui.Control;
import mygui.controls.TextArea;

public class ChatPanel extends MovablePanel 
{
	private TextButton messageInput;
	private CustomButton sendButton;
	private TextArea chatHistory;
	private String localName;
	private String remoteName;
	private ChatBlinkAnimator blinker = new ChatBlinkAnimator(this);
	private Vector listeners = new Vector();
	private ChatPanelListener listener = new ChatPanelRelay(this);
	
	public ChatPanel(Control parent, String localName, String remoteName)
	{
		super(parent, false, "Сообщения", 200);
		this.localName = localName;
		this.remoteName = remoteName;
		setSize(600, 300);
		
		//чат
		messageInput = new TextButton(this, this);
		messageInput.setLocation(20, 65);
		messageInput.setSize(400, 40);
		messageInput.addActionListener(new ChatEditListener(this));
		messageInput.setVisible(true);
		
		sendButton = new CustomButton(this);
		sendButton.setText("Отправить");
		sendButton.setLocation(430, 65);
		sendButton.setSize(150, 40);
		sendButton.setEnabled(false);
		sendButton.addActionListener(new ChatSendListener(this));
		sendButton.setVisible(true);
		
		chatHistory = new TextArea(this);
		chatHistory.setLocation(20, 125);
		chatHistory.setSize(510, 155);
		chatHistory.setVisible(true);
		
		// A single listener instance serves both arrows; scrollHistory tells them apart with isUp
		// on the pressed button.
		ArrowButtonListener buttonListener = new ArrowButtonListener(this);
		ArrowButton upButton = new ArrowButton(this, true);
		// The arrows sit side by side with the history, which covers x 20 to 530 and y 125 to 280;
		// up is at y 125 and down at y 210.
		upButton.setLocation(550, 125);
		upButton.addActionListener(buttonListener);
		upButton.setVisible(true);
		
		ArrowButton downButton = new ArrowButton(this, false);
		downButton.setLocation(550, 210);
		downButton.addActionListener(buttonListener);
		downButton.setVisible(true);
		
		getControlButton().addPointerActionListener(new ChatPointerListener(this));
	}
	
	public void AddMessage(String message){
		appendMessage(message, false);
		// Blinking starts only while the panel is not shown; messages that arrive while it is open
		// only update the history.
		if (!isShowed())
			blinker.start();
	}
	
	public void addChatPanelActionListener(ChatPanelListener listener){
		listeners.addElement(listener);
	}
	
	public void removeChatPanelActionListener(ChatPanelListener listener){
		listeners.removeElement(listener);
	}
	
	protected final void paintBackground(Graphics g, int x, int y, int width, int height) {
		super.paintBackground(g, x, y, width, height);
		Image panelCorner = ResourcesManager.getMovablePanelCorner();
		int menuButtonHeight = getControlButton().getHeight();
		g.setColor(0xE2FAFC);
		// Fills the light body below the header corner, then the strip to the right of the corner,
		// leaving the corner square for the flipped corner image.
		g.fillRect(0, menuButtonHeight + panelCorner.getHeight(), getWidth(), getHeight() - menuButtonHeight - panelCorner.getHeight());
		g.fillRect(panelCorner.getWidth(), menuButtonHeight, getWidth()-panelCorner.getWidth(), panelCorner.getHeight());
		g.drawRegion(panelCorner, 0,0, panelCorner.getWidth(), panelCorner.getHeight(), Sprite.TRANS_MIRROR_ROT180, 0, menuButtonHeight, 0);
		g.setColor(0x787878);
		// Outline lines run along the header from the corner to 2 pixels short of the control
		// button, and down the left edge below the corner.
		g.drawLine(panelCorner.getWidth(), menuButtonHeight,  getWidth() - getControlButton().getWidth() - 2, menuButtonHeight);
		g.drawLine(0, menuButtonHeight + panelCorner.getHeight(), 0, getHeight());
	}

	/**
	 * Builds "name> text", a newline and then the old history; for example, localName P1 with text
	 * hi puts "P1> hi" as the first line.
	 */
	private void appendMessage(String text, boolean local) 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append(local?localName:remoteName);
		buffer.append("> ");
		buffer.append(text);
		buffer.append('\n');
		buffer.append(chatHistory.getText());
		chatHistory.setText(buffer.toString());
		// Returns to the top so the line just added is visible.
		chatHistory.setTopLineIndex(0);
	}
	
	static Vector getListeners(ChatPanel panel) {
		return panel.listeners;
	}
	
	static TextButton getMessageInput(ChatPanel panel) {
		return panel.messageInput;
	}
	
	static CustomButton getSendButton(ChatPanel panel) {
		return panel.sendButton;
	}
	
	static ChatPanelListener getListener(ChatPanel panel) {
		return panel.listener;
	}
	
	/**
	 * Labels the text with localName whatever value is passed in local, because it always calls
	 * appendMessage with true.
	 */
	static void appendLocalMessage(ChatPanel panel, String text, boolean local) {
		panel.appendMessage(text, true);
	}
	
	/**
	 * Прокручивает историю сообщений на одну строку в направлении стрелки
	 */
	static void scrollHistory(ChatPanel panel, ArrowButton button) {
		if (button.isUp()) {
			// Stops at index 0, so up cannot scroll past the first line.
			if (panel.chatHistory.getTopLineIndex() > 0) {
				panel.chatHistory.setTopLineIndex(panel.chatHistory.getTopLineIndex() - 1);
			}
		} else {
			// Counts the whole font lines that fit; for example, 155 pixels with a 20-pixel font
			// gives 7, so with 10 lines the top index can reach 3.
			int visibleLines = panel.chatHistory.getHeight() / panel.chatHistory.getFont().getHeight();
			// Allows scrolling while the top index is below lineCount - visibleLines.
			if (panel.chatHistory.getTopLineIndex() < panel.chatHistory.getLineCount() - visibleLines) {
				panel.chatHistory.setTopLineIndex(panel.chatHistory.getTopLineIndex() + 1);
			}
		}
	}
	
	static ChatBlinkAnimator getBlinker(ChatPanel panel) {
		return panel.blinker;
	}
}
