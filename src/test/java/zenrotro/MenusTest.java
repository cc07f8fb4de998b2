/*
 * Walks the main menu's About and Rules screens by tapping their buttons, and checks that each
 * screen returns to the main menu. The tests run in name order, each starting from the main menu
 * the previous one left.
 */
package zenrotro;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.lang.reflect.Method;

import mygui.Control;
import mygui.PointerActionData;
import mygui.controls.Button;
import mygui.controls.TextArea;

/** Jobs 2 and 3: the rules and the about page, each back to the main menu. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenusTest {
	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
	}

	static void assertMainMenu() {
		assertNotNull("main menu", Phone.find("Начать игру"));
	}

	@Test
	public void aboutShowsTheAuthors() throws Exception {
		Phone.tap("Об авторах");
		assertFalse("the menu left behind takes no input", Menus.getMainMenu(ZenrotroMIDlet.getInstance().getMenus()).isEnabled());
		assertEquals(1, Phone.shown(TextArea.class).size());
		assertTrue(((TextArea) Phone.shown(TextArea.class).elementAt(0)).getText().indexOf("программирование") >= 0);
		Phone.tap("Назад в меню");
		assertMainMenu();
	}

	@Test
	public void rulesLoadingCanBeCancelled() throws Exception {
		// Loading the placeholder images takes no time here, so the user's tap on "Отмена" is
		// made on the animation thread just before the end of the loading is handled.
		HelpResourcesManager.addResourcesManagerListener(new ResourcesManagerListener() {
			public void ResourcesLoaded() {
				Button cancel = Phone.find("Отмена");
				try {
					// handlePointerAction is private on Control. A press on the parent at the
					// button's position plus 5, in parent coordinates, then a release at 5,5 in
					// the button's own coordinates, together act as a tap.
					Method dispatch = Control.class.getDeclaredMethod("handlePointerAction", PointerActionData.class);
					dispatch.setAccessible(true);
					dispatch.invoke(cancel.getParent(), new PointerActionData(PointerActionData.PRESSED, cancel.getGeometry().getX() + 5, cancel.getGeometry().getY() + 5));
					dispatch.invoke(cancel, new PointerActionData(PointerActionData.RELEASED, 5, 5));
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		Phone.tap("Правила");
		// After the cancel the rules never open: the main menu is back and no Дальше button shows.
		Phone.settle();
		assertMainMenu();
		assertNull(Phone.find("Дальше"));
	}

	@Test
	public void rulesPagesGoForwardAndBack() throws Exception {
		Phone.tap("Правила");
		assertNull("first page", Phone.find("Назад"));
		String firstText = ((TextArea) Phone.shown(TextArea.class).elementAt(0)).getText();
		// Five Дальше taps from the first page reach the last of six pages.
		for (int page = 1; page < 6; page++)
			Phone.tap("Дальше");
		assertNull("last page", Phone.find("Дальше"));
		Phone.tap("Назад");
		assertNotNull(Phone.find("Дальше"));
		// One Назад and then four more go back over five pages to the first, whose text must match
		// the text read at the start.
		for (int page = 4; page > 0; page--)
			Phone.tap("Назад");
		assertNull(Phone.find("Назад"));
		assertEquals(firstText, ((TextArea) Phone.shown(TextArea.class).elementAt(0)).getText());
		Phone.tap("Назад в меню");
		assertMainMenu();
	}
}
