/*
 * Button action that ends the application through destroyApp(true) on the MIDlet singleton.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class ExitListener implements ActionListener {
	ExitListener(MainMenu mainMenu) {

	}

	public final void ActionPerformed(Control control) {
		ZenrotroMIDlet.getInstance().destroyApp(true);
	}
}
