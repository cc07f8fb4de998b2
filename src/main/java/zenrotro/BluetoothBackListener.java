/*
 * Back action for the Bluetooth game menu. It switches to the start-game menu, then deactivates
 * the server searcher it gets through the static StartBluetoothGameMenu accessor.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class BluetoothBackListener implements ActionListener {
	private final Menus menus;
	private final StartBluetoothGameMenu bluetoothMenu;
	BluetoothBackListener(StartBluetoothGameMenu bluetoothMenu, Menus menus) {
		this.bluetoothMenu = bluetoothMenu;
		this.menus = menus;
	}

	public final void ActionPerformed(Control control) {
		menus.GoToStartGameMenu();
		StartBluetoothGameMenu.getServerSearcher(bluetoothMenu).Deactivate();
	}
}
