/*
 * Leaves a running game for the start-game menu. If the game is a Bluetooth client or server game,
 * the Bluetooth session is interrupted first.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class ShowStartMenuListener implements ActionListener
{
	private final InGameMenuListener inGameMenu;
	
	ShowStartMenuListener (InGameMenuListener inGameMenu)
	{
		this.inGameMenu = inGameMenu;
	}
	
	public final void ActionPerformed(Control sender)
	{
		// Если игра шла по Bluetooth, разорвать соединение
		if (GameRootControl.getGameType(InGameMenuListener.getRootControl(inGameMenu)) == GameTypes.BLUETOOTH_CLIENT
				|| GameRootControl.getGameType(InGameMenuListener.getRootControl(inGameMenu)) == GameTypes.BLUETOOTH_SERVER)
		{
			GameRootControl.getBluetoothController(InGameMenuListener.getRootControl(inGameMenu)).InterruptGame();
		}
		
		// Selecting the start-game menu before ChangeRoot means the menus control comes up on that
		// screen, not the main menu.
		Menus menus = ZenrotroMIDlet.getInstance().getMenus();
		menus.ShowStartGameMenu();
		RootChanger.ChangeRoot(menus);
		// The handler is stopped only after the menus have replaced the game as root.
		GameRootControl.getHandler(InGameMenuListener.getRootControl(inGameMenu)).stop();// остановить обработчик игры
	}
	
}
