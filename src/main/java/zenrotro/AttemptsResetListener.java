/*
 * When the letter board reports a move, this resets the attempts counter and hides the empty
 * board. It then removes itself from the letter board, so it runs once per registration.
 */
package zenrotro;

import zenrotro.controls.MovingListener;

final class AttemptsResetListener implements MovingListener {
	private final GamePlayerListener owner;
	AttemptsResetListener(GamePlayerListener owner) {
		this.owner = owner;
	}

	public final void Moved() {
		GameRootControl.getWordAndButtonsPanel(GamePlayerListener.getRootControl(owner)).getAttemptsCounter().Reset();
		GameRootControl.getEmptyBoard(GamePlayerListener.getRootControl(owner)).setHidden();
		GameRootControl.getLetterBoard(GamePlayerListener.getRootControl(owner)).removeMovingListener(this);
	}
}
