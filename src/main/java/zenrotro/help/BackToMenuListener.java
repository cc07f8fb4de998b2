/*
 * Returns from a help page to the main menu; the HelpMenu argument is accepted but not stored.
 */
package zenrotro.help;

import zenrotro.ZenrotroMIDlet;

import mygui.Control;
import mygui.controls.ActionListener;

final class BackToMenuListener implements ActionListener
{
	BackToMenuListener(HelpMenu helpMenu)
	{
	}

	public final void ActionPerformed(Control sender)
	{
		ZenrotroMIDlet.getInstance().getMenus().GoToMainMenu();
	}
}
