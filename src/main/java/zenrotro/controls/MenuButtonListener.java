/*
 * Compares the pressed control by identity with each of the menu panel's four buttons and passes
 * the matching action code to the panel's menu listener.
 */
package zenrotro.controls;

import mygui.Control;
import mygui.controls.ActionListener;

/**
 * Turns a menu button press into an action code: PASS_MOVE, SURRENDER, GO_TO_MENU or EXIT.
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
            actionNumber = MenuActionListener.PASS_MOVE;
        }
        if (sender == MenuPanel.getSurrenderButton(menuPanel))
        {
            actionNumber = MenuActionListener.SURRENDER;
        }
        if (sender == MenuPanel.getMenuButton(menuPanel))
        {
            actionNumber = MenuActionListener.GO_TO_MENU;
        }
        if (sender == MenuPanel.getExitButton(menuPanel))
        {
            actionNumber = MenuActionListener.EXIT;
        }
        // Exactly one call is made per press, even when the sender matched nothing.
        MenuPanel.getMenuListener(menuPanel).MenuActionPerformed(actionNumber);
    }

    private final MenuPanel menuPanel;
}
