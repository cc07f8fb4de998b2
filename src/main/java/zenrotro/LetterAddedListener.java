/*
 * After a letter is added, this clears the word viewer and enables and shows the word-and-buttons
 * panel with its ready button disabled. It then disables and hides the letter board.
 */
package zenrotro;

import zenrotro.controls.LetterAdditionListener;

final class LetterAddedListener implements LetterAdditionListener {
	private final GameRootControl gameRoot;
	LetterAddedListener(GameRootControl gameRoot) {
		this.gameRoot = gameRoot;
	}

	public final void LetterAdded() {
		GameRootControl.getWordAndButtonsPanel(gameRoot).getWordViewer().setWord("");
		GameRootControl.getWordAndButtonsPanel(gameRoot).setEnabled(true);
		GameRootControl.getWordAndButtonsPanel(gameRoot).getReadyButton().setEnabled(false);
		GameRootControl.getWordAndButtonsPanel(gameRoot).setVisible(true);
		GameRootControl.getLetterBoard(gameRoot).DisableAndHide();
	}
}
