/*
 * Returns from the start-game menu to the main menu, through the menu's Menus, when its action
 * fires.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class BackToMenuListener implements ActionListener
{
	private final StartGameMenu menu;
	
	BackToMenuListener (StartGameMenu menu)
	{
		this.menu = menu;
	}

	public final void ActionPerformed(Control sender)
	{
		StartGameMenu.getMenus(menu).GoToMainMenu();
	}
	
}
