/*
 * Chat-panel listener that forwards each message the player wants to send to the game's Bluetooth
 * controller.
 */
package zenrotro;

import zenrotro.controls.ChatPanelListener;

final class GameChatListener implements ChatPanelListener {
	private final GameRootControl gameRoot;
	GameChatListener(GameRootControl gameRoot) {
		this.gameRoot = gameRoot;
	}
	
	public final void NeedSendMessage(String message) {
		GameRootControl.getBluetoothController(gameRoot).SendMessage(message);
	}
}
