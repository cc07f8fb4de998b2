/*
 * A Button whose whole background, text included, is painted by CustomButtonPainter after the
 * button's own font is set on the graphics.
 */
package zenrotro.controls;

import javax.microedition.lcdui.Graphics;

import mygui.Control;
import mygui.controls.Button;

public class CustomButton extends Button 
{
	public CustomButton(Control parent){
		super(parent);
	}

	protected final void paintBackground(Graphics g, int x, int y, int width, int height)
	{
		g.setFont(getFont());
		CustomButtonPainter.Paint(this, g);
	}
}
