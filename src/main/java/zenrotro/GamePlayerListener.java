/*
 * Turns one player's game events into updates of the game screen, reached through
 * GameRootControl's static accessors. MoveStarted gives the turn to the letter board and handler
 * for a LocalPlayer and hides the board otherwise. WordAdded and MovePassed update the field, the
 * messages and the attempts counter. Surrendered closes any Bluetooth link and shows the end-game
 * dialog.
 */
package zenrotro;

import zenrotro.controls.EndGameDialog;
import zenrotro.game.CellCoords;
import zenrotro.game.Game;
import zenrotro.game.Player;
import zenrotro.game.PlayerListener;
import zenrotro.players.LocalPlayer;

import javax.microedition.lcdui.Display;

final class GamePlayerListener implements PlayerListener {

		private final GameRootControl rootControl;

		public GamePlayerListener(GameRootControl rootControl,
				Player player) {
			this.rootControl = rootControl;
			this.player = player;
		}

		/**
		 * Checked with instanceof in every event. A LocalPlayer takes the interactive branches;
		 * any other player takes only the display branches.
		 */
		private Player player;
		
		@Override
		public final void MoveStarted() {
			// A letter still selected from the previous turn is disposed and shown again on the
			// letter board, so it is not lost when the turn changes.
			if(GameRootControl.getSelectedLetterController(rootControl).getSelectedLetter() != null && !
								GameRootControl.getSelectedLetterController(rootControl).getSelectedLetter()
								.isDisposed()){
							GameRootControl.getSelectedLetterController(rootControl).getSelectedLetter().Dispose();
							GameRootControl.getLetterBoard(rootControl).ShowLetter(GameRootControl.getSelectedLetterController(rootControl)
									.getSelectedLetter().getLetter());
							
						}
					if(player instanceof LocalPlayer)
						{
							// A disabled board does not reset the counter here; instead it gets an
							// AttemptsResetListener on its moving events. An enabled board resets
							// the counter at once.
							if(!GameRootControl.getLetterBoard(rootControl).isEnabled())
								GameRootControl.getLetterBoard(rootControl).addMovingListener(new AttemptsResetListener(this));
							else
								GameRootControl.getWordAndButtonsPanel(rootControl).getAttemptsCounter().Reset();

							GameRootControl.getLetterBoard(rootControl).ShowAndEnable();
							// Vibrates only outside local games and never on the very
							// first move.
							if(GameRootControl.getGameType(rootControl) != GameTypes.LOCAL
									&& GameRootControl.getGame(rootControl).getMoveCount() != 0)
								Display.getDisplay(ZenrotroMIDlet.getInstance()).vibrate(500);
							GameRootControl.getHandler(rootControl).start();
						}
					else
						{
							// If the board is enabled, the empty board is marked shown and the
							// letter board is hidden; otherwise only the empty board is shown.
							if(GameRootControl.getLetterBoard(rootControl).isEnabled())
									{
										GameRootControl.getEmptyBoard(rootControl).setShowed();
										GameRootControl.getLetterBoard(rootControl).DisableAndHide();
									}
							else GameRootControl.getEmptyBoard(rootControl).Show();
							
							GameRootControl.getHandler(rootControl).stop();
						}
				}

		@Override
		public final void WordAdded(String word, int result, CellCoords[] cells){
			// Other results than ACCEPTABLE_WORD, UNKNOWN_WORD and USED_WORD only reach the
			// highlight check.
			boolean wordAddedToTable = false;
					// Слово принято, и его клетки нужно подсветить в таблице.
							if(result == Game.ACCEPTABLE_WORD
									&& ((GameRootControl.getGameType(rootControl) == GameTypes.LOCAL)
													|| !(player instanceof LocalPlayer)))
									wordAddedToTable = true;
							if(player instanceof LocalPlayer)
								{
									switch(result){
									case Game.ACCEPTABLE_WORD:
															// For a local player the second argument is true
															// exactly when the game type is not LOCAL, because
															// wordAddedToTable is then false.
															GameRootControl.getField(rootControl).ClearAddition(true, !wordAddedToTable);
															break;
									case Game.UNKNOWN_WORD:
															GameRootControl.getWordAndButtonsPanel(rootControl).
																ShowMessage("Нет такого слова!");
															GameRootControl.getWordAndButtonsPanel(rootControl).getAttemptsCounter().AttemptDone();
															// Each unknown word uses one attempt, and when the
															// count reaches zero the local player passes the
															// move.
															if(GameRootControl.getWordAndButtonsPanel(rootControl).getAttemptsCounter().getAttemptCount() == 0)
																	((LocalPlayer)player).PassMove();
															break;
									case Game.USED_WORD:
															GameRootControl.getWordAndButtonsPanel(rootControl).ShowMessage
																("Это слово уже было!");
															break;
									}
								}
							else
							{
									switch(result){
									case Game.ACCEPTABLE_WORD:
											GameRootControl.getField(rootControl).AddNewLetter(word, cells);
											break;
									}
							}
							// Runs after the field update, so an accepted remote word is first
							// placed with AddNewLetter and then highlighted.
							if(wordAddedToTable) GameRootControl.getField(rootControl).HighlightCells(cells);
				}

		@Override
		public final void MovePassed() {
			// Only an enabled panel of a local player is cleared and disabled, so a second pass
			// skips this block. Highlighting is cleared for every player.
			if(player instanceof LocalPlayer
							&& GameRootControl.getWordAndButtonsPanel(rootControl).isEnabled())
									{
											GameRootControl.getField(rootControl).ClearAddition(false, true);
											GameRootControl.getWordAndButtonsPanel(rootControl).setEnabled(false);
									}
							GameRootControl.getField(rootControl).ClearHighlighting();
					
		}

		@Override
		public final void Surrendered() {
			// The controller may be null, so it is checked. It is disconnected before the dialog
			// opens.
			if(GameRootControl.getBluetoothController(rootControl) != null)
					GameRootControl.getBluetoothController(rootControl).Disconnect();
					new EndGameDialog(rootControl).Show(GameRootControl.getGame(rootControl),
					GameRootControl.getGameType(rootControl), player);
		}
		
		static GameRootControl getRootControl(GamePlayerListener listener) {
			return listener.rootControl;
		}
		
	}
