package mygui.controls;

import mygui.Control;

/**
 * This is Action event interface.
 * Active controls (for example, Button) use it to notify about
 * events such as click, toggle etc.
 *
 */
public interface ActionListener {
    /**
     * Called with the control that raised the action.
     */
    public void ActionPerformed(Control control);
}
