/*
 * Enables the invite button only while the server list has a selection, where index -1 means none.
 */
package zenrotro;

import mygui.controls.List;
import mygui.controls.ListSelectionListener;

final class ServerSelectionListener implements ListSelectionListener {
	private final StartBluetoothGameMenu menu;
	ServerSelectionListener(StartBluetoothGameMenu menu) {
		this.menu = menu;
	}

	public final void SelectionChanged(List list) {
		StartBluetoothGameMenu.getInviteButton(menu).setEnabled(list.getSelectedIndex() != -1);
	}
}
