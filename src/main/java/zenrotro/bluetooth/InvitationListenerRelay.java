/*
 * Forwards accept and refuse notifications from one ClientInvitation to each listener in that
 * invitation's vector, fetching the vector anew through the static accessor for both the size
 * check and each element.
 */
package zenrotro.bluetooth;

final class InvitationListenerRelay implements ClientInvitationListener {
	//Внешний класс
	private final ClientInvitation invitation;
	
	InvitationListenerRelay(ClientInvitation invitation){
		this.invitation = invitation;
	}

	public final void Accepted() 
	{
		for(int i = 0; i<ClientInvitation.getListeners(invitation).size(); i++)
			((ClientInvitationListener)ClientInvitation.getListeners(invitation).elementAt(i)).Accepted();
	}

	public final void Refused() 
	{
		for(int i = 0; i<ClientInvitation.getListeners(invitation).size(); i++)
			((ClientInvitationListener)ClientInvitation.getListeners(invitation).elementAt(i)).Refused();
	}
}
