package zenrotro;

import java.util.Vector;

import zenrotro.controls.Field;
import zenrotro.controls.Letter;
import zenrotro.game.CellCoords;
import zenrotro.game.Game;
import zenrotro.game.WordData;
import zenrotro.players.bot.WordList;
import zenrotro.players.bot.WordSearcher;

/** Test helper: plays a game on the phone's screen as a user does. */
public class Play {
	static GameRootControl root() {
		return (GameRootControl) ZenrotroMIDlet.getInstance().getMainCanvas().getRootControl();
	}

	static Game game() {
		return GameRootControl.getGame(root());
	}

	static Field field() {
		return GameRootControl.getField(root());
	}

	static char letterAt(int i, int j) {
		return new FieldProxy(field()).getLetter(i, j);
	}

	/** Starts a game from the start-game menu in the given mode ("Локально" or "С ботом"). */
	static void start(String mode, String level) throws Exception {
		Phone.tap("Начать игру");
		Phone.tap(mode);
		if (level != null)
			Phone.tap(level);
		Phone.tap("Начать игру");
		Phone.waitFor("the game", new Phone.Check() {
			public boolean ok() {
				// The root turns into a GameRootControl before its game is set, so both are
				// checked.
				return ZenrotroMIDlet.getInstance().getMainCanvas().getRootControl() instanceof GameRootControl
						&& game() != null;
			}
		}, 5000);
		Phone.settle();
	}

	static void tapCell(int i, int j) throws InterruptedException {
		// Cells are 60 px squares from (10, 50), tapped at their centre; for example, i 1 and j 2
		// give (160, 140).
		Phone.press(10 + 60 * j + 30, 50 + 60 * i + 30);
		Phone.release(10 + 60 * j + 30, 50 + 60 * i + 30);
	}

	/** Takes the letter from the board and drops it on the cell. */
	static void placeLetter(final char c, final int i, final int j) throws Exception {
		// A letter can be tapped only once the board shows it.
		Phone.waitFor("the letter board", new Phone.Check() {
			public boolean ok() { return letter(c) != null; }
		}, 5000);
		Phone.tap(letter(c));
		tapCell(i, j);
		// Waits until the field holds the letter, so the next placement starts from a settled
		// board.
		Phone.waitFor("the letter on the field", new Phone.Check() {
			public boolean ok() { return letterAt(i, j) == c; }
		}, 5000);
	}

	static Letter letter(char c) {
		Vector letters = Phone.shown(Letter.class);
		for (int k = 0; k < letters.size(); k++)
			if (((Letter) letters.elementAt(k)).getLetter() == c)
				return (Letter) letters.elementAt(k);
		return null;
	}

	/** A word that can be played now, found as the bot finds its words, or null. */
	static WordData findMove() {
		WordList used = new WordList();
		used.setSource(game().getUsedWords());
		return new WordSearcher(new FieldProxy(field()), used, 2).GetNextWord();
	}

	/** Places the word's new letter, taps its path and "Готово". */
	static void play(WordData move) throws Exception {
		CellCoords[] cells = move.getCells();
		for (int k = 0; k < cells.length; k++)
			if (letterAt(cells[k].i, cells[k].j) == 0)
				placeLetter(move.getWord().charAt(k), cells[k].i, cells[k].j);
		tapPath(cells);
		Phone.tap("Готово");
	}

	static void tapPath(CellCoords[] cells) throws Exception {
		for (int k = 0; k < cells.length; k++)
			tapCell(cells[k].i, cells[k].j);
		Phone.settle();
	}

	/** Opens the in-game menu and taps the item. */
	static void menu(String item) throws Exception {
		// This is a fixed screen position, so it depends on the 640×360 layout.
		Phone.tap(560, 15); // the "Меню" tab
		Phone.tap(item);
	}

	/** Leaves the game through the in-game menu for the main menu. */
	static void leave() throws Exception {
		menu("Выход в меню");
		Phone.tap("Да");
		Phone.settle();
		Phone.tap("Назад в меню");
	}
}
