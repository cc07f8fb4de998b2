package zenrotro.controls;

import mygui.Control;
import mygui.controls.ActionListener;

/**
 * Turns a menu button press into an action number: 1 skip, 2 surrender, 3 menu, 4 exit.
 */
final class MenuButtonListener implements ActionListener
{
    MenuButtonListener(MenuPanel menuPanel) 
    {
        this.menuPanel = menuPanel; 
    }

    public final void ActionPerformed(Control sender)
    {
        // A sender that matches none of the buttons is reported as 0.
        int actionNumber = 0;
        if (sender == MenuPanel.getSkipButton(menuPanel))
        {
            actionNumber = 1;
        }
        if (sender == MenuPanel.getSurrenderButton(menuPanel))
        {
            actionNumber = 2;
        }
        if (sender == MenuPanel.getMenuButton(menuPanel))
        {
            actionNumber = 3;
        }
        if (sender == MenuPanel.getExitButton(menuPanel))
        {
            actionNumber = 4;
        }
        MenuPanel.getMenuListener(menuPanel).MenuActionPerformed(actionNumber);
    }

    private final MenuPanel menuPanel;
}
