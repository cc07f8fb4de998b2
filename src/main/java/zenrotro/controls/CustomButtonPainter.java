/*
 * Paints a framed button: a filled centre, vertical side lines, tiled top and bottom edges, four
 * corner images, and centred text with a shadow. The image set and colours depend on state,
 * checked in this order: disabled first, then a checked RadioButton, then pressed, then normal.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import mygui.controls.Button;
import mygui.controls.RadioButton;

public class CustomButtonPainter {

	public static void Paint(Button button, Graphics g)
	{
		// Only a RadioButton can be checked; any other Button counts as unchecked.
		boolean checked = button instanceof RadioButton && ((RadioButton)button).isChecked();
	
		Image edgeImage;
		Image cornerImage;
		int borderColor;
		int fillColor;
		int textColor;
		
		if (button.isEnabled())
		{
			if (checked){
				edgeImage = ResourcesManager.getCheckedButtonEdge();
				cornerImage = ResourcesManager.getCheckedButtonCorner();
				borderColor = 0xFF2E416C;
				fillColor = 0xFF4E8E4A;
				textColor = 0xFFFFFFFF;
			}
			else if (button.isPressed())
			{
				edgeImage = ResourcesManager.getPressedButtonEdge();
				cornerImage = ResourcesManager.getPressedButtonCorner();
				borderColor = 0xFF2E416C;
				fillColor = 0xFF627ABA;
				textColor = 0xFFFFFFFF;
			}
			else
			{
				edgeImage = ResourcesManager.getButtonEdge();
				cornerImage = ResourcesManager.getButtonCorner();
				borderColor = 0xFF2E416C;
				fillColor = 0xFF627ABA;
				textColor = 0xFFFFFFFF;
			}
		}
		else
		{
			edgeImage = ResourcesManager.getDisabledButtonEdge();
			cornerImage = ResourcesManager.getDisabledButtonCorner();
			borderColor = 0xFF242424;
			fillColor = 0xFF626262;
			textColor = 0xFF303030;
		}
		
		// Border thickness always comes from the normal edge image's height, so every state uses
		// the same inset.
		int borderWidth = ResourcesManager.getButtonEdge().getHeight();
		
		g.setColor(fillColor);
		// Fills between the borders, so the band height is the button height minus twice
		// borderWidth; a height of 40 with a border of 6 gives 28 pixels starting at y 6.
		g.fillRect(0, borderWidth, button.getWidth(), button.getHeight() - (borderWidth<<1));
		g.setColor(borderColor);
		g.drawLine(0, borderWidth, 0, button.getHeight() - borderWidth);
		g.drawLine(button.getWidth()-1, borderWidth, button.getWidth()-1, button.getHeight() - borderWidth);
		
		// Tiles the edge between the corners and clips the last tile; with a width of 150, a
		// border of 6 and 20-pixel tiles, tiles start at x 6 through 126, and the last is 18 wide.
		for(int x = borderWidth; x<button.getWidth()-borderWidth; x+= edgeImage.getWidth()){
			int nextWidth = button.getWidth()-borderWidth - x;
			// The top edge is drawn as the edge image flipped vertically, and the bottom edge is
			// drawn unchanged.
			g.drawRegion(edgeImage, 0, 0, Math.min(nextWidth, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, x, 0, 0);
			g.drawRegion(edgeImage, 0, 0, Math.min(nextWidth, edgeImage.getWidth()), edgeImage.getHeight(), Sprite.TRANS_NONE, x, button.getHeight()-borderWidth, 0);
		}
		
		
		// One corner image serves all four corners: flipped vertically for top-left, unchanged for
		// bottom-left, rotated 180 degrees for top-right, and mirrored for bottom-right.
		g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR_ROT180, 0, 0, 0);
		g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_NONE, 0, button.getHeight()-borderWidth, 0);
		g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_ROT180, button.getWidth()-borderWidth, 0, 0);
	
		g.drawRegion(cornerImage, 0, 0, cornerImage.getWidth(), cornerImage.getHeight(), Sprite.TRANS_MIRROR, button.getWidth()-borderWidth, button.getHeight()-borderWidth, 0);
	
		g.setColor(button.getTextColor());
		if (button.getText() != null && button.getText().length() != 0){
			int width = g.getFont().stringWidth(button.getText());
			
			if (button.isEnabled()){
				g.setColor(0); //Тень текста
				// The black shadow is drawn only on enabled buttons, 1 pixel down-right of the
				// text, or 1 pixel up-left while pressed.
				g.drawString(button.getText(), (button.getWidth() - width) / 2 + (button.isPressed()?-1:1), (button.getHeight() - g.getFont().getHeight()) / 2 + (button.isPressed()?-1:1), 0);
			}
			
			g.setColor(textColor); //Текст
			// Centred with the current font, at x = (width - textWidth) / 2 and y = (height -
			// fontHeight) / 2.
			g.drawString(button.getText(), (button.getWidth() - width) / 2, (button.getHeight() - g.getFont().getHeight()) / 2, 0);
		}
	}
}
