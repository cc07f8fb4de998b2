package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

/**
 * Slides in the panel that matches the mode radio that was pressed.
 */
final class RadioChangeListener implements ActionListener
{
	private final StartGameMenu menu;
	
	RadioChangeListener (StartGameMenu menu)
	{
		this.menu = menu;
	}

	public final void ActionPerformed(Control sender)
	{
		if (sender == StartGameMenu.getLocalRadio(menu))// если активировали радиокнопку "Локальная игра"...
		{
			StartGameMenu.slideToPanel(menu, StartGameMenu.getSecondEditor(menu));
		}
		else
			if (sender == StartGameMenu.getBotRadio(menu))// если активировали радиокнопку "Игра с ботом"...
			{
				StartGameMenu.slideToPanel(menu, StartGameMenu.getBotPanel(menu));
			}
			else// если выбрали "По Bluetooth"
			{
				StartGameMenu.slideToPanel(menu, StartGameMenu.getConnectionPanel(menu));
			}
		
	}
	
}
