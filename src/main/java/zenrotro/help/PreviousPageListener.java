/*
 * Opens the help page before the current one; HelpMenu attaches it only from page 1 upward, so the
 * target is never negative.
 */
package zenrotro.help;

import zenrotro.ZenrotroMIDlet;

import mygui.Control;
import mygui.controls.ActionListener;

final class PreviousPageListener implements ActionListener
{
	private final HelpMenu menu;

	PreviousPageListener(HelpMenu menu)
	{
		this.menu = menu;
	}

	public final void ActionPerformed(Control sender)
	{
		ZenrotroMIDlet.getInstance().getMenus().GoToHelpMenu(HelpMenu.getPage(menu) - 1);
	}
}
