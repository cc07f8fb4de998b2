package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

/**
 * Cancels the wait for an invitation.
 */
final class CancelInvitationListener implements ActionListener
{

	private final StartGameMenu menu;
	
	CancelInvitationListener (StartGameMenu menu)
	{
		this.menu = menu;
	}
	
	public final void ActionPerformed(Control sender)
	{
		//Выбрали "Отмена" - отменить ожидание подключения
		StartGameMenu.getWaitDialog(menu).Hide();
		StartGameMenu.getGameServer(menu).Stop();// остановить Bluetooth-сервер
		// Cleanup runs after the server stops, so no new invitation arrives after it.
		StartGameMenu.getInvitationManager(menu).Cleanup();// убрать обработчик входящих приглашений
	}
	
}
