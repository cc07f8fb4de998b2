/*
 * A scroll arrow control drawn from the shared up-button image, flipped to point down when needed,
 * that tells its ActionListeners about each pointer press.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mygui.Control;
import mygui.PointerActionData;
import mygui.controls.ActionListener;

public class ArrowButton  extends Control 
{
	/**
	 * True draws the image unchanged; false draws it with TRANS_MIRROR_ROT180, a vertical flip, so
	 * it points down.
	 */
	private boolean up;
	private Vector listeners = new Vector();
	
	public ArrowButton(Control parent, boolean up){
		super(parent);
		Image image = ResourcesManager.getUpButton();
		// Both directions take their size from the up image, because the down arrow is the same
		// bitmap transformed.
		setSize(image.getWidth(), image.getHeight());
		setBackgroundColor(0);
		this.up = up;		
	}
	
	public boolean isUp() {
		return up;
	}

	public void addActionListener(ActionListener listener){
		listeners.addElement(listener);
	}
	
	public void removeActionListener(ActionListener listener){
		listeners.removeElement(listener);
	}
	
	
	protected final void paintBackground(Graphics g, int x, int y, int width, int height) 
	{
		super.paintBackground(g, x, y, width, height);
		// Copies the region at the control's own width and height from the image origin and draws
		// it at the control's top-left corner.
		g.drawRegion(ResourcesManager.getUpButton(), 0, 0, getWidth(), getHeight(), up?Sprite.TRANS_NONE:Sprite.TRANS_MIRROR_ROT180, 0, 0, 0);
	}
	
	protected final void dispatchPointerAction(PointerActionData data) {
		super.dispatchPointerAction(data);
		// Only a press fires listeners, but every pointer action is marked handled so it stops
		// here.
		if (data.getAction() == PointerActionData.PRESSED){
			for(int i = 0; i<listeners.size(); i++)
				((ActionListener)listeners.elementAt(i)).ActionPerformed(this);
		}
		data.setHandled(true);
	}
}
