/*
 * Checks the game rules directly on model and control objects inside the running MIDlet, without
 * taps: a two-player Game with local players, the Field's rule for placing letters, a cell's color
 * fade, and the bot's WordSearcher. word wraps a string in WordData with a single cell at 0,0,
 * which is enough for the Game checks here, and gameOvers counts GameOver calls in the first test.
 */
package zenrotro;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import mygui.Control;
import zenrotro.controls.Field;
import zenrotro.controls.FieldElement;
import zenrotro.game.CellCoords;
import zenrotro.game.Game;
import zenrotro.game.GameListener;
import zenrotro.game.WordData;
import zenrotro.players.LocalPlayer;
import zenrotro.players.bot.WordList;
import zenrotro.players.bot.WordSearcher;

/** The rules the games rest on: the word check, scoring, the end, and the bot's search. */
public class GameRulesTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	static WordData word(String w) {
		return new WordData(w, new CellCoords[] {new CellCoords(0, 0)});
	}

	int gameOvers;

	@Test
	public void wordsAreCheckedScoredAndTheGameEndsWithTheField() {
		LocalPlayer first = new LocalPlayer(new PlayerData("А", true));
		LocalPlayer second = new LocalPlayer(new PlayerData("Б", false));
		// ЗИМА is the first word, so it counts as used from the start.
		Game game = new Game(first, second, "ЗИМА");
		game.addGameListener(new GameListener() {
			public void GameOver() { gameOvers++; }
		});
		game.Start();
		assertEquals(Game.UNKNOWN_WORD, game.CheckWord("ЗИМК"));
		assertEquals(Game.USED_WORD, game.CheckWord("ЗИМА"));
		assertEquals(Game.ACCEPTABLE_WORD, game.CheckWord("ДОМ"));

		assertEquals(Game.UNKNOWN_WORD, first.AddWord(word("ЗИМК")));
		assertEquals(Game.USED_WORD, first.AddWord(word("ЗИМА")));
		assertSame("a rejected word keeps the turn", first, game.getCurrentPlayer());
		assertEquals(0, first.getScore());
		assertEquals(Game.ACCEPTABLE_WORD, first.AddWord(word("ДОМ")));
		assertEquals(3, first.getScore());
		assertSame(second, game.getCurrentPlayer());
		assertEquals(Game.USED_WORD, second.AddWord(word("ДОМ")));
		second.PassMove();
		assertSame(first, game.getCurrentPlayer());
		assertEquals("a pass is no move", 1, game.getMoveCount());

		String[] words = {"ЧАС", "КОТ", "СКОТ", "ЛЕС", "НОС", "СОН", "ЛУК", "ЛУГ", "МАК", "РАК", "СОК", "ДУБ", "ЛОБ",
				"РОТ", "ПОЛ", "ГОЛ", "ТОК", "СУП", "ДЫМ"};
		// ДОМ plus the first 18 of these words make 19 moves, with players alternating; the last
		// word is move 20, the one that must end the game.
		for (int i = 0; i < words.length - 1; i++)
			((LocalPlayer) game.getCurrentPlayer()).AddWord(word(words[i]));
		assertEquals(19, game.getMoveCount());
		assertEquals(0, gameOvers);
		((LocalPlayer) game.getCurrentPlayer()).AddWord(word(words[words.length - 1]));
		assertEquals("twenty words fill the field", 1, gameOvers);
	}

	@Test
	public void fieldTakesLettersNextToLettersOnly() {
		Field field = new Field(new Control(ZenrotroMIDlet.getInstance().getMainCanvas()));
		// ЗИМКА fills row 2, so (1,0) and (3,4) touch it while (0,2) lies two rows away.
		field.setFirstWord("ЗИМКА");
		assertTrue(field.CanAddLetter(1, 0));
		assertTrue(field.CanAddLetter(3, 4));
		assertFalse("not next to a letter", field.CanAddLetter(0, 2));
		assertFalse("taken", field.CanAddLetter(2, 2));
		assertFalse("diagonal only", field.CanAddLetter(5, 2));
		field.AddLetter('Д', 1, 2);
		assertFalse(field.CanAddLetter(1, 2));
		assertFalse("next to the new letter only", field.CanAddLetter(0, 2));
	}

	@Test
	public void aCellFadesAgainAfterItsColourIsSetMidFade() throws Exception {
		FieldElement cell = new FieldElement(new Control(ZenrotroMIDlet.getInstance().getMainCanvas()));
		// The color is set, a fade to 1 is started, and the color is set to 2 mid-fade; after 200
		// ms a fade to 3 must still finish within 800 ms and leave cell image 3.
		cell.setColor(0);
		cell.changeColor(1);
		cell.setColor(2);
		Thread.sleep(200);
		cell.changeColor(3);
		Thread.sleep(800);
		java.lang.reflect.Field image = FieldElement.class.getDeclaredField("cellImage");
		image.setAccessible(true);
		assertSame(ResourcesManager.getCellImage(3), image.get(cell));
	}

	@Test
	public void botFindsWordsStartingLeftOfItsFirstStartCell() {
		// Row 2 and a Ъ at (1,3) make (0,3) the first start cell; only words that start at a
		// column left of 3 on a later row can be made, such as СКОТ from (1,0).
		Field field = new Field(new Control(ZenrotroMIDlet.getInstance().getMainCanvas()));
		field.setFirstWord("КОТЬЬ");
		field.AddLetter('Ъ', 1, 3);
		WordList used = new WordList();
		used.setSource(new java.util.Vector());
		// The first cell of the found word must have j below 3, a column left of the first start
		// cell.
		WordData found = new WordSearcher(new FieldProxy(field), used, 2).GetNextWord();
		assertNotNull(found);
		assertTrue(found.getCells()[0].j < 3);
		assertTrue(Dictionary.WordExists(found.getWord()));
	}
}
