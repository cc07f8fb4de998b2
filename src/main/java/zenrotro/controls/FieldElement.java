/*
 * Draws one 60 x 60 grid cell as a colour image with a centred, shadowed letter, and fades between
 * colours. setColor switches at once. changeColor instead records the old and new colours and
 * registers with AnimationManager, whose NextFrame callbacks step through gradient images until
 * the fade ends. A fade is pending whenever color differs from previousColor.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.AnimationManager;
import mygui.Animator;
import mygui.Control;
import mygui.controls.TextControl;

public class FieldElement extends TextControl implements Animator {

	/**
	 * 0 means an empty cell, and paintBackground then draws no letter.
	 */
	private char letter = (char) 0;
	private int previousColor = CellColors.GRAY;
	private int color = CellColors.GRAY;
	
	private Image cellImage = ResourcesManager.getCellImage (CellColors.GRAY);
	
	private long colorChangeTime;
	/**
	 * Guards against registering for frames twice while a fade is already running.
	 */
	private boolean animating = false;
	
	public FieldElement (Control parent) {
		super (parent);
		
		setSize (60, 60);
		setBackgroundColor (0);
	}
	
	public char getLetter () {
		return letter;
	}
	
	public void setLetter (char letter) {
		this.letter = letter;
		Repaint();
	}
	
	public int getColor () {
		return color;
	}
	
	public void setColor (int color) {
		if (this.color == color)  // avoid extra repaints
			return;
		
		this.color = color;
		// previousColor is set too, so a fade in progress ends on its next frame without changing
		// the image again.
		previousColor = color;
		cellImage = ResourcesManager.getCellImage (color);
		Repaint();
	}
	
	public void changeColor (int newColor) {
		if (color == newColor)
			return;
		
		// Fades to or from the empty state (gray) are skipped, and the colour is set instantly.
		if (color == CellColors.GRAY || newColor == CellColors.GRAY) {
			setColor (newColor);
			return;
		}
		
		// A change during a fade restarts the clock and fades from the last target colour, not
		// from the image on screen.
		previousColor = color;
		color = newColor;
		colorChangeTime = System.currentTimeMillis();
		if (!animating)
			AnimationManager.RegisterForNextFrame (this, null);
		animating = true;
	}
	
	protected final void paintBackground (Graphics g, int left, int top, int width, int height) {
		super.paintBackground (g, left, top, width, height);
		g.drawImage (cellImage, 0, 0, 0);
		if (letter != 0) {
			// draw black shadow first
			g.setColor (0xFF000000);
			g.drawChar (letter, (getWidth() - getFont().charWidth (letter)) / 2 + 1,
					(getHeight() - getFont().getHeight()) / 2 + 1,
					0);
			
			// then draw itself in white color
			g.setColor (0xFFFFFF);
			g.drawChar (letter, (getWidth() - getFont().charWidth (letter)) / 2,
					(getHeight() - getFont().getHeight()) / 2,
					0);
		}
	}
	
	public void NextFrame (long time, Object param) {
		if (color == previousColor) {
			animating = false;
			return;
		}
		
		// A fade has ten frames of 50 ms each. For example, 230 ms after the change gives frame 4;
		// after 500 ms the frame passes 9 and the final image is set.
		int ms = (int) (time - colorChangeTime);
		int frame = ms / 50;
		
		if (frame > 9) {  // end animation
			cellImage = ResourcesManager.getCellImage (color);
			previousColor = color;
			animating = false;
			Repaint();
			return;
		}
		
		Image oldImage = cellImage;
		cellImage = ResourcesManager.getGradientImage (previousColor, color, frame);
		// Repaints only when getGradientImage returns a different image object.
		if (cellImage != oldImage)
			Repaint();
		AnimationManager.RegisterForNextFrame (this, null);
	}
}
