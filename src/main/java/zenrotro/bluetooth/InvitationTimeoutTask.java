package zenrotro.bluetooth;

import java.io.IOException;

final class InvitationTimeoutTask implements Runnable {
	//Внешний класс
	private final ClientInvitation invitation;
	
	InvitationTimeoutTask(ClientInvitation invitation){
		this.invitation = invitation;
	}

	public final void run() 
	{	
		// 9 marks "no byte read"; it stays 9 if reading fails, and a received 9 is treated the
		// same.
		byte response = 9;
		try {
			response = ClientInvitation.getInputStream(invitation).readByte();
		} catch (IOException e) {			
		}
		// Refuses only when no other response value arrived.
		if (response == 9)
			invitation.Refuse();
	}
}
