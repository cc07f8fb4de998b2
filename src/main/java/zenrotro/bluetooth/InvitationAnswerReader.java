package zenrotro.bluetooth;

import java.io.IOException;

final class InvitationAnswerReader implements Runnable {
	//Внешний класс
	private final ClientInvitation invitation;
	
	InvitationAnswerReader(ClientInvitation invitation){
		this.invitation = invitation;
	}

	public final void run() 
	{	
		// CANCEL marks "no byte read"; it stays CANCEL if reading fails, and a received CANCEL is
		// treated the same.
		byte response = BluetoothCommands.CANCEL;
		// readByte blocks until one byte arrives. End of stream throws EOFException, which is an
		// IOException, so a closed link also ends in a refusal.
		try {
			response = ClientInvitation.getInputStream(invitation).readByte();
		} catch (IOException e) {			
		}
		// Refuses only when no other response value arrived.
		if (response == BluetoothCommands.CANCEL)
			invitation.Refuse();
	}
}
