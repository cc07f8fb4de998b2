/*
 * Once help resources are loaded, this builds the six help menus into a fresh array on Menus.
 * Unless Menus is flagged to go to the main menu, it then opens help page 0.
 */
package zenrotro;

import mygui.Control;

final class HelpMenusLoader implements ResourcesManagerListener {
	private final Menus menus;
	HelpMenusLoader(Menus menus) {
		this.menus = menus;
	}

	public final void ResourcesLoaded() {
		// Replaces any earlier array, so a second call rebuilds all six pages.
		Menus.setHelpMenus(menus, new Control[6]);
		for (int i = 0; i < 6; i++) {
			try {
				// Loads zenrotro.help.HelpMenu0 to HelpMenu5 reflectively; a failure leaves that slot
				// null and the loop goes on.
				Class helpClass = Class.forName("zenrotro.help.HelpMenu" + i);
				Menus.getHelpMenus(menus)[i] = (Control) helpClass.newInstance();
				// Pages are stacked one menu height apart, starting two heights down; with a
				// height of 320, page 0 is at y = 640 and page 5 at y = 2240.
				Menus.getHelpMenus(menus)[i].setLocation(0, menus.getHeight() * (i + 2));
				Menus.getHelpMenus(menus)[i].setVisible(true);
			} catch (IllegalAccessException ex) {
				ex.printStackTrace();
			} catch (InstantiationException ex) {
				ex.printStackTrace();
			} catch (ClassNotFoundException ex) {
				ex.printStackTrace();
			}
		}
		if (!Menus.isToMainMenu(menus)) menus.GoToHelpMenu(0);
	}
}
