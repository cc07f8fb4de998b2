/*
 * Control that fills a bar from the left in proportion to where value lies between minimum and
 * maximum, then draws an outline around it. Each setter stores its field and repaints. Changing
 * either bound repaints through setValue, which keeps the current value.
 */
package mygui.controls;

import javax.microedition.lcdui.Graphics;

import mygui.Control;

/*
Represents Progress bar control with standart parameters
*/
public class ProgressBar extends Control {

    //Range of values
    private int minimum = 0;
    private int maximum = 100;

    private int fillColor; //Filling color
    private int value; //Current progress value

    private int borderColor; //border color

    public ProgressBar(Control parent) {
        super(parent);
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        Repaint();
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
        Repaint();
    }

    public int getMaximum() {
        return maximum;
    }

    public void setMaximum(int maximum) {
        this.maximum = maximum;
        // setValue is called only to repaint with the new bounds, and value stays the same.
        setValue(value); //Set current value
    }

    public int getMinimum() {
        return minimum;
    }

    public void setMinimum(int minimum) {
        this.minimum = minimum;
        setValue(value); //Set current value
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
        Repaint();
    }

    protected final void paintBackground(Graphics g, int x, int y, int width, int height) {
        super.paintBackground(g, x, y, width, height);
        //Draw background
        g.setColor(fillColor);
        // The fill width scales linearly: width 200, range 0..100 and value 25 give 200*25/100 =
        // 50 pixels. Multiplying before dividing keeps integer precision.
        g.fillRect(0,0,getWidth()*(value-minimum)/(maximum-minimum),getHeight());

        //Draw border
        g.setColor(borderColor);
        // The outline is one pixel smaller on each side because drawRect covers width+1 by
        // height+1 pixels.
        g.drawRect(0,0,getWidth()-1,getHeight()-1);
    }

}
