/*
 * Handles an accepted Bluetooth invitation by handing the server data, connection and both data
 * streams to StartBluetoothGameMenu.startGame. The menu is reached through the stored
 * select-server listener.
 */
package zenrotro;

import zenrotro.bluetooth.ServerData;
import zenrotro.bluetooth.ServerInviterListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

/** Обработчик принятия приглашения сыграть на данном устройстве
 *  посредством протокола Bluetooth
 */
final class BluetoothAcceptListener implements ServerInviterListener
{
	private final InviteSelectedServerListener inviteListener;// обработчик события выбора сервера
	
	BluetoothAcceptListener (InviteSelectedServerListener inviteListener)
	{
		this.inviteListener = inviteListener;
	}
	
	public final void Accepted(ServerData server,
			StreamConnection connection,
			DataInputStream input,
			DataOutputStream output)
	{
		// The connection and streams are passed on as received; this listener neither reads nor
		// closes them.
		StartBluetoothGameMenu.startGame(InviteSelectedServerListener.getMenu(inviteListener), server,
				connection, input, output);
	}
	
}
