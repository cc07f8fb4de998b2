package mygui.controls;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import mygui.Control;

/*
 Represents text control, a base for controls that draw text
 with their own font and text color
*/

public class TextControl extends Control{
    /**
     * Starts with the platform default font.
     */
    private Font font = Font.getDefaultFont(); //font to be used
    private int textColor = 0;  //text color


    public TextControl(Control parent) {
        super(parent);
    }

    public Font getFont() {
        return font;
    }

    public void setFont(Font font) {
        this.font = font;
        Repaint();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        Repaint();
    }

    //Defines font
    protected void paintBackground(Graphics g, int x, int y, int width, int height) {
        super.paintBackground(g, x, y, width, height);
        // Subclasses call this first so the font is set before they draw text.
        g.setFont(font); //set font for further operation
    }
}
