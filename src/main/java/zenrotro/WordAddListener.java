/*
 * Submits the word selected on the field through the current player's AddWord. When the game
 * answers ACCEPTABLE_WORD, it disables the word-and-buttons panel.
 */
package zenrotro;

import zenrotro.game.Game;
import zenrotro.game.WordData;
import zenrotro.players.LocalPlayer;

import mygui.Control;
import mygui.controls.ActionListener;

final class WordAddListener implements ActionListener {
	private final GameRootControl gameRoot;
	WordAddListener(GameRootControl gameRoot) {
		this.gameRoot = gameRoot;
	}

	public final void ActionPerformed(Control control) {
		WordData data = GameRootControl.getField(gameRoot).getSelectedWordData();
		// The current player must be a LocalPlayer here; any other type makes this cast throw
		// ClassCastException.
		LocalPlayer player = (LocalPlayer)GameRootControl.getGame(this.gameRoot).getCurrentPlayer();
		// An accepted word disables the word panel; any other result leaves it enabled.
		if (player.AddWord(data) == Game.ACCEPTABLE_WORD) GameRootControl.getWordAndButtonsPanel(gameRoot).setEnabled(false);
	}
}
