/*
 * Leaves a Bluetooth game for the main menu. The main menu is selected, the menus control becomes
 * the root, and the game's handler is stopped last.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class MainMenuExitListener implements ActionListener
{
	private final BluetoothConnectionListener connectionListener;
	
	MainMenuExitListener (BluetoothConnectionListener connectionListener)
	{
		this.connectionListener = connectionListener;
	}

	public final void ActionPerformed(Control sender)
	{
		// Вернуться в главное меню
		ZenrotroMIDlet.getInstance().getMenus().ShowMainMenu();
		// Unlike CancelWaitingListener, this does not cancel a reconnection wait. It only switches
		// screens and stops the handler.
		RootChanger.ChangeRoot(
				ZenrotroMIDlet.getInstance().getMenus());
		// Остановить обработчик игры
		GameRootControl.getHandler(BluetoothConnectionListener.getRootControl(
				connectionListener)).stop();
	}
	
}
