/*
 * Control that paints one image at its top-left corner, shifted by a translation, over the
 * inherited background. setImage repaints, but SetTranslation does not, so a new offset shows only
 * on the next repaint.
 */
package mygui.controls;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.Control;

/**
 * Displays an image with an optional translation
 * 
 */
public class ImageView extends Control {
    private Image image = null;

    //Translation for x,y
    private int translationX = 0;
    private int translationY = 0;

    public ImageView(Control parent){
        super(parent);
        setBackgroundColor(0);
    }
    
    public ImageView(Control parent, Image image) {
        this(parent);
        this.image = image;
        // Only this constructor sizes the control to the whole image.
        SizeToImage();
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
        Repaint();
    }

    public void SizeToImage(){
        // With no image the size stays as it was.
        if (image!=null)
            setSize(image.getWidth(), image.getHeight());
    }

    public void SetTranslation(int x, int y){
        translationX = x;
        translationY = y;
    }

    public int getTranslationX() {
        return translationX;
    }

    public int getTranslationY() {
        return translationY;
    }

    protected final void paintBackground(Graphics g, int x, int y, int width, int height) {
        super.paintBackground(g, x, y, width, height);
        // The translation moves the image inside the control: (-10,0) puts the image's eleventh
        // column at the left edge.
        if (image!=null)
            g.drawImage(image,translationX,translationY,0);
    }
}
