/*
 * Drives two emulated phones through Bluetooth play. Commands for A go straight to
 * RemotePhone.run; commands for B are written as lines to the child process, which answers each
 * with a line starting with "@@ ". The setup names both players and returns both to the main menu
 * before any test runs. until polls a command's answer every 300 ms for up to 40 seconds, and
 * startGame, acceptInvitation and the wait helpers chain these steps, so each test starts on the
 * screens the one before it left.
 */
package zenrotro;

import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import mygui.Control;
import zenrotro.bluetooth.InvitationManager;

/**
 * Jobs 10 to 13: phone A runs in this JVM, phone B in a second JVM with its own emulated radio;
 * the first keeps BlueCove's emulator registry. The tests run in order, each from where the last
 * one left the two phones.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BluetoothTest {
	static Process peer;
	static BufferedReader fromB;
	static PrintWriter toB;

	@BeforeClass
	public static void start() throws Exception {
		// Set before Phone.start, ahead of any Bluetooth use in this JVM.
		System.setProperty("bluecove.emu.rmiRegistry", "true");
		Phone.start();
		a("tap Начать игру");
		a("name Анна");
		a("tap Назад в меню");
		// Runs RemotePhone in a fresh JVM with the same class path, the emulator stack and
		// headless AWT; the error stream is merged so that answer also sees B's exceptions.
		ProcessBuilder builder = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
				"-Dbluecove.stack=emulator", "-Djava.awt.headless=true", "-cp", System.getProperty("java.class.path"),
				"zenrotro.RemotePhone");
		builder.redirectErrorStream(true);
		peer = builder.start();
		fromB = new BufferedReader(new InputStreamReader(peer.getInputStream(), "UTF-8"));
		toB = new PrintWriter(new OutputStreamWriter(peer.getOutputStream(), "UTF-8"), true);
		// Reads B's first "@@ " line before any command is sent to B.
		answer();
		b("tap Начать игру");
		b("name Борис");
		b("tapxy 600 80"); // male
		b("tap Назад в меню");
	}

	@AfterClass
	public static void stop() {
		if (peer != null)
			peer.destroy();
	}

	/**
	 * Skips B's other output lines, echoing only those that contain "Exception" to stderr, and
	 * returns the text after the "@@ " prefix; the end of the stream means B has died, and the
	 * test fails.
	 */
	static String answer() throws Exception {
		for (String line; (line = fromB.readLine()) != null;)
			if (line.startsWith("@@ "))
				return line.substring(3);
			else if (line.indexOf("Exception") >= 0)
				System.err.println("B: " + line);
		throw new AssertionError("phone B ended");
	}

	static String a(String command) throws Exception {
		return RemotePhone.run(command);
	}

	static String b(String command) throws Exception {
		toB.println(command);
		return answer();
	}

	/** Waits until the phone's answer to the command contains the text. */
	static void until(boolean onB, String command, String text) throws Exception {
		// Reruns the command until its answer holds the text, for example A's texts until "Ваш
		// ход" shows; after 40 s it fails and also quotes the texts B shows.
		long end = System.currentTimeMillis() + 40000;
		String last;
		while ((last = run(onB, command)).indexOf(text) < 0) {
			if (System.currentTimeMillis() > end)
				fail((onB ? "B" : "A") + " " + command + " gave " + last + ", not " + text + "; B shows " + b("texts"));
			Thread.sleep(300);
		}
	}

	/** From the main or the start-game menu: the mode and the start-game menu's "Начать игру". */
	static void start(boolean onB, String mode) throws Exception {
		// On the main menu, which has "Правила", one more tap opens the start-game menu; from that
		// menu the tap is skipped.
		if ((onB ? b("has Правила") : a("has Правила")).equals("yes"))
			run(onB, "tap Начать игру");
		run(onB, "tap По Bluetooth");
		run(onB, "tap " + mode);
		run(onB, "tap Начать игру");
	}

	static String run(boolean onB, String command) throws Exception {
		return onB ? b(command) : a(command);
	}

	static void waitOnA() throws Exception {
		start(false, "Ожидать подключения");
		until(false, "texts", "Ожидание приглашения...");
	}

	static void inviteFromB() throws Exception {
		// Waits for Анна among B's texts before B taps and invites, then waits for A to show the
		// invitation.
		until(true, "texts", "Анна|");
		b("tapxy 100 18");
		b("tap Пригласить");
		until(false, "texts", "Борис приглашает вас в игру");
	}

	static void startGame() throws Exception {
		waitOnA();
		start(true, "Подключиться");
		acceptInvitation();
	}

	/** B invites, A accepts: both play with the same first word, A first. */
	static void acceptInvitation() throws Exception {
		inviteFromB();
		a("tap Принять");
		until(false, "game", "mine");
		until(true, "game", "theirs");
		// The game answer starts with "mine" on the phone to move and "theirs" on the other;
		// substring 5 and 7 drop those prefixes and one more character each, so the two words can
		// be compared.
		assertEquals("the same first word", a("game").substring(5), b("game").substring(7));
		Thread.sleep(1500); // the curtain opens
	}

	@Test
	public void job10HostWaitsAndCancelsTheWait() throws Exception {
		waitOnA();
		a("tap Отмена");
		assertEquals("no", a("has Отмена"));
		// Ends with A waiting for an invitation, which job11's invite from B needs.
		waitOnA();
	}

	@Test
	public void job10InvitationAfterAClosedOneIsShown() throws Exception {
		// Calls InvitationManager directly in this JVM, without phone B: the first invitation's
		// stream fails on every read and available call, and the second invitation must still be
		// handled.
		InvitationManager manager = new InvitationManager(new Control(ZenrotroMIDlet.getInstance().getMainCanvas()));
		manager.Invited(new PlayerData("Вера", false), null, new DataInputStream(new InputStream() {
			public int read() throws IOException { throw new IOException("closed"); }
			public int available() throws IOException { throw new IOException("closed"); }
		}), new DataOutputStream(new ByteArrayOutputStream()));
		final boolean[] shown = {false};
		PipedOutputStream answer = new PipedOutputStream();
		// shown turns true once the manager polls available on the second invitation's stream,
		// which the test takes as that invitation being shown.
		manager.Invited(new PlayerData("Вера", false), null, new DataInputStream(new PipedInputStream(answer) {
			public int available() throws IOException {
				shown[0] = true;
				return super.available();
			}
		}), new DataOutputStream(new ByteArrayOutputStream()));
		assertTrue(shown[0]);
		answer.write(9); // no answer: the invitation is refused and its dialog closed
		answer.flush();
	}

	@Test
	public void job11JoinerFindsTheHostInvitesCancelsAndIsRefused() throws Exception {
		// A is still waiting from job10, so only B starts connecting.
		start(true, "Подключиться");
		inviteFromB();
		assertTrue(b("texts").indexOf("Ждём ответ...") >= 0);
		b("tap Отмена");
		until(false, "has Отказать", "no");
		assertTrue("a cancel is no refusal", b("texts").indexOf("отказал") < 0);
		inviteFromB();
		a("tap Отказать");
		until(true, "texts", "Анна отказалась.|");
		b("tap ОК");
	}

	@Test
	public void job12AcceptedGameCrossesMovesPassesAndChat() throws Exception {
		acceptInvitation();
		// After A plays a word, B must be the one to move, and B's "mine" word must equal A's
		// "theirs" word, hence substring 7 on A and 5 on B.
		a("play");
		until(true, "game", "mine");
		assertEquals(a("game").substring(7), b("game").substring(5));
		// B passes, which gives the move back to A.
		b("menu Пропустить ход");
		until(false, "game", "mine");
		a("chat привет");
		// A chat message makes the other phone blink; the history lists the newest message first,
		// as the expected strings show.
		assertEquals("yes", b("blinks"));
		b("chat здравствуй");
		assertEquals("yes", a("blinks"));
		assertEquals("Борис> здравствуй|Анна> привет|", a("history"));
		assertEquals("Борис> здравствуй|Анна> привет|", b("history"));
	}

	@Test
	public void job13BrokenLinkIsMendedByReconnecting() throws Exception {
		// drop breaks B's link in the game left by job12; A then waits for a reconnection while B
		// is asked whether to retry.
		b("drop");
		until(false, "texts", "Соединение разорвано. Ожидание повторного соединения.");
		until(true, "texts", "Соединение разорвано. Повторить соединение?");
		b("tap Да");
		until(false, "texts", "Ваш ход");
		// After the reconnection, A's waiting dialog with Отмена is gone, and play goes on with
		// the same crossing checks as in job12.
		assertEquals("no", a("has Отмена"));
		a("play");
		until(true, "game", "mine");
		assertEquals(a("game").substring(7), b("game").substring(5));
	}

	@Test
	public void job14LeavingAndSurrenderShowOnTheOtherPhone() throws Exception {
		// B leaves through the in-game menu and confirms; A must then show that Борис broke off
		// the game.
		b("menu Выход в меню");
		b("tap Да");
		until(false, "texts", "Борис прервал игру.");
		a("tap OK");
		until(false, "has Правила", "yes");

		// a surrender ends the game on both phones
		startGame();
		// In a fresh game A surrenders; each phone shows its own message and then returns to the
		// main menu.
		a("menu Сдаться");
		until(false, "texts", "Вы сдались!");
		until(true, "texts", "Анна сдалась!");
		a("tap OK");
		b("tap OK");
		until(false, "has Правила", "yes");
		until(true, "has Правила", "yes");
	}

	@Test
	public void job15JoinerAndHostGiveUpALostLink() throws Exception {
		startGame();
		// This time B declines to reconnect and returns to the main menu, while A stays waiting
		// until it cancels.
		b("drop");
		until(false, "texts", "Соединение разорвано. Ожидание повторного соединения.");
		until(true, "texts", "Соединение разорвано. Повторить соединение?");
		b("tap Нет");
		until(true, "has Правила", "yes");
		a("tap Отмена");
		until(false, "has Правила", "yes");
	}
}
