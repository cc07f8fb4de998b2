/*
 * Keeps the Bluetooth menu's server list in step with the searcher: each found server is added as
 * an item and each lost one is removed.
 */
package zenrotro;

import zenrotro.bluetooth.ServerData;
import zenrotro.bluetooth.ServerSearcherListener;

final class ServerListListener implements ServerSearcherListener {
	private final StartBluetoothGameMenu menu;
	ServerListListener(StartBluetoothGameMenu menu) {
		this.menu = menu;
	}

	public final void ServerAdded(ServerData serverData) {
		StartBluetoothGameMenu.getServerList(menu).AddItem(serverData);
	}

	public final void ServerRemoved(ServerData serverData) {
		StartBluetoothGameMenu.getServerList(menu).RemoveItem(serverData);
	}
}
