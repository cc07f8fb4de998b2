/*
 * Tab control attached to a sliding panel. Painting draws a slanted cap image and tiles a fill
 * image across the rest of the width, flipped vertically when the panel sits at the top, then
 * writes the label after the cap. A press toggles the owning panel through its Show and Hide
 * methods.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mygui.PointerActionData;
import mygui.controls.TextControl;

public class ControlButton extends TextControl {
	/**
	 * True for a panel anchored at the top, where both images are drawn with the vertical flip.
	 */
	private boolean onTop;
	private String text;
	private final MovablePanel owner;
	
	public void setOnTop(boolean on_top) {
		onTop = on_top;
	}
	
	public String getText() {
		return text;
	}
	
	public void setText(String _text) {
		text = _text;
	}
	
	public ControlButton(MovablePanel _owner) {
		super(_owner);
		
		owner = _owner;
		onTop = false;
		
		setTextColor(0x000000);
		setBackgroundColor(0x000000);
	}
	
	protected final void dispatchPointerAction(PointerActionData data) {
		super.dispatchPointerAction(data);
		
		// A press toggles; every pointer action is marked handled regardless, so none pass
		// through the tab.
		if(data.getAction() == PointerActionData.PRESSED) {
			// Reads the flag that Show and Hide set right after starting the slide, so a second
			// press during an animation reverses it from the current position.
			if(MovablePanel.isPanelShown(owner))
				owner.Hide();
			else
				owner.Show();
		}
		
		data.setHandled(true);
	}
	
	protected final void paintBackground(Graphics g,
			int left,
			int top,
			int width,
			int height) {
		super.paintBackground(g, left, top, width, height);
		
		Image control_button_skew = ResourcesManager.getControlButtonSkew();
		g.drawRegion(control_button_skew, 0, 0, control_button_skew.getWidth(), control_button_skew.getHeight(),
				onTop ? Sprite.TRANS_MIRROR_ROT180 : Sprite.TRANS_NONE, 0, 0, 0);
		
		Image control_button_fill = ResourcesManager.getControlButtonFill();
		int position = control_button_skew.getWidth();
		// Tiles start right after the cap and repeat while their start lies inside the control:
		// with a 20 px cap, 8 px fill and width 125, there are 14 tiles and the last begins at
		// 124.
		while(position < getWidth()) {
			g.drawRegion(control_button_fill, 0, 0, control_button_fill.getWidth(), control_button_fill.getHeight(),
					onTop ? Sprite.TRANS_MIRROR_ROT180 : Sprite.TRANS_NONE, position, 0, 0);
			position += control_button_fill.getWidth();
		}
		
		g.setColor(getTextColor());
		// The label starts 10 px past the cap and is vertically centered by font height.
		g.drawString(text, control_button_skew.getWidth() + 10,
				(getHeight() - getFont().getHeight())/2, 0);
	}
}
