/*
 * Invite action: takes the ServerData selected in the Bluetooth menu's server list and invites it
 * through a new ServerInviter, along with the menu's player. It attaches a
 * BluetoothAcceptListener, which can reach the menu through getMenu.
 */
package zenrotro;

import zenrotro.bluetooth.ServerData;
import zenrotro.bluetooth.ServerInviter;

import mygui.Control;
import mygui.controls.ActionListener;

final class InviteSelectedServerListener implements ActionListener {
	private final StartBluetoothGameMenu menu;
	InviteSelectedServerListener(StartBluetoothGameMenu menu) {
		this.menu = menu;
	}

	public final void ActionPerformed(Control control) {
		// -1 means nothing is selected, and the action then does nothing.
		if (StartBluetoothGameMenu.getServerList(menu).getSelectedIndex() == -1) return;
		ServerData serverData = (ServerData)StartBluetoothGameMenu.getServerList(menu).getItem(StartBluetoothGameMenu.getServerList(menu).getSelectedIndex());
		ServerInviter inviter = new ServerInviter();
		inviter.addServerInviterListener(new BluetoothAcceptListener(this));
		inviter.Invite(menu, StartBluetoothGameMenu.getPlayer(menu), serverData);
	}

	static StartBluetoothGameMenu getMenu(InviteSelectedServerListener listener) {
		return listener.menu;
	}
}
