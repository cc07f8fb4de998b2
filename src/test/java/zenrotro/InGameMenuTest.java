/*
 * Runs one local game session after another: a pass while a letter is held, a surrender, Выход в
 * меню answered Нет and then Да, and Выход из игры answered the same way, which ends the MIDlet.
 * question checks that exactly one OptionsDialog is shown and returns the text of the last shown
 * TextArea.
 */
package zenrotro;

import static org.junit.Assert.*;

import org.junit.Test;

import mygui.controls.TextArea;
import zenrotro.controls.EndGameDialog;
import zenrotro.controls.OptionsDialog;
import zenrotro.game.Player;

/** Job 8: the in-game menu's pass, surrender, and the two exits with their questions. */
public class InGameMenuTest {
	static String question() {
		assertEquals(1, Phone.shown(OptionsDialog.class).size());
		return ((TextArea) Phone.shown(TextArea.class).lastElement()).getText();
	}

	@Test
	public void menuPassesSurrendersAndLeaves() throws Exception {
		Phone.start();
		Play.start("Локально", null);
		Player first = Play.game().getCurrentPlayer();
		Phone.tap(Play.letter('А')); // held when the move is passed
		Play.menu("Пропустить ход");
		assertNotSame(first, Play.game().getCurrentPlayer());
		// The next player's tap on an open cell must not place the letter that was held before the
		// pass.
		Play.tapCell(1, 0);
		Phone.settle();
		assertEquals("the next player placed no letter", 0, Play.letterAt(1, 0));

		Player loser = Play.game().getCurrentPlayer();
		Play.menu("Сдаться");
		assertEquals(1, Phone.shown(EndGameDialog.class).size());
		// The message uses сдался or сдалась according to the loser's isMale.
		assertNotNull(Phone.label(loser.getData().getName() + (loser.getData().isMale() ? " сдался!" : " сдалась!")));
		Phone.tap("OK");
		Phone.settle();
		assertNotNull("main menu", Phone.find("Правила"));

		Play.start("Локально", null);
		Play.menu("Выход в меню");
		assertEquals("Вы уверены что хотите прервать игру?", question());
		Phone.tap("Нет");
		assertEquals(0, Phone.shown(OptionsDialog.class).size());
		assertTrue(Phone.current() == ZenrotroMIDlet.getInstance().getMainCanvas());
		assertTrue(ZenrotroMIDlet.getInstance().getMainCanvas().getRootControl() instanceof GameRootControl);
		Phone.tap("Выход в меню");
		Phone.tap("Да");
		Phone.settle();
		assertNotNull("start-game menu", Phone.find("С ботом"));
		Phone.tap("Назад в меню");

		Play.start("Локально", null);
		Play.menu("Выход из игры");
		assertEquals("Вы уверены что хотите прервать игру и выйти?", question());
		Phone.tap("Нет");
		assertEquals(0, Phone.shown(OptionsDialog.class).size());
		// Нет keeps the host thread alive; Да lets it end within 5 s.
		assertTrue(Phone.host.isAlive());
		Phone.tap("Выход из игры");
		Phone.tap("Да");
		Phone.host.join(5000);
		assertFalse("the MIDlet ended", Phone.host.isAlive());
	}
}
