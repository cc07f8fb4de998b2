/*
 * Stores one player's gender in the global properties whenever the gender button fires.
 */
package zenrotro.controls;

import zenrotro.GlobalProperties;

import mygui.Control;
import mygui.controls.ActionListener;

final class GenderListener implements ActionListener
{
	private final int playerNumber;
	private final PlayerEditorPanel editorPanel;

	GenderListener(PlayerEditorPanel editorPanel, int playerNumber)
	{
		this.editorPanel = editorPanel;
		this.playerNumber = playerNumber;
	}

	public final void ActionPerformed(Control sender)
	{
		// The key joins "pgender" with the player number, so player 1 writes "pgender1"; a checked
		// button stores "m" and an unchecked one "f".
		GlobalProperties.setProperty("pgender" + playerNumber, editorPanel.genderButton.isChecked() ? "m" : "f");
	}
}
