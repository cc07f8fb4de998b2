/*
 * Abandons a Bluetooth game that is waiting for its peer to reconnect. It cancels the wait, puts
 * the main menu on screen and then stops the game's handler.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class CancelWaitingListener implements ActionListener
{
	private final BluetoothConnectionListener connectionListener;
	
	CancelWaitingListener (BluetoothConnectionListener connectionListener)
	{
		this.connectionListener = connectionListener;
	}

	public final void ActionPerformed(Control sender)
	{
		// Отменить ожидание переподключения в запущенном игровом процессе
		GameRootControl.getBluetoothController(BluetoothConnectionListener.getRootControl(
				connectionListener))
				.CancelReconnectionWaiting();
		
		// Перейти в главное меню
		ZenrotroMIDlet.getInstance().getMenus().ShowMainMenu();
		// The main menu is selected before the menus control becomes the root, so the root swap
		// shows it rather than whichever menu was last active.
		RootChanger.ChangeRoot(
				ZenrotroMIDlet.getInstance().getMenus());
		// Остановить обработчик игры
		GameRootControl.getHandler(BluetoothConnectionListener.getRootControl(
				connectionListener)).stop();
	}
	
}
