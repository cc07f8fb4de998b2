package zenrotro.bluetooth;

import java.io.IOException;

/**
 * Waits for one reply byte: YES accepts, NO declines; any other byte is ignored and leaves the dialog
 * open.
 */
final class InviteResponseReader implements Runnable {
	private final ServerInviter inviter;

	InviteResponseReader(ServerInviter inviter) {
		super();
		this.inviter = inviter;
	}

	public final void run() {
		// readByte blocks this thread until a byte arrives. End of stream raises EOFException and
		// so aborts the invite like any other read failure.
		try {
			// ожидание ответной команды
			byte command = ServerInviter.getInputStream(inviter).readByte();
			if(command == BluetoothCommands.YES) {
				ServerInviter.onAccepted(inviter);
			} else if(command == BluetoothCommands.NO)
				ServerInviter.showDeclined(inviter);
		} catch (IOException e) {
			// ошибка
			ServerInviter.abortInvite(inviter, true);
		}
	}
}
