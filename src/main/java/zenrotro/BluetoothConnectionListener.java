/*
 * Turns Bluetooth link events into chat messages and OptionsDialogs over the game root. A lost
 * link on the server shows a waiting dialog with a cancel button, while other game types ask yes
 * or no about reconnecting. Errors and a game interruption each show a single OK dialog.
 * connectionDialog is replaced on every loss, and pendingDialog is set from outside through the
 * static accessors; both are hidden again when the link comes back.
 */
package zenrotro;

import zenrotro.bluetooth.BluetoothListener;
import zenrotro.controls.OptionsDialog;

final class BluetoothConnectionListener implements BluetoothListener {
	private final GameRootControl gameRoot;
	private OptionsDialog connectionDialog;
	/**
	 * Set only through setPendingDialog and null until then, which is why both uses check it
	 * first.
	 */
	private OptionsDialog pendingDialog;
	BluetoothConnectionListener(GameRootControl gameRoot) {
		this.gameRoot = gameRoot;
	}

	public final void MessageReceived(String message) {
		GameRootControl.getChatPanel(gameRoot).AddMessage(message);
	}

	public final void ErrorOccurred() {
		OptionsDialog dialog = new OptionsDialog(gameRoot);
		dialog.setMessageText("Произошла ошибка Bluetooth. Повторное соединение невозможно.");
		dialog.addButton("OK").addActionListener(new MainMenuExitListener(this));
		dialog.Show();
	}

	public final void ConnectionLost() {
		if (pendingDialog != null) if (pendingDialog.isVisible()) pendingDialog.Hide();
		// The Bluetooth server waits for the peer to reconnect; every other type asks whether to reconnect.
		if (GameRootControl.getGameType(gameRoot) == GameTypes.BLUETOOTH_SERVER) {
			connectionDialog = new OptionsDialog(gameRoot);
			connectionDialog.setMessageText("Соединение разорвано. Ожидание повторного соединения.");
			connectionDialog.addButton("Отмена").addActionListener(new CancelWaitingListener(this));
			connectionDialog.Show();
		} else {
			connectionDialog = new OptionsDialog(gameRoot);
			connectionDialog.setMessageText("Соединение разорвано. Повторить соединение?");
			connectionDialog.addButton("Да").addActionListener(new ReconnectListener(this));
			connectionDialog.addButton("Нет").addActionListener(new MainMenuListener(this));
			connectionDialog.Show();
		}
	}

	public final void GameInterrupted() {
		OptionsDialog dialog = new OptionsDialog(gameRoot);
		String action;
		PlayerData data = GameRootControl.getBluetoothController(gameRoot).getPlayer().getData();
		// The controller player's isMale() picks the masculine or feminine verb form, which is
		// appended to that player's name.
		action = data.isMale() ? " прервал игру." : " прервала игру.";
		dialog.setMessageText(data.getName() + action);
		dialog.addButton("OK").addActionListener(new MainMenuReturnListener(this));
		dialog.Show();
	}

	public final void Reconnected() {
		if (pendingDialog != null)
			if (pendingDialog.isVisible()) pendingDialog.Hide();
		// connectionDialog has no null check here, so this expects ConnectionLost to have run
		// first.
		if (connectionDialog.isVisible()) connectionDialog.Hide();
	}

	static GameRootControl getRootControl(BluetoothConnectionListener listener) {
		return listener.gameRoot;
	}

	static OptionsDialog getConnectionDialog(BluetoothConnectionListener listener) {
		return listener.connectionDialog;
	}

	/**
	 * Returns its argument so the assignment can be used as an expression.
	 */
	static OptionsDialog setPendingDialog(BluetoothConnectionListener listener, OptionsDialog dialog) {
		listener.pendingDialog = dialog;
		return dialog;
	}

	static OptionsDialog getPendingDialog(BluetoothConnectionListener listener) {
		return listener.pendingDialog;
	}
}
