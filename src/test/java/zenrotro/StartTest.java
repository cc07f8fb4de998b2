/*
 * Checks, once the phone has started, that loading reached the main menu and that the dictionary
 * matches whole words only.
 */
package zenrotro;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import mygui.controls.ProgressBar;

/** Job 1: the start, and the dictionary it loads. */
public class StartTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	@Test
	public void loadsAndSlidesToTheMainMenu() {
		ProgressBar bar = ZenrotroMIDlet.getInstance().getMenus().getLoadingScreenProgressBar();
		// A value past half the maximum shows that loading went on rather than stopping at the
		// start.
		assertTrue("the bar moved", bar.getValue() > bar.getMaximum() / 2);
		assertTrue(ResourcesManager.getLogo() != null);
		String[] buttons = {"Начать игру", "Правила", "Об авторах", "Выход"};
		for (int i = 0; i < buttons.length; i++)
			assertNotNull(buttons[i], Phone.find(buttons[i]));
	}

	@Test
	public void dictionaryFindsWholeWordsOnly() {
		assertTrue(Dictionary.getWordsCount() > 1000);
		assertTrue(Dictionary.WordExists("ДОМ"));
		assertTrue(Dictionary.WordExists("ЗИМА"));
		assertFalse(Dictionary.WordExists("ДОМЯК"));
		// ЗИМ begins ЗИМА, so a match has to cover a whole entry.
		assertFalse("a prefix is no word", Dictionary.WordExists("ЗИМ"));
		assertFalse(Dictionary.WordExists(""));
		// Twenty draws, so that any first word that is not a five-letter dictionary word has a
		// chance to show up.
		for (int i = 0; i < 20; i++) {
			String first = Dictionary.GetFirstWord();
			assertEquals(5, first.length());
			assertTrue(Dictionary.WordExists(first));
		}
	}
}
