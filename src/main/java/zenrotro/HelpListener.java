/*
 * Opens help menu page 0 when the action fires; the MainMenu constructor argument is ignored.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class HelpListener implements ActionListener {

		@Override
		public final void ActionPerformed(Control source) {
			ZenrotroMIDlet.getInstance().getMenus().GoToHelpMenu(0);
			
		}

		HelpListener(MainMenu mainMenu){
		}
	}
