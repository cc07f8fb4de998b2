/*
 * Passes each click on an arrow button to the score panel's column scrolling, along with the
 * button that fired.
 */
package zenrotro.controls;

import mygui.Control;
import mygui.controls.ActionListener;

final class ScoreArrowButtonListener implements ActionListener
{
	private final ScorePanel scorePanel;

	ScoreArrowButtonListener(ScorePanel scorePanel)
	{
		this.scorePanel = scorePanel;
	}

	public final void ActionPerformed(Control sender)
	{
		// The sender is cast to ArrowButton, so this listener may only be attached to ArrowButton
		// controls.
		ScorePanel.scrollColumns(scorePanel, (ArrowButton)sender);
	}
}
