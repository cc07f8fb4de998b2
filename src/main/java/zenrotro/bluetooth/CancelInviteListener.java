package zenrotro.bluetooth;

import java.io.IOException;

import mygui.Control;
import mygui.controls.ActionListener;

/**
 * Cancels a pending invitation unless it was accepted first.
 */
final class CancelInviteListener implements ActionListener {
	/**
	 * отправка сигнала отмены приглашения
	 */
	private final ServerInviter inviter;

	CancelInviteListener(ServerInviter inviter) {
		super();
		this.inviter = inviter;
	}
	public final void ActionPerformed(Control sender) {
		// Same lock as onAccepted, so CANCEL and the accept confirmation 0 are never both sent.
		synchronized(ServerInviter.getLock(inviter)) {
			if(ServerInviter.isAccepted(inviter))
				return;
			// отмена запроса
			try {
				ServerInviter.getOutputStream(inviter).writeByte(BluetoothCommands.CANCEL);
				ServerInviter.getOutputStream(inviter).flush();
			} catch (IOException te) { }
			ServerInviter.abortInvite(inviter, false);
		}
	}
}
