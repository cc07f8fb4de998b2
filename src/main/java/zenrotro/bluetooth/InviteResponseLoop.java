package zenrotro.bluetooth;

import java.io.IOException;

/**
 * Waits for one reply byte: 7 accepts, 8 declines; any other byte is ignored and leaves the dialog
 * open.
 */
final class InviteResponseLoop implements Runnable {
	private final ServerInviter inviter;

	InviteResponseLoop(ServerInviter inviter) {
		super();
		this.inviter = inviter;
	}

	public final void run() {
		try {
			// ожидание ответной команды
			byte command = ServerInviter.getInputStream(inviter).readByte();
			if(command == 7) {
				ServerInviter.onAccepted(inviter);
			} else if(command == 8)
				ServerInviter.showDeclined(inviter);
		} catch (IOException e) {
			// ошибка
			ServerInviter.abortInvite(inviter, true);
		}
	}
}
