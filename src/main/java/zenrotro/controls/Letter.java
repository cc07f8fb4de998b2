/*
 * Draws a 50 x 50 letter-board tile. It paints the shared letter background, then, unless letter
 * is 0, the letter centred in white over a black copy one pixel right and down.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import javax.microedition.lcdui.Graphics;

import mygui.Control;
import mygui.controls.TextControl;

public class Letter extends TextControl {
	/**
	 * 0 leaves the tile blank apart from its background.
	 */
	private char letter;
	
	public Letter (Control parent) {
		super (parent);
		
		setBackgroundColor (0);
		setSize (50, 50);
	}
	
	public char getLetter() {
		return letter;
	}
	
	public void setLetter (char letter) {
		this.letter = letter;
		Repaint();
	}
	
	protected final void paintBackground (Graphics g, int left, int top, int width, int height) {
		super.paintBackground (g, left, top, width, height);
		g.drawImage (ResourcesManager.getLetterBackground(), 0, 0, 0);
		if (letter != 0) {
			// draw black shadow first
			g.setColor (0x000000);
			// Centring uses the control font's character width and line height.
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
}
