/*
 * Action listener that switches the MIDlet's menus to the start-game menu; the MainMenu passed to
 * the constructor is ignored.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class OpenStartGameMenuListener implements ActionListener{

		OpenStartGameMenuListener(MainMenu mainMenu){
		}
		
		/**
		 * Перейти к стартовому меню.
		 */
		@Override
		public final void ActionPerformed(Control source) {
			ZenrotroMIDlet.getInstance().getMenus().GoToStartGameMenu();
			
		}
	}
