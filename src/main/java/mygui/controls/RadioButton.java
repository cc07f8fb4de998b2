package mygui.controls;

import javax.microedition.lcdui.Image;

import mygui.Control;
import mygui.PointerActionData;

/**
 This is Radio button implementation, can be used without any RadioButtonGroup
*/

public class RadioButton extends ToggleButton {

    public RadioButton(Control parent) {
        super(parent);
    }

    public RadioButton(Control parent, Image image) {
        super(parent, image);
    }

    //Ignores pointer actions while checked
    protected final void dispatchPointerAction(PointerActionData data){
        // A checked radio button ignores taps, so it cannot uncheck itself.
        if (!isChecked())
            super.dispatchPointerAction(data);
    }

}
