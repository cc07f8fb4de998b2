/*
 * Centered dialog with a message area above a row of buttons, framed by tiled edge and corner
 * images. setMessageText and addButton size their parts as content arrives. Show then derives the
 * dialog size from them, centers it in the parent, places the button row under the message and
 * captures the pointer; Hide undoes visibility and capture. Show must therefore come after the
 * text and buttons are set.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mygui.Control;
import mygui.controls.TextArea;

/**
 * Custom control that is like Dialog class but with custom design.
 */
public class OptionsDialog extends Control {
	private TextArea messageArea;
	/**
	 * Button row; it starts 20 px wide so the first button gets a 20 px left margin.
	 */
	private Control buttonPanel;
	
	/**
	 * Constructs an OptionsDialog.
	 */
	public OptionsDialog(Control parent) {
		super(parent);
		
		setBackgroundColor(0x000000);
		
		messageArea = new TextArea(this);
		messageArea.setBorderColor(0x000000);
		messageArea.setLocation(50, 40);
		messageArea.setTextColor(0x000000);
		messageArea.setVisible(true);

		buttonPanel = new Control(this);
		buttonPanel.setBackgroundColor(0x000000);
		buttonPanel.setSize(20, 40);
		buttonPanel.setVisible(true);
	}

	public String getMessageText() {
		return messageArea.getText();
	}
	
	public void setMessageText(String text) {
		int max_width = 400;
		int text_width = messageArea.getFont().stringWidth(text);
		
		messageArea.setText(text);
		
		// Text wider than 400 px is wrapped by SizeToText. Otherwise the area is one line with 20
		// px slack: text 250 px wide gives a 270 px by font-height area.
		if(text_width > max_width)
			messageArea.SizeToText(max_width);
		else
			messageArea.setSize(text_width + 20, messageArea.getFont().getHeight());
	}

	public CustomButton addButton(String text) {
		CustomButton button = new CustomButton(buttonPanel);
		button.setText(text);
		button.setSize(150, 40);
		// Each 150 px button is placed at the row's current width, then the row grows by 170. The
		// first button lands at x=20 (row 190) and the second at x=190 (row 360), with 20 px gaps.
		button.setLocation(buttonPanel.getWidth(), 0);
		button.setVisible(true);
		buttonPanel.setSize(buttonPanel.getWidth() + button.getWidth() + 20
				, buttonPanel.getHeight());
		
		return button;
	}
	
	public void Show() {
		int message_panel_height = messageArea.getHeight();
		// Height added below the message: 80 px with no buttons, 140 with any. A 270x40 message
		// with two buttons gives a 460x180 dialog.
		int button_panel_height = buttonPanel.getChildCount() == 0 ? 80 : 140;
		setSize(Math.max(messageArea.getWidth(), buttonPanel.getWidth()) + 100,
				message_panel_height + button_panel_height);
		
		setLocation((getParent().getWidth() - getWidth())/2,
				(getParent().getHeight() - getHeight())/2);
		// The row is centered horizontally and sits 20 px below the message's bottom.
		buttonPanel.setLocation((getWidth() - buttonPanel.getWidth())/2,
				messageArea.getGeometry().getY() + messageArea.getHeight() + 20);
		
		setVisible(true);
		CapturePointer();
	}
	
	public void Hide() {
		setVisible(false);
		ReleasePointerCapture();
	}

	@Override
	protected final void paintBackground(Graphics g,
			int left,
			int top,
			int width,
			int height) {
		super.paintBackground(g, left, top, width, height);
		
		// Frame thickness is the edge image's height, and corners are drawn this far from the
		// right and bottom, so the corner image is expected to be that size.
		int edge = ResourcesManager.getOptionsDialogEdge().getHeight();
		
		g.setColor(0xffffff);
		g.fillRect(edge, edge,
				getWidth() - (edge << 1), getHeight() - (edge << 1));

		Image edgeImage = ResourcesManager.getOptionsDialogEdge();
		for(int i = edge; i < getWidth() - edge; i += edgeImage.getWidth()) {
			// Top tiles are flipped vertically and bottom ones are not. Math.min cuts the source
			// width so the last tile stops where the right corner begins.
			g.drawRegion(edgeImage, 0, 0, Math.min(getWidth() - edge - i, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, i, 0, 0);
			g.drawRegion(edgeImage, 0, 0, Math.min(getWidth() - edge - i, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_NONE, i, getHeight() - edge, 0);
		}
		
		for(int i = edge; i < getHeight() - edge; i += edgeImage.getWidth()) {
			// Side tiles are rotated, so the image width runs vertically and the same step and cut
			// apply along the height.
			g.drawRegion(edgeImage, 0, 0, Math.min(getHeight() - edge - i, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_ROT90, 0, i, 0);
			g.drawRegion(edgeImage, 0, 0, Math.min(getHeight() - edge - i, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_ROT270, getWidth() - edge, i, 0);
		}
		
		Image corner = ResourcesManager.getOptionsDialogCorner();
		g.drawRegion(corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_MIRROR_ROT180, 0, 0, 0);
		g.drawRegion(corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_NONE, 0, getHeight() - edge, 0);
		g.drawRegion(corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_ROT180, getWidth() - edge, 0, 0);
		g.drawRegion(corner, 0, 0, corner.getWidth(), corner.getHeight(), Sprite.TRANS_MIRROR, getWidth() - edge, getHeight() - edge, 0);
	}
}
