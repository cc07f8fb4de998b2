/*
 * Fills any repainted region of a control with copies of the menu background image laid edge to
 * edge on a fixed grid anchored at the control's origin.
 */
package zenrotro;

import javax.microedition.lcdui.Graphics;

import mygui.Control;

final class BackgroundTiler extends Control
{
	private final Menus menus;
	
	public BackgroundTiler (Menus menus, Control parent)
	{
		super(parent);
		this.menus = menus;
	}
	
	protected final void paintBackground(Graphics graphics, int x, int y, int width, int height)
	{
		// Размеры плитки фона
		int tileWidth = Menus.getMenuBackground(menus).getWidth();
		int tileHeight = Menus.getMenuBackground(menus).getHeight();

		// Вычислить диапазон плиток, попадающих в область
		int x1 = x / tileWidth;
		int y1 = y / tileHeight;
		// Tile indices come from integer division, and the end index is inclusive. For example,
		// x=150 and width=100 with 64-pixel tiles give columns 2 through 3, so a tile cut off by
		// the edge is still drawn.
		int x2 = (x + width) / tileWidth;
		int y2 = (y + height) / tileHeight;

		// Умостить фон плитками
		for (int x0 = x1; x0 <= x2; x0++)
		{
			for (int y0 = y1; y0 <= y2; y0++)
			{
				// Anchor 0 places each tile's top-left corner on its grid position.
				graphics.drawImage(Menus.getMenuBackground(menus), x0 * tileWidth, y0 * tileHeight, 0);
			}
		}
	}
}
