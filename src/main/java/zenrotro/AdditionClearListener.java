/*
 * Discards the current addition on the field, disables the word-and-buttons panel and brings up
 * the letter board. It attaches a HideAfterMoveListener, which can reach the game root through the
 * static getRootControl accessor.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class AdditionClearListener implements ActionListener {
	private final GameRootControl rootControl;
	AdditionClearListener(GameRootControl rootControl) {
		this.rootControl = rootControl;
	}
	
	public final void ActionPerformed(Control control) {
		GameRootControl.getField(rootControl).ClearAddition(false, true);
		GameRootControl.getWordAndButtonsPanel(rootControl).setEnabled(false);
		// The listener is added before ShowAndEnable, so it is already attached when that call
		// runs.
		GameRootControl.getLetterBoard(rootControl).addMovingListener(new HideAfterMoveListener(this));
		GameRootControl.getLetterBoard(rootControl).ShowAndEnable();
	}

	static GameRootControl getRootControl(AdditionClearListener listener) {
		return listener.rootControl;
	}
}
