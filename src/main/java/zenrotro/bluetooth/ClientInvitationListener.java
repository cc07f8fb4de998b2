package zenrotro.bluetooth;

/**
 * Слушатель приглашения на игру.
 * 
 */
public interface ClientInvitationListener {

	/** Вызывается, если приглашение принято. */
	void Accepted();

	/** Вызывается, если приглашение отклонено. */
	void Refused();

}
