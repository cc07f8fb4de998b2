package zenrotro;

import zenrotro.controls.MenuActionListener;
import zenrotro.controls.MenuPanel;
import zenrotro.controls.OptionsDialog;
import zenrotro.players.LocalPlayer;

/**
 * Handles in-game menu codes: pass, surrender, interrupt, interrupt and exit; other codes do
 * nothing.
 */
final class InGameMenuListener implements MenuActionListener {
	public InGameMenuListener(GameRootControl gameRoot, MenuPanel menuPanel) {
		this.gameRoot = gameRoot; this.menuPanel = menuPanel;
	}
	private final GameRootControl gameRoot;
	private MenuPanel menuPanel;
	public final void MenuActionPerformed(int code) {
		// The dialog is created for every code but shown only for GO_TO_MENU and EXIT.
		OptionsDialog dialog = new OptionsDialog(gameRoot);
		switch (code) {
		case GO_TO_MENU: // interrupt the game
			dialog.setMessageText("Вы уверены что хотите прервать игру?");
			dialog.addButton("Да").addActionListener(new ShowStartMenuListener(this));
			dialog.addButton("Нет").addActionListener(new CloseExitDialogListener(this, dialog));
			dialog.Show();
			break;
		case EXIT: // interrupt the game and exit
			dialog.setMessageText("Вы уверены что хотите прервать игру и выйти?");
			dialog.addButton("Да").addActionListener(new ExitGameListener(this));
			dialog.addButton("Нет").addActionListener(new CloseGameDialogListener(this, dialog));
			dialog.Show();
			break;
		// Assumes the current player is a LocalPlayer; anything else throws ClassCastException.
		case PASS_MOVE: // pass the move
			((LocalPlayer)GameRootControl.getGame(this.gameRoot).getCurrentPlayer()).PassMove();
			menuPanel.Hide();
			break;
		// Unlike passing, surrendering leaves the menu panel open.
		case SURRENDER: // surrender
			((LocalPlayer)GameRootControl.getGame(this.gameRoot).getCurrentPlayer()).Surrender();
			break;
		}
	}

	static GameRootControl getRootControl(InGameMenuListener listener) {
		return listener.gameRoot;
	}
}
