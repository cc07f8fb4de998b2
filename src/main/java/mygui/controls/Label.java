/*
 * Control that draws one line of text at its top-left corner in its own font and text color, and
 * can size itself to fit that text.
 */
package mygui.controls;

import javax.microedition.lcdui.Graphics;

import mygui.Control;

/**
 Represents Label to be included on Canvas
*/
public class Label extends TextControl {
    private String text = "";


    public Label(Control parent) {
        super(parent);
        setBackgroundColor(0);
    }

    public Label(Control parent, String text) {
        this(parent);
        this.text = text;
        // setText keeps the current size, so only this constructor and SizeToText fit the size to
        // the text.
        SizeToText();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        // A null argument becomes an empty string here.
        if (text==null)
            text = "";
        this.text = text;
        Repaint();
    }

    public void SizeToText(){
        setSize(getFont().stringWidth(text), getFont().getHeight());
    }

    protected final void paintBackground(Graphics g, int x, int y, int width, int height) {
        super.paintBackground(g, x, y, width, height);
        g.setColor(getTextColor());
        g.drawString(text, 0, 0, 0);
    }
}
