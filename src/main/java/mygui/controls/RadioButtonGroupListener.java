package mygui.controls;

import mygui.Control;

/**
 Keeps one checked radio button in the group: a newly checked one unchecks the old one.
*/
class RadioButtonGroupListener implements ActionListener {
    private RadioButtonGroup group;

    public RadioButtonGroupListener(RadioButtonGroup group) {
        this.group = group;
    }

    /**
     * The cast means this listener must only be attached to RadioButton controls. Checking the
     * already selected button again leaves it checked.
     */
    public void ActionPerformed(Control control) {
        RadioButton old = RadioButtonGroup.getSelectedButton(group);
        if (old!=null && old!=control)
            old.setChecked(false);
        RadioButtonGroup.setSelectedButton(group, (RadioButton)control);
    }
}
