/*
 * Opens the help page after the one holding the button; HelpMenu attaches it only when the next
 * page's class exists.
 */
package zenrotro.help;

import zenrotro.ZenrotroMIDlet;

import mygui.Control;
import mygui.controls.ActionListener;

final class NextPageListener implements ActionListener
{
	private final HelpMenu menu;

	NextPageListener(HelpMenu menu)
	{
		this.menu = menu;
	}

	public final void ActionPerformed(Control sender)
	{
		ZenrotroMIDlet.getInstance().getMenus().GoToHelpMenu(HelpMenu.getPage(menu) + 1);
	}
}
