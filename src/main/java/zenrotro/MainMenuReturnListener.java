/*
 * Returns to the main menu from a Bluetooth game. The main menu is chosen before the menus control
 * becomes the root, and the game handler is stopped afterwards.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class MainMenuReturnListener implements ActionListener
{
	private final BluetoothConnectionListener connectionListener;
	
	MainMenuReturnListener (BluetoothConnectionListener connectionListener)
	{
		this.connectionListener = connectionListener;
	}

	public final void ActionPerformed(Control sender)
	{
		// Вернуться в главное меню
		ZenrotroMIDlet.getInstance().getMenus().ShowMainMenu();
		// Swapping the root after ShowMainMenu means the menus control appears already showing the
		// main menu.
		RootChanger.ChangeRoot(ZenrotroMIDlet.getInstance().getMenus());
		GameRootControl.getHandler(BluetoothConnectionListener.getRootControl(
				connectionListener)).stop();// остановить обработчик игры
	}
	
}
