package zenrotro.bluetooth;

/**
 * Слушатель диспетчера приглашений.
 * 
 */
public interface InvitationManagerListener {
	
	/**
	 * Принятие игрока на игру.
	 * @param acceptedInvitation принятое приглашение на игру.
	 */
	void Accepted(ClientInvitation acceptedInvitation);

}
