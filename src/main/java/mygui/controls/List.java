package mygui.controls;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

import mygui.Control;
import mygui.PointerActionData;
import mygui.Rect;

/*
 Simple List implemetation, that uses toString() method to convert items into string
*/
public class List extends TextControl {
    private Vector items = new Vector();
    private int topIndex=0; //used for scrolls
    /**
     * -1 means no selection.
     */
    private int selectedIndex=-1; //Represent selected item by default

    /**
     * Border color used when the list is drawn.
     */
    private int borderColor = 0xff000000;

    /**
     * Used for hit testing and painting rows; setFont sets it to the font height.
     */
    private int itemHeight; //height of item

    private Vector listSelectionListeners = new Vector();


    public List(Control parent) {
        super(parent);
        itemHeight = getFont().getHeight();
        setBackgroundColor(0xffffff);
    }


    public void  addListSelectionListener(ListSelectionListener l){
        listSelectionListeners.addElement(l);
    }

    public void  removeListSelectionListener(ListSelectionListener l){
        listSelectionListeners.removeElement(l);
    }

    
    //Adds items to list
    public void AddItem(Object item){
        items.addElement(item);
        Repaint();
    }
    //removes from list (including selection)
    public void RemoveItem(Object item){
        int index;
        // Removes the first equal item only.
        if ((index=items.indexOf(item))!=-1)
            RemoveItem(index);
    }

    //removes from list by index (including selection)
    public void RemoveItem(int index){
        items.removeElementAt(index);

        if (selectedIndex==index)
            setSelectedIndex(-1);
        // Shifts the index directly without notifying, since the same item stays selected.
        if (selectedIndex>index)
            selectedIndex--;

        Repaint();
    }

    public void Clear(){
        items.removeAllElements();
        setSelectedIndex(-1);
        Repaint();
    }

    public Object getItem(int index){
        return items.elementAt(index);
    }

    public int getItemCount(){
        return items.size();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int itemHeight) {
        this.itemHeight = itemHeight;
        Repaint();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        if (selectedIndex<0 || selectedIndex>=items.size())
            selectedIndex = -1; //if out of range, set selected as -1
        this.selectedIndex = selectedIndex;
        // Listeners are notified even when the index stays the same.
        for(int i=0;i<listSelectionListeners.size();i++)
            ((ListSelectionListener)listSelectionListeners.elementAt(i)).SelectionChanged(this);
        Repaint();
    }

    public int getTopIndex() {
        return topIndex;
    }

    public void setTopIndex(int topIndex) {
        this.topIndex = topIndex;
        Repaint();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        Repaint();
    }


    //Item height follows the font height
    public void setFont(Font font){
        itemHeight = font.getHeight();
        // The row height has to be set first because the inherited method repaints.
        super.setFont(font); //call inherited after setting row, because it calls Repaint
    }

    //Paints list
    protected final void paintBackground(Graphics g, int x, int y, int width, int height) {
        super.paintBackground(g, x, y, width, height);

        // Rows that fit wholly; a partial last row is not drawn, e.g. height 50 with rows of 12
        // gives 4 rows.
        int maxItems = getHeight()/itemHeight;
        int i,n;

        Rect rect;
        for(i=topIndex,n=0;i<items.size() && n<maxItems;i++,n++){
            // Each row starts at n times the row height, counted from topIndex.
            rect = new Rect(0,itemHeight*n,getWidth(),itemHeight);
            //Highlight background if it is selected
            if (i==selectedIndex){
                g.setColor(0xc0c8ff);
                g.fillRect(rect.getX(),rect.getY(),rect.getWidth(),rect.getHeight());
            }
            g.setColor(getTextColor());
            g.drawString(items.elementAt(i).toString(),rect.getX()+5,rect.getY(),0);
        }

        //Draw border
        g.setColor(borderColor);
        g.drawRect(0,0,getWidth()-1,getHeight()-1);
    }

    //Handles pointer things
    protected final void dispatchPointerAction(PointerActionData data) {
        super.dispatchPointerAction(data);
        switch(data.getAction()){
        case PointerActionData.PRESSED:
            //Select item!
            if (data.getX()<0 || data.getX()>=getWidth() || data.getY()<0 || data.getY()>=getHeight())
                break; //Not on current area
            // Row under the pointer, e.g. y=30 with itemHeight 12 gives row 2.
            int n = data.getY()/itemHeight;
            // Presses below the last item give an index out of range, which clears the selection.
            setSelectedIndex(topIndex+n); //Set corresponding row
            break;
        default:
            break;
        }
        data.setHandled(true); //tells to underlying system that processing is succesful
    }
}
