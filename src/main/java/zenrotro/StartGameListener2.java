package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class StartGameListener2 implements ActionListener{

		/**
		 * The menu argument is accepted and not stored; navigation goes through the MIDlet
		 * singleton.
		 */
		StartGameListener2(MainMenu mainMenu){
		}
		
		/**
		 * Перейти к стартовому меню.
		 */
		@Override
		public final void ActionPerformed(Control source) {
			ZenrotroMIDlet.getInstance().getMenus().GoToStartGameMenu();
			
		}
	}
