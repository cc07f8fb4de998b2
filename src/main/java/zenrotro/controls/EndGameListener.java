/*
 * On a press in the end-game dialog, shows the main menu inside the menus object and then makes
 * that object the display root.
 */
package zenrotro.controls;

import zenrotro.ZenrotroMIDlet;
import zenrotro.RootChanger;

import mygui.Control;
import mygui.controls.ActionListener;

final class EndGameListener implements ActionListener
{
    EndGameListener(EndGameDialog dialog)
    {
    }

    public final void ActionPerformed(Control sender)
    {
        ZenrotroMIDlet.getInstance().getMenus().ShowMainMenu();
        RootChanger.ChangeRoot(ZenrotroMIDlet.getInstance().getMenus());
    }
}
