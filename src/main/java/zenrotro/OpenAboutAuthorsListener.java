/*
 * Main-menu action that switches to the about-authors menu via the MIDlet singleton; its
 * constructor argument is not kept.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class OpenAboutAuthorsListener implements ActionListener {
	OpenAboutAuthorsListener(MainMenu mainMenu) {
		
	}
	
	public final void ActionPerformed(Control control) {
		ZenrotroMIDlet.getInstance().getMenus().GoToAboutAuthorsMenu();
	}
}
