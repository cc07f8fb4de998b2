/*
 * Button action that returns to the main menu through the MIDlet singleton's Menus; the
 * constructor argument is not kept.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class BackToMainMenuListener implements ActionListener {
	BackToMainMenuListener(AboutAuthorsMenu aboutAuthorsMenu) {
		
	}

	public final void ActionPerformed(Control control) {
		ZenrotroMIDlet.getInstance().getMenus().GoToMainMenu();
	}
}
