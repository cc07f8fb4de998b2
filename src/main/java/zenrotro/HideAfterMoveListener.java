/*
 * Acts once: after the letter board finishes a move, it hides the word-and-buttons panel and then
 * unregisters itself, so later moves leave the panel alone.
 */
package zenrotro;

import zenrotro.controls.MovingListener;

final class HideAfterMoveListener implements MovingListener
{
	private final AdditionClearListener clearListener;
	
	HideAfterMoveListener (AdditionClearListener clearListener)
	{
		this.clearListener = clearListener;
	}

	public final void Moved()
	{
		// После передвижения скрыть панель со словом и кнопками
		GameRootControl.getWordAndButtonsPanel(AdditionClearListener.getRootControl(clearListener)).setVisible(false);
		GameRootControl.getLetterBoard(AdditionClearListener.getRootControl(clearListener)).removeMovingListener(this);
	}
	
}
