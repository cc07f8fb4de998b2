package zenrotro;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Vector;

import javax.microedition.lcdui.TextBox;

import mygui.controls.Button;
import mygui.controls.Label;
import mygui.controls.List;
import mygui.controls.TextArea;
import mygui.controls.TextControl;
import zenrotro.game.Game;
import zenrotro.players.LocalPlayer;

/**
 * Test helper: a phone driven by one-line commands, in this JVM (run) or in a second JVM that
 * the test starts (main reads commands from standard input and answers "@@ result").
 */
public class RemotePhone {
	public static void main(String[] args) throws Exception {
		Phone.start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		// The output is UTF-8 with autoflush, so each answer reaches the other JVM at once with
		// its Cyrillic intact.
		PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(FileDescriptor.out), "UTF-8"), true);
		// Sent only after the main menu is up, so the other JVM knows when it can send commands.
		out.println("@@ ready");
		for (String line; (line = in.readLine()) != null;) {
			String result;
			try {
				// Any Throwable, failed assertions included, becomes an "error" answer, and the
				// loop goes on.
				result = run(line);
			} catch (Throwable t) {
				result = "error " + t;
			}
			out.println("@@ " + result);
		}
		// The loop ends when standard input closes.
		System.exit(0);
	}

	/** Runs one command on this JVM's phone and gives its answer. */
	public static String run(String line) throws Exception {
		// The command is everything before the first space, and the argument is the rest, trimmed;
		// for example, "tapxy 10 20" gives "tapxy" and "10 20".
		String cmd = line.indexOf(' ') < 0 ? line : line.substring(0, line.indexOf(' '));
		String arg = line.substring(cmd.length()).trim();
		if (cmd.equals("tap"))
			Phone.tap(arg);
		else if (cmd.equals("tapxy"))
			Phone.tap(Integer.parseInt(arg.split(" ")[0]), Integer.parseInt(arg.split(" ")[1]));
		else if (cmd.equals("has"))
			return Phone.find(arg) != null ? "yes" : "no";
		else if (cmd.equals("texts"))
			return texts();
		else if (cmd.equals("menu"))
			Play.menu(arg);
		else if (cmd.equals("game")) {
			Game game = Play.game();
			// The answer starts with "mine" when the current player is a LocalPlayer, followed by
			// the used words.
			return (game.getCurrentPlayer() instanceof LocalPlayer ? "mine " : "theirs ") + game.getUsedWords();
		} else if (cmd.equals("play"))
			Play.play(Play.findMove());
		else if (cmd.equals("chat")) {
			Phone.tap(505, 344); // the "Сообщения" tab
			Phone.tap(260, 145); // the message line
			((TextBox) Phone.current()).setString(arg);
			Phone.command("OK");
			Phone.tap("Отправить");
			Phone.tap(505, 74);
		} else if (cmd.equals("name")) {
			Phone.tap("Игрок 1");
			((TextBox) Phone.current()).setString(arg);
			Phone.command("OK");
		} else if (cmd.equals("history")) {
			java.lang.reflect.Field history = zenrotro.controls.ChatPanel.class.getDeclaredField("chatHistory");
			history.setAccessible(true);
			// Newlines become '|' because each answer must fit on one line.
			return ((TextArea) history.get(GameRootControl.getChatPanel(Play.root()))).getText().replace('\n', '|');
		} else if (cmd.equals("blinks"))
			return blinks();
		else if (cmd.equals("drop"))
			drop();
		else
			return "unknown " + cmd;
		return "ok";
	}

	/** The texts shown: labels, text areas, list items and button texts, each ending with "|". */
	static String texts() {
		StringBuffer all = new StringBuffer();
		Vector shown = Phone.shown(TextControl.class);
		for (int i = 0; i < shown.size(); i++) {
			Object c = shown.elementAt(i);
			if (c instanceof Label)
				all.append(((Label) c).getText()).append('|');
			if (c instanceof TextArea)
				all.append(((TextArea) c).getText()).append('|');
			if (c instanceof Button)
				all.append(((Button) c).getText()).append('|');
			// Every item of a list is added, not only the ones on the screen.
			if (c instanceof List)
				for (int k = 0; k < ((List) c).getItemCount(); k++)
					all.append(((List) c).getItem(k)).append('|');
		}
		return all.toString();
	}

	/** Watches the "Сообщения" tab for two seconds: "yes" if its text turned red. */
	static String blinks() throws Exception {
		// 40 polls of 50 ms make two seconds. Any shown text in opaque red (0xffff0000) counts as
		// a yes.
		for (int t = 0; t < 40; t++) {
			Vector shown = Phone.shown(TextControl.class);
			for (int i = 0; i < shown.size(); i++)
				if (((TextControl) shown.elementAt(i)).getTextColor() == 0xffff0000)
					return "yes";
			Thread.sleep(50);
		}
		return "no";
	}

	/** Breaks the Bluetooth link under the game, as a radio failure does. */
	static void drop() throws Exception {
		Object controller = GameRootControl.getBluetoothController(Play.root());
		String[] names = {"inputStream", "outputStream", "connection"};
		// The fields are read by name, so a renamed field in the controller makes this throw. The
		// streams are closed before the connection.
		for (int i = 0; i < names.length; i++) {
			java.lang.reflect.Field f = controller.getClass().getDeclaredField(names[i]);
			f.setAccessible(true);
			Object stream = f.get(controller);
			if (stream instanceof java.io.InputStream)
				((java.io.InputStream) stream).close();
			else if (stream instanceof java.io.OutputStream)
				((java.io.OutputStream) stream).close();
			else
				((javax.microedition.io.Connection) stream).close();
		}
	}
}
