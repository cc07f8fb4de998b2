/*
 * Plays against the bot through the Play helpers, with the emulated device wrapped in a dynamic
 * proxy that records each vibrate argument in vibrations. letters counts the filled cells of the
 * 5x5 field, userThenBot plays one user word and judges the bot's reply, and awake reads the
 * private stopped flag of the game's ScreenSaverPreventer by reflection.
 */
package zenrotro;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.device.Device;
import org.microemu.device.DeviceFactory;

import com.nokia.mid.ui.DeviceControl;

import zenrotro.game.Game;
import zenrotro.game.Player;

/** Jobs 7 and 9: the bot at each level, and the phone kept awake on the user's turn. */
public class BotGameTest {
	static final Vector vibrations = new Vector();

	@BeforeClass
	public static void start() throws Exception {
		Phone.start();
		final Device device = DeviceFactory.getDevice();
		// The proxy forwards every Device call unchanged to the original device; vibrate calls are
		// also recorded.
		DeviceFactory.setDevice((Device) Proxy.newProxyInstance(Device.class.getClassLoader(), new Class[] {Device.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						if (method.getName().equals("vibrate"))
							vibrations.addElement(args[0]);
						return method.invoke(device, args);
					}
				}));
	}

	static int letters() {
		int count = 0;
		for (int i = 0; i < 5; i++)
			for (int j = 0; j < 5; j++)
				if (Play.letterAt(i, j) != 0)
					count++;
		return count;
	}

	/** The user plays a word, then waits for the bot's answer; true if the bot played a word. */
	static boolean userThenBot() throws Exception {
		final Game game = Play.game();
		final Player user = game.getPlayer(0);
		Play.play(Play.findMove());
		assertNotSame(user, game.getCurrentPlayer());
		Phone.waitFor("the bot's move", new Phone.Check() {
			public boolean ok() { return game.getCurrentPlayer() == user; }
		}, 20000);
		Phone.settle();
		Player bot = game.getPlayer(1);
		if (bot.getWords().size() == 0) {
			// Six letters after a bot pass: the first word's five plus the user's one; a bot word
			// adds a seventh.
			assertEquals("a pass", 6, letters());
			return false;
		}
		String word = (String) bot.getWords().elementAt(0);
		assertTrue(Dictionary.WordExists(word));
		// The bot's score must equal its word's length, one point per letter.
		assertEquals(word.length(), bot.getScore());
		assertEquals("the bot's letter is on the field", 7, letters());
		return true;
	}

	@Test
	public void botAnswersAtEachLevel() throws Exception {
		String[] levels = {"Легко", "Средне", "Сложно"};
		int words = 0;
		for (int level = 0; level < levels.length; level++) {
			Play.start("С ботом", levels[level]);
			if (userThenBot())
				words++;
			Play.leave();
		}
		// At least two of the three levels must answer with a word, since userThenBot accepts a
		// pass.
		assertTrue("the bot plays words", words >= 2);
	}

	static boolean awake() throws Exception {
		return awake(Play.root());
	}

	static boolean awake(GameRootControl game) throws Exception {
		Field stopped = ScreenSaverPreventer.class.getDeclaredField("stopped");
		stopped.setAccessible(true);
		return !stopped.getBoolean(GameRootControl.getHandler(game));
	}

	@Test
	public void userTurnKeepsTheLightsOnAndVibrates() throws Exception {
		Play.start("С ботом", "Сложно");
		// lightLevel is a private static of DeviceControl; setting it to -1 lets the value 70
		// after 4.5 s show that the lights were set again during the user's turn.
		Field lights = DeviceControl.class.getDeclaredField("lightLevel");
		lights.setAccessible(true);
		lights.setInt(null, -1);
		vibrations.removeAllElements();
		assertTrue(awake());
		Thread.sleep(4500);
		assertEquals("lights refreshed", 70, lights.getInt(null));
		assertEquals("no vibration on the first move", 0, vibrations.size());
		Play.play(Play.findMove());
		assertFalse("the bot's turn", awake());
		Phone.waitFor("the user's turn", new Phone.Check() {
			public boolean ok() { return Play.game().getCurrentPlayer() == Play.game().getPlayer(0); }
		}, 20000);
		Phone.settle();
		assertTrue(awake());
		assertEquals(1, vibrations.size());
		assertEquals(new Integer(500), vibrations.elementAt(0));
		// The root is kept before leaving, so that its handler can still be read after Play.leave.
		GameRootControl game = Play.root();
		Play.leave();
		assertFalse("stopped when the game is left", awake(game));
	}
}
