package zenrotro;

import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import mygui.Control;
import mygui.Rect;
import mygui.controls.Button;
import mygui.controls.Label;

/**
 * Test helper: runs the MIDlet in MicroEmulator's Headless host in this JVM and taps its canvas
 * through the host's own pointer events.
 */
public class Phone {
	static Thread host;

	/** Starts the MIDlet and waits for the main menu. */
	public static void start() throws Exception {
		// Headless.main does not return while the MIDlet runs, so it gets its own thread. As a
		// daemon thread, it does not keep the JVM alive after the tests.
		host = new Thread() {
			public void run() {
				// The 640×360 screen must match the bounds that collect checks.
				Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "640", "360",
						"zenrotro.ZenrotroMIDlet"});
			}
		};
		host.setDaemon(true);
		host.start();
		waitFor("the main menu", new Check() {
			public boolean ok() { return find("Начать игру") != null; }
		}, 30000);
		settle();
	}

	public interface Check {
		boolean ok() throws Exception;
	}

	public static void waitFor(String what, Check check, long millis) throws Exception {
		long end = System.currentTimeMillis() + millis;
		// The check always runs at least once and is then polled every 50 ms, so a timeout fires
		// at most about 50 ms late.
		while (!check.ok()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out waiting for " + what);
			Thread.sleep(50);
		}
	}

	/** Waits for slides and curtains to end. */
	public static void settle() throws InterruptedException {
		// This is a fixed sleep with no check, so any animation longer than 800 ms breaks the taps
		// that follow.
		Thread.sleep(800);
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess(ZenrotroMIDlet.getInstance()).getDisplayAccess();
	}

	public static void press(int x, int y) throws InterruptedException {
		display().pointerPressed(x, y);
		// The pause lets the host's event thread handle the event before the next one.
		Thread.sleep(60);
	}

	public static void drag(int x, int y) throws InterruptedException {
		display().pointerDragged(x, y);
		Thread.sleep(60);
	}

	public static void release(int x, int y) throws InterruptedException {
		display().pointerReleased(x, y);
		Thread.sleep(60);
	}

	public static void tap(int x, int y) throws InterruptedException {
		press(x, y);
		release(x, y);
		settle();
	}

	public static void tap(Control control) throws InterruptedException {
		Rect r = control.getGlobalGeometry();
		// Taps the centre in screen coordinates; for example, x 100 and width 50 give 125.
		tap(r.getX() + r.getWidth() / 2, r.getY() + r.getHeight() / 2);
	}

	/** Taps the button with this text that is shown on the screen. */
	public static void tap(final String text) throws Exception {
		waitFor("a button \"" + text + "\" on the screen", new Check() {
			// Also waits for no curtain on the screen, since find alone would return a button
			// under a running curtain.
			public boolean ok() { return find(text) != null && shown(CurtainTransition.class).isEmpty(); }
		}, 3000);
		tap(find(text));
	}

	/** Waits up to three seconds for the button with this text to be shown. */
	public static boolean appears(final String text) throws Exception {
		try {
			waitFor(text, new Check() {
				public boolean ok() { return find(text) != null; }
			}, 3000);
			return true;
		} catch (AssertionError e) {
			return false;
		}
	}

	/** The button with this text that is shown on the screen, or null. */
	public static Button find(String text) {
		Vector all = shown(Button.class);
		for (int i = 0; i < all.size(); i++) {
			Button b = (Button) all.elementAt(i);
			if (text.equals(b.getText()))
				return b;
		}
		return null;
	}

	/** The label with this text that is shown on the screen, or null. */
	public static Label label(String text) {
		Vector all = shown(Label.class);
		for (int i = 0; i < all.size(); i++)
			if (text.equals(((Label) all.elementAt(i)).getText()))
				return (Label) all.elementAt(i);
		return null;
	}

	/** The shown, enabled controls of this class that lie wholly on the screen. */
	public static Vector shown(Class type) {
		Vector found = new Vector();
		ZenrotroMIDlet midlet = ZenrotroMIDlet.getInstance();
		// This is null before the MIDlet or its canvas exists, and it gives an empty result, so
		// waitFor can poll during the start.
		Control root = midlet == null || midlet.getMainCanvas() == null ? null : midlet.getMainCanvas().getRootControl();
		if (root != null)
			collect(root, type, found);
		return found;
	}

	private static void collect(Control c, Class type, Vector found) {
		// A hidden or disabled control hides its whole subtree, including enabled children.
		if (!c.isVisible() || !c.isEnabled())
			return;
		Rect r = c.getGlobalGeometry();
		// Only controls wholly inside 640×360 count. A panel slid off the screen is not shown, but
		// its children are still visited.
		if (type.isInstance(c) && r.getX() >= 0 && r.getY() >= 0 && r.getX() + r.getWidth() <= 640
				&& r.getY() + r.getHeight() <= 360)
			found.addElement(c);
		for (int i = 0; i < c.getChildCount(); i++)
			collect(c.getChild(i), type, found);
	}

	public static Displayable current() {
		return Display.getDisplay(ZenrotroMIDlet.getInstance()).getCurrent();
	}

	/** Gives the command with this label of the current screen, as its soft key does. */
	public static void command(String label) throws Exception {
		Displayable screen = current();
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		Vector all = (Vector) commands.invoke(screen);
		for (int i = 0; i < all.size(); i++) {
			Command c = (Command) all.elementAt(i);
			// The first command with this label is taken; if there is none, an AssertionError is
			// thrown.
			if (c.getLabel().equals(label)) {
				display().commandAction(c, screen);
				settle();
				return;
			}
		}
		throw new AssertionError("no command " + label);
	}
}
