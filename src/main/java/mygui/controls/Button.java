package mygui.controls;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.Control;
import mygui.PointerActionData;

/**
 Standard push button.
 Optionally, an Image can be set to represent it.
 The Image consists of three parts, from left to right:
 - Normal state;
 - Disabled State;
 - Finger pressed;
 so its width must be divisible by three
*/

public class Button extends TextControl {
    /**
     * Image holding three states side by side; when null, a rounded box is drawn instead.
     */
    private Image image = null;  //Button can be represented by Image optionally
    private String text;

    private boolean pressed=false; //Whether it is pressed by pointer ? 

    /**
     * Colors used when there is no image.
     */
    private ButtonColors colors = new ButtonColors(0xa0a0ff,0x7070ff,0xfff000,0xffa010); //stores colors for click
    private int cornerArcRadius=30; //Arc radius for round rectangle

    private Vector actionListeners = new Vector();

    public Button(Control parent) {
        super(parent);
        setBackgroundColor(0);
    }

    public void  addActionListener(ActionListener l){
        actionListeners.addElement(l);
    }

    public void  removeActionListener(ActionListener l){
        actionListeners.removeElement(l);
    }
    
    public Button(Control parent,Image image) {
        this(parent);
        this.image = image;
        // A 90-pixel image gives a 30-pixel-wide button; the image must not be null.
        setSize(image.getWidth()/3,image.getHeight());//width is one third of the Image
    }

    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        Repaint(); //Don't forget to repaint
    }


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        Repaint();
    }

    public ButtonColors getColors() {
        return colors;
    }

    public void setColors(ButtonColors colors) {
        this.colors = colors;
        Repaint();
    }

    public int getCornerArcRadius() {
        return cornerArcRadius;
    }

    public void setCornerArcRadius(int cornerArcRadius) {
        this.cornerArcRadius = cornerArcRadius;
        Repaint();
    }


    /***
     * Is pressed by pointer ? 
     **/
    public boolean isPressed() {
        return pressed;
    }
    

    /**
     * To draw background of push button 
     **/
    protected void paintBackground(Graphics g, int x, int y, int width, int height) {
        super.paintBackground(g, x, y, width, height);
        //Draw background
        if (image!=null){
            // Disabled wins over pressed.
            int part=0; //Default for normal state
            if (!isEnabled())
                part = 1;
            else
            if (pressed)
                part=2;
            // Picks the frame at x offset width/3*part, e.g. image width 90 and part 2 starts at
            // 60.
            g.drawRegion(image,image.getWidth()/3 *part,0,image.getWidth()/3,image.getHeight(),0,0,0,0);
        }
        else{
            //Draw round corner box
            int fillColor,borderColor;
            // Grey is used when disabled; the colors object is only read when enabled.
            fillColor = 0x808080;
            borderColor = 0xa0a0a0;
            if (isEnabled()){
                if (pressed){
                    fillColor = colors.getHoveredColor();
                    borderColor = colors.getHoveredBorderColor();
                }
                else{
                    fillColor = colors.getNormalColor();
                    borderColor = colors.getNormalBorderColor();
                }
            }

            g.setColor(fillColor);
            // Minus one keeps the right and bottom edges of the outline inside the control.
            g.fillRoundRect(0,0,getWidth()-1,getHeight()-1,cornerArcRadius,cornerArcRadius);
            g.setColor(borderColor);
            g.drawRoundRect(0,0,getWidth()-1,getHeight()-1,cornerArcRadius,cornerArcRadius);
        }

        //Draw text
        g.setColor(getTextColor());
        if (text!=null && text.length()!=0){ //Nothing to draw if no text
            int stringWidth = g.getFont().stringWidth(text);
            // Centered using the font set by TextControl.paintBackground.
            g.drawString(text, (getWidth()-stringWidth)/2,
            (getHeight()-g.getFont().getHeight())/2, 0);
        }

    }

    //Handles pointer things
    protected void dispatchPointerAction(PointerActionData data) {
        super.dispatchPointerAction(data);
        switch(data.getAction()){
        case PointerActionData.PRESSED:
            // The capture sends later drag and release events here even when the pointer is
            // outside the button.
            CapturePointer(); //very important to capture
            pressed = true;
            Repaint();
            break;
        case PointerActionData.DRAGGED:{
            boolean p = pressed;
            // Coordinates are local, so the button's own position is added back before testing
            // against its geometry, which is in parent coordinates.
            pressed = isPointerCaptured() && getGeometry().
            HasPoint(data.getX()+getGeometry().getX(),data.getY()+getGeometry().getY());

            if (p!=pressed) //If was changed, repaint
                Repaint();
        }break;
        case PointerActionData.RELEASED:
            // A release with no matching capture is ignored, so listeners do not fire.
            if (!isPointerCaptured())
                return;
            pressed = false;
            // Drops the capture before listeners run, so a listener may change the UI without the
            // stale capture taking input.
            ReleasePointerCapture();

            Repaint();
            // Fires only when released inside the button; dragging out cancels the click.
            if (getGeometry().
            HasPoint(data.getX()+getGeometry().getX(),data.getY()+getGeometry().getY())){
                for(int i=0;i<actionListeners.size();i++){
                    ((ActionListener)actionListeners.elementAt(i)).ActionPerformed(this);
                }
            }
            break;
        default:
            break;
        }

        // Any action is marked handled, so it does not go on to other controls.
        data.setHandled(true); //tells to underlying system that processing is succesful
    }

}
