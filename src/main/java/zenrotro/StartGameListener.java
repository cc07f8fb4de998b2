/*
 * Forwards a start-button press to StartGameMenu.onStartClicked, which chooses the game type from
 * the checked radio.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class StartGameListener implements ActionListener
{
	private final StartGameMenu menu;
	
	StartGameListener (StartGameMenu menu)
	{
		this.menu = menu;
	}

	public final void ActionPerformed(Control sender)
	{
		StartGameMenu.onStartClicked(menu);
	}
	
}
