/*
 * Plays local two-player games through taps. The first test spends the word attempts; the second
 * plays whole games of twenty moves found by Play.findMove and checks the scores, the word lists
 * and the end dialog. playTwentyMoves gives null when a move has no word, and the caller then
 * tries a new game, up to three in all.
 */
package zenrotro;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Vector;

import mygui.controls.Label;
import mygui.controls.List;
import zenrotro.controls.AttemptsCounter;
import zenrotro.controls.EndGameDialog;
import zenrotro.game.CellCoords;
import zenrotro.game.Game;
import zenrotro.game.Player;
import zenrotro.game.WordData;

/** Job 6: two players on one phone play until the field is full. */
public class LocalGameTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	@Test
	public void wrongWordsCostAttemptsAndTheLetterCanBeErased() throws Exception {
		Play.start("Локально", null);
		Game game = Play.game();
		Player mover = game.getCurrentPlayer();
		AttemptsCounter attempts = GameRootControl.getWordAndButtonsPanel(Play.root()).getAttemptsCounter();

		// a word already used: the first word again, through a new copy of its first letter
		String first = (String) game.getUsedWords().elementAt(0);
		// A second copy of the first word's first letter at (1,1) lets the first word be spelled
		// again through (2,1) to (2,4).
		Play.placeLetter(first.charAt(0), 1, 1);
		Play.tapCell(1, 1);
		// (2,3) is not next to (1,1), so the selection keeps its single letter.
		Play.tapCell(2, 3);
		assertEquals("not a neighbour", 1, Play.field().getSelectedWord().length());
		Play.tapPath(new CellCoords[] {new CellCoords(2, 1), new CellCoords(2, 2), new CellCoords(2, 3), new CellCoords(2, 4)});
		assertEquals(first, Play.field().getSelectedWord());
		Phone.tap("Готово");
		waitForLabel("Это слово уже было!");
		// The counter reads 3 after the used word; the unknown word below takes it to 2 and then
		// 1, and the next Готово passes the move, after which the new mover's counter reads 3
		// again.
		assertEquals(3, attempts.getAttemptCount());
		Phone.tap("Стереть");
		assertEquals(0, Play.letterAt(1, 1));
		assertSame(mover, game.getCurrentPlayer());

		// an unknown word, three times
		Play.placeLetter('Ъ', 1, 0);
		// Ъ at (1,0) above the first word's first letter makes a two-letter selection that the
		// loop expects to be an unknown word.
		Play.tapPath(new CellCoords[] {new CellCoords(1, 0), new CellCoords(2, 0)});
		for (int left = 2; left > 0; left--) {
			Phone.tap("Готово");
			waitForLabel("Нет такого слова!");
			assertEquals(left, attempts.getAttemptCount());
			assertSame(mover, game.getCurrentPlayer());
		}
		Phone.tap("Готово");
		Phone.settle();
		assertNotSame("the third attempt passes the move", mover, game.getCurrentPlayer());
		assertEquals(0, Play.letterAt(1, 0));
		assertEquals(3, attempts.getAttemptCount());
		Play.leave();
	}

	@Test
	public void playersTakeTurnsUntilTheFieldIsFull() throws Exception {
		// The random first word can leave a last cell that no word goes through: that game is
		// left and a new one played.
		Game game = null;
		// The assert allows at most three games; each null from playTwentyMoves means one game
		// left unfinished.
		for (int tries = 0; game == null; tries++) {
			assertTrue("a game played to the end in three tries", tries < 3);
			game = playTwentyMoves();
		}
		Phone.waitFor("the end-game dialog", new Phone.Check() {
			public boolean ok() { return Phone.shown(EndGameDialog.class).size() == 1; }
		}, 5000);
		// A positive delta means player 0 leads; a tie expects a label starting with Ничья!,
		// otherwise one starting with the leader's name.
		int delta = game.getPlayer(0).getScore() - game.getPlayer(1).getScore();
		String result = delta == 0 ? "Ничья!" : game.getPlayer(delta > 0 ? 0 : 1).getData().getName();
		boolean shown = false;
		for (int i = 0; i < Phone.shown(Label.class).size(); i++)
			shown |= ((Label) Phone.shown(Label.class).elementAt(i)).getText().startsWith(result);
		assertTrue(result, shown);
		Phone.tap("OK");
		Phone.settle();
		assertNotNull("main menu", Phone.find("Правила"));
	}

	/** Plays a new local game's 20 moves; leaves it and gives null at a move with no word. */
	static Game playTwentyMoves() throws Exception {
		Play.start("Локально", null);
		Game game = Play.game();
		for (int move = 0; move < 20; move++) {
			Player mover = game.getCurrentPlayer();
			int score = mover.getScore();
			WordData word = Play.findMove();
			if (word == null) {
				Play.leave();
				return null;
			}
			// The score panel is checked before the last word, while the game is still shown,
			// because that word ends the game.
			if (move == 19)
				assertScorePanelListsTheWords(game);
			Play.play(word);
			if (move == 19)
				break;
			// Each word adds its length to the mover's score.
			assertEquals(score + word.getWord().length(), mover.getScore());
			assertTrue(mover.getWords().contains(word.getWord()));
			assertNotSame("the turn passed", mover, game.getCurrentPlayer());
		}
		return game;
	}

	static void assertScorePanelListsTheWords(Game game) throws Exception {
		Phone.tap(455, 15); // the "Счёт" tab
		assertEquals(2, Phone.shown(List.class).size());
		for (int p = 0; p < 2; p++) {
			List list = (List) Phone.shown(List.class).elementAt(p);
			Vector words = game.getPlayer(p).getWords();
			assertEquals(words.size(), list.getItemCount());
			for (int i = 0; i < words.size(); i++)
				assertEquals(((String) words.elementAt(i)).toLowerCase(), list.getItem(i));
		}
		Phone.tap(455, 283);
	}

	static void waitForLabel(final String text) throws Exception {
		Phone.waitFor(text, new Phone.Check() {
			public boolean ok() { return Phone.label(text) != null; }
		}, 3000);
	}
}
