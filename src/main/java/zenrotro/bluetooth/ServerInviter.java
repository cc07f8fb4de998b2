/*
 * Invites a found game server to play. Invite shows a waiting dialog with a cancel button,
 * connects, sends INVITE with this player's data and starts an InviteResponseReader thread. On YES
 * that thread calls onAccepted, which confirms with a zero byte, schedules the dialog to hide and
 * hands the still-open connection to listeners. On NO it calls showDeclined. The cancel button and
 * I/O errors go through abort. The accepted and closed flags, read under lock, keep a cancel and
 * an accept from both taking effect.
 */
package zenrotro.bluetooth;

import zenrotro.PlayerData;
import zenrotro.controls.OptionsDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import mygui.AnimationManager;
import mygui.Control;

public class ServerInviter {

	/**
	 * Parent control for the waiting, error and refusal dialogs.
	 */
	private Control control;


	private DataOutputStream outputStream;
	private StreamConnection connection;
	private DataInputStream inputStream;
	private OptionsDialog dialog;
	/**
	 * Set once the server says YES; the cancel handler reads it under lock and sends nothing if it
	 * is true.
	 */
	private boolean accepted = false;
	/**
	 * Set by the first abort so later aborts do nothing; showDeclined also checks it to ignore a
	 * reply that arrives after a cancel.
	 */
	private boolean closed = false;
	private ServerData serverData;
	
	private final Object lock = new Object();
	
	private Vector listeners = new Vector();
	/**
	 * A single field whose Accepted call reaches every entry in listeners.
	 */
	private ServerInviterListener listener = new ServerInviterListenerDispatcher(this);
		
	 public void Invite(Control control, PlayerData thisPlayerData, ServerData serverData) {
		this.control = control;
		this.serverData = serverData;
		dialog = new OptionsDialog(control);
		dialog.setMessageText("Ждём ответ...");
		dialog.addButton("Отмена").addActionListener(new CancelInviteListener(this));
		// The dialog is shown before connecting, so a failed connect can still hide it in abort.
		dialog.Show();
		try {
			connection = (StreamConnection) Connector.open(serverData.connectionURL);
			inputStream = connection.openDataInputStream();
			outputStream = connection.openDataOutputStream();
			// сообщаем об инвайте, посылая информацию об игроке
			outputStream.writeByte(BluetoothCommands.INVITE);
			thisPlayerData.WriteToStream(outputStream);
			outputStream.flush();
		} catch (IOException e) {
			// A failed connect or send closes whatever was opened and shows the error dialog; no
			// reader thread is started.
			abort(true);
			return;
		}
		// поток ожидания ответа
		new Thread(new InviteResponseReader(this)).start();
	}
	public void addServerInviterListener(ServerInviterListener serverInviterListener) {
		listeners.addElement(serverInviterListener);
	}
	public void removeServerInviterListener(ServerInviterListener serverInviterListener) {
		listeners.removeElement(serverInviterListener);
	}
	private synchronized void abort(boolean applicationError) {
		if(closed)
			return;
		
		// Each close below is guarded separately, so a stream still null after an early failure
		// does not stop the rest from closing.
		closed = true;
		// закрываем соединение
		try { inputStream.close(); } catch (Exception e1) { }
		try { outputStream.close(); } catch (Exception e1) { }
		try { connection.close(); } catch (Exception e1) { }
		dialog.Hide();
		// Only connection failures show the error dialog; a user cancel or a refusal closes
		// silently.
		if(applicationError) {
		   OptionsDialog dlg = new OptionsDialog(control);
		   dlg.setMessageText("Ошибка при подключении!");
		   dlg.addButton("ОК").addActionListener(new InviterOptionsCloseListener(this, dlg));
		   dlg.Show();
		}
	}

	static Vector getListeners(ServerInviter inviter) {
		return inviter.listeners;
	}

	static Object getLock(ServerInviter inviter) {
		return inviter.lock;
	}

	static boolean isAccepted(ServerInviter inviter) {
		return inviter.accepted;
	}

	static DataOutputStream getOutputStream(ServerInviter inviter) {
		return inviter.outputStream;
	}

	static void abortInvite(ServerInviter inviter, boolean applicationError) {
		inviter.abort(applicationError);
	}

	static DataInputStream getInputStream(ServerInviter inviter) {
		return inviter.inputStream;
	}

	/**
	 * Runs under lock, so a cancel that takes the lock later sees accepted and sends nothing; a
	 * cancel that took the lock first has already sent CANCEL.
	 */
	static void onAccepted(ServerInviter inviter) throws IOException {
		synchronized(inviter.lock) {
			inviter.accepted = true;
			// подтверждение приглашения
			inviter.outputStream.writeByte(0);
			inviter.outputStream.flush();
			// Hiding the waiting dialog is scheduled on the animation manager with a 600 delay
			// rather than done on this reader thread.
			AnimationManager.RegisterForNextFrame(new InviterHideAnimator(inviter), null, 600);
			inviter.listener.Accepted(inviter.serverData, inviter.connection, inviter.inputStream, inviter.outputStream);
		}
	}

	static void showDeclined(ServerInviter inviter) {
		// Same lock as the cancel, so the host's answer to our own cancel is not shown as a refusal.
		synchronized(inviter.lock) {
			if(inviter.closed)
				return;
		}
		// abort runs outside lock; its own closed check still prevents a second close.
		inviter.abort(false);
		OptionsDialog dlg = new OptionsDialog(inviter.control);
		
		// The ending of the refusal message follows the server player's gender.
		String genderMessage = inviter.serverData.playerData.isMale()? " отказался.": " отказалась."; 
		dlg.setMessageText( inviter.serverData.playerData.getName() + genderMessage);
	    dlg.addButton("ОК").addActionListener(new InviterOptionsCancelListener(inviter, dlg));
	    dlg.Show();
	}

	static OptionsDialog getDialog(ServerInviter inviter) {
		return inviter.dialog;
	}
}
