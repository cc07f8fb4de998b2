/*
 * Returns from a Bluetooth game to the main menu. It selects the main menu first, then makes the
 * menus control the root, then stops the game's handler.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class MainMenuListener implements ActionListener
{
	private final BluetoothConnectionListener connectionListener;
	
	MainMenuListener (BluetoothConnectionListener connectionListener)
	{
		this.connectionListener = connectionListener;
	}
	
	public final void ActionPerformed(Control sender)
	{
		// Вернуться в главное меню
		ZenrotroMIDlet.getInstance().getMenus().ShowMainMenu();
		// No Bluetooth controller call is made here. Only the screen switch and the handler stop
		// happen.
		RootChanger.ChangeRoot(
				ZenrotroMIDlet.getInstance().getMenus());
		// Остановить обработчик игры
		GameRootControl.getHandler(BluetoothConnectionListener.getRootControl(
				connectionListener)).stop();
	}

}
