/*
 * Drives the start-game menu on the emulated phone: mode radios swap panels, names and player 2's
 * gender are edited and saved in the property store, and the store reloads its values. The phone
 * opens once for the class, so every test starts from whatever screen and names the previous tests
 * left.
 */
package zenrotro;

import static org.junit.Assert.*;

import javax.microedition.lcdui.TextBox;

import org.junit.BeforeClass;
import org.junit.Test;

import mygui.controls.RadioButton;
import mygui.controls.ToggleButton;
import zenrotro.controls.InputDialog;

/** Job 5: the start-game menu's modes, names and genders, and the store that keeps them. */
public class PlayersTest {
	/**
	 * Runs once, not before each test, so the menu state carries over from one test to the next.
	 */
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		Phone.tap("Начать игру");
	}

	@Test
	public void modeRadiosSlideInTheirPanels() throws Exception {
		// The local panel shows player 2's name. Each tap must show the new panel's item and
		// remove the previous one's, and the last tap brings the local panel back for later tests.
		assertTrue(Phone.appears("Игрок 2"));
		Phone.tap("С ботом");
		assertTrue(Phone.appears("Средне"));
		assertNull(Phone.find("Игрок 2"));
		Phone.tap("По Bluetooth");
		assertTrue(Phone.appears("Подключиться"));
		assertNull(Phone.find("Средне"));
		Phone.tap("Локально");
		assertTrue(Phone.appears("Игрок 2"));
		assertNull(Phone.find("Подключиться"));
	}

	@Test
	public void namesAreEditedInTheTextBoxAndKept() throws Exception {
		Phone.tap("Игрок 1");
		TextBox box = (TextBox) Phone.current();
		assertEquals("Игрок 1", box.getString());
		assertEquals(15, box.getMaxSize());
		box.setString("Петя");
		Phone.command("OK");
		assertNotNull(Phone.find("Петя"));
		assertEquals("Петя", GlobalProperties.getProperty("pname1", ""));

		Phone.tap("Петя");
		((TextBox) Phone.current()).setString("Вася");
		Phone.command("Отмена");
		assertNotNull("cancel keeps the name", Phone.find("Петя"));

		// Three spaces fit the 15-character limit but count as blank, so the shown name and pname1
		// must both stay "Петя".
		Phone.tap("Петя");
		((TextBox) Phone.current()).setString("   ");
		Phone.command("OK");
		assertNotNull("a blank name is ignored", Phone.find("Петя"));
		assertEquals("Петя", GlobalProperties.getProperty("pname1", ""));
	}

	@Test
	public void theTextBoxTakesALongerTextAfterAName() throws Exception {
		Phone.tap("Игрок 2");
		// The 15-character name box is opened and cancelled first, so the 23-character text checks
		// that the limit of 500 replaces the old one.
		Phone.command("Отмена");
		String text = "сообщение длиннее имени";
		InputDialog.Show(text, 500, null);
		Phone.waitFor("the text box", new Phone.Check() {
			public boolean ok() { return Phone.current() instanceof TextBox; }
		}, 3000);
		assertEquals(text, ((TextBox) Phone.current()).getString());
		Phone.command("Отмена");
	}

	@Test
	public void genderButtonTogglesAndIsKept() throws Exception {
		ToggleButton gender = null;
		// Keeps the last non-radio toggle button below y 100.
		for (int i = 0; i < Phone.shown(ToggleButton.class).size(); i++)
			if (!(Phone.shown(ToggleButton.class).elementAt(i) instanceof RadioButton)
					&& ((ToggleButton) Phone.shown(ToggleButton.class).elementAt(i)).getGlobalGeometry().getY() > 100)
				gender = (ToggleButton) Phone.shown(ToggleButton.class).elementAt(i); // player 2's
		boolean before = gender.isChecked();
		Phone.tap(gender);
		assertTrue(gender.isChecked() != before);
		// Checked means "m": from checked, one tap stores "f" and the second tap stores "m" again.
		assertEquals(before ? "f" : "m", GlobalProperties.getProperty("pgender2", ""));
		Phone.tap(gender);
		assertEquals(before, gender.isChecked());
		assertEquals(before ? "m" : "f", GlobalProperties.getProperty("pgender2", ""));
	}

	@Test
	public void propertiesAreAddedOverwrittenAndReadBack() {
		assertEquals("default", GlobalProperties.getProperty("missing", "default"));
		GlobalProperties.setProperty("colour", "синий");
		GlobalProperties.setProperty("size", "5");
		GlobalProperties.setProperty("colour", "красный");
		assertEquals("красный", GlobalProperties.getProperty("colour", ""));
		assertEquals("5", GlobalProperties.getProperty("size", ""));
		// Both values must survive Destroy followed by Initialise.
		GlobalProperties.Destroy();
		GlobalProperties.Initialise();
		assertEquals("красный", GlobalProperties.getProperty("colour", ""));
		assertEquals("5", GlobalProperties.getProperty("size", ""));
		assertEquals("default", GlobalProperties.getProperty("missing", "default"));
	}
}
