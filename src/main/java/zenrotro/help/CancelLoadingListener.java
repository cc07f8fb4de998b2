/*
 * Leaves the help loading screen by going straight back to the main menu; the screen passed in is
 * not stored.
 */
package zenrotro.help;

import zenrotro.ZenrotroMIDlet;

import mygui.Control;
import mygui.controls.ActionListener;

final class CancelLoadingListener implements ActionListener
{
	CancelLoadingListener(HelpLoadingScreen helpLoadingScreen)
	{
	}

	public final void ActionPerformed(Control sender)
	{
		ZenrotroMIDlet.getInstance().getMenus().GoToMainMenu();
	}
}
