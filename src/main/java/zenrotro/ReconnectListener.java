/*
 * Retries a dropped Bluetooth game. It hides the connection-lost dialog, shows a new "connecting"
 * dialog on the game root, and asks the game's Bluetooth controller to try reconnecting.
 */
package zenrotro;

import zenrotro.controls.OptionsDialog;

import mygui.Control;
import mygui.controls.ActionListener;

final class ReconnectListener implements ActionListener
{
	private final BluetoothConnectionListener connectionListener;
	
	ReconnectListener (BluetoothConnectionListener connectionListener)
	{
		this.connectionListener = connectionListener;
	}

	public final void ActionPerformed(Control sender)
	{
		// Убрать диалог с извещением о потере соединения
		BluetoothConnectionListener.getConnectionDialog(connectionListener).Hide();
		// Отобразить диалог с сообщением об ожидании присоединения
		BluetoothConnectionListener.setPendingDialog(connectionListener, 
				new OptionsDialog(BluetoothConnectionListener.getRootControl(
						connectionListener)));
		// A new pending dialog is created and stored in the connection listener on every press.
		// Later code that reads the pending dialog therefore gets the one from the latest attempt.
		BluetoothConnectionListener.getPendingDialog(
				connectionListener).setMessageText("Подключение...");
		// The dialog is shown before TryReconnect is called.
		BluetoothConnectionListener.getPendingDialog(connectionListener).Show();
		// Попытаться переподключиться к игровому процессу
		GameRootControl.getBluetoothController(BluetoothConnectionListener.getRootControl(
				connectionListener)).TryReconnect();
	}
	
}
