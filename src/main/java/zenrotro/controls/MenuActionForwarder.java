/*
 * Fans each menu action code out to every MenuActionListener registered on the menu panel, in
 * vector order, passing the same code.
 */
package zenrotro.controls;

final class MenuActionForwarder implements MenuActionListener
{
    MenuActionForwarder(MenuPanel menuPanel)
    {
        this.menuPanel = menuPanel;
    }

    public final void MenuActionPerformed(int actionNumber)
    {
        for (int i = 0; i < MenuPanel.getMenuActionListeners(menuPanel).size(); i++)
        {
            ((MenuActionListener)MenuPanel.getMenuActionListeners(menuPanel).elementAt(i)).MenuActionPerformed(actionNumber);
        }
    }

    private final MenuPanel menuPanel;
}
