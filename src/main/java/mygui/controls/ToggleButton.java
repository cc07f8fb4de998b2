package mygui.controls;

import javax.microedition.lcdui.Image;

import mygui.Control;
import mygui.PointerActionData;

/**
 Button with a checked state, that flips when the button is clicked.
*/

public class ToggleButton extends Button {

    private boolean checked = false;

    public ToggleButton(Control parent) {
        super(parent);
    }

    public ToggleButton(Control parent, Image image) {
        super(parent, image);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        Repaint();
    }

    //Flips the check on a click, before the action listeners read it
    protected void dispatchPointerAction(PointerActionData data) {
        // Only a release inside the bounds while the pointer is captured flips the state. Adding
        // the geometry origin to the action's point before HasPoint means a release outside flips
        // nothing.
        if (data.getAction()==PointerActionData.RELEASED && isPointerCaptured() && getGeometry().
        HasPoint(data.getX()+getGeometry().getX(),data.getY()+getGeometry().getY()))
            checked = !checked;
        super.dispatchPointerAction(data);
    }

}
