package zenrotro.controls;

import javax.microedition.lcdui.Graphics;

import mygui.Control;
import mygui.controls.RadioButton;

/**
 * Radio button painted with the shared custom look.
 */
public class CustomRadioButton extends RadioButton 
{
	public CustomRadioButton(Control parent){
		super(parent);	
	}

	protected final void paintBackground(Graphics g, int x, int y, int width, int height)
	{
		// Sets the button font first, as CustomButton does, so the painter measures text with it.
		g.setFont(getFont());
		CustomButtonPainter.Paint(this, g);
	}
}
