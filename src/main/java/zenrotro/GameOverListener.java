/*
 * When the game ends, this disconnects the Bluetooth controller if the root holds one, then shows
 * an end-game dialog with the game and its type.
 */
package zenrotro;

import zenrotro.controls.EndGameDialog;
import zenrotro.game.GameListener;

final class GameOverListener implements GameListener {
	private final GameRootControl gameRoot;
	GameOverListener(GameRootControl gameRoot) {
		this.gameRoot = gameRoot;
	}

	public final void GameOver() {
		if (GameRootControl.getBluetoothController(gameRoot) != null) {
			GameRootControl.getBluetoothController(gameRoot).Disconnect();
		}
		new EndGameDialog(gameRoot).Show(GameRootControl.getGame(gameRoot), GameRootControl.getGameType(gameRoot), null);
	}
}
