package zenrotro.bluetooth;

import zenrotro.PlayerData;
import zenrotro.controls.OptionsDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.io.StreamConnection;

import mygui.Control;

/**
 * Класс, обеспечивающий возможность приглашения на игру.
 * 
 */
public class ClientInvitation {
	
	/** Данные о приглашающем. */
	private PlayerData playerData;
	/** Соединение. */
	private StreamConnection connection;
	/** Входной поток. */
	private DataInputStream inputStream;
	/** Выходной поток. */
	private DataOutputStream outputStream;
	// Диалог приглашения.
	private OptionsDialog invitingDialog;
	private Thread acceptThread;
	/**
	 * Refuse checks this so the NO reply and the closing of streams happen only once.
	 */
	private boolean refused = false; // Чтобы нельзя было два раза отказаться
	private Vector listeners = new Vector();
	// Диспетчер слушателей.
	private ClientInvitationListener listener = new InvitationListenerRelay(this);
	
	/** Инициализирует приглашение.
	 * 
	 * @param control Производный от Control класс экрана, на котором нужно показать приглашение.
	 * @param playerData Информация об игроке.
	 * @param input Входной поток.
	 * @param output Выходной поток.
	 * @param connection Соединение
	 */
	public ClientInvitation(Control control, PlayerData
			playerData, DataInputStream input,
			DataOutputStream output, StreamConnection connection){
		invitingDialog = new OptionsDialog(control);
		this.playerData = playerData;
		inputStream = input;
		outputStream = output;
		this.connection = connection;
	}
	
	
	
	public StreamConnection getConnection(){
		return connection;
	}
	
	public DataInputStream getInput(){
		return inputStream;
	}
	
	public DataOutputStream getOutput(){
		return outputStream;
	}
	
	/**
	 * Возвращает данные о пользователе, приславшем приглашение.
	 * @return Данные о пользователе, приславшем приглашение.
	 */
	public PlayerData getPlayerData(){
		return playerData;
	}
	
	/**
	 * Показывает пользователю приглашение и запускает поток, ожидающий ответа.
	 */
	public void Invite() throws IOException{
		// Probes the stream first, so a closed connection throws before the dialog is shown and
		// the manager skips this invitation.
		inputStream.available();
		invitingDialog.setMessageText(playerData.getName()+ " приглашает вас в игру");
		invitingDialog.addButton("Принять").addActionListener
			(new AcceptClickListener(this));
		invitingDialog.addButton("Отказать").addActionListener
			(new InvitationRefuseListener(this));
		invitingDialog.Show();
		// Запускаем поток, ожидающий ответ
		acceptThread = new Thread(new InvitationAnswerReader(this));
		acceptThread.start();
	}
	
	/**
	 * Реализует согласие на приглашение. Посылает сообщение
	 * на удаленную сторону, ждет ее ответа.
	 */
	public void Accept(){		
		try{
			// If YES cannot be sent, the invitation is refused instead, which closes everything
			// and notifies listeners.
			outputStream.writeByte(BluetoothCommands.YES);
			outputStream.flush();
		}catch(IOException e){
			// Нас уже закрыли
			Refuse();
			return;
		}
		
		try{
			// Ожидаем, пока поток соединения завершит работу
			acceptThread.join();
		}catch(InterruptedException e){}
		// Игрок согласился на приглашение.
		if(!refused){
			listener.Accepted();
		}
	}
	
	/**
	 * Реализует отказ от приглашения. Посылает сообщение на удаленную сторону
	 * о том, что предложение отклонено, закрывает все ресурсы.
	 */
	public synchronized void Refuse(){
		// Synchronized with this check so concurrent refusals from the button and the timeout act
		// once.
		if(refused) return;
		refused = true;
		try{
			outputStream.writeByte(BluetoothCommands.NO);
			outputStream.flush();
		}catch(IOException e){}
		// Соединение и потоки можно закрыть
		try{
			inputStream.close();
		}catch(Exception e){}
		try{
			outputStream.close();
		}catch(Exception e){}
		try{
			connection.close();
		}catch(Exception e){}

		
		// Listeners are told only after the connection is closed.
		listener.Refused();
	}
	
	/**
	 * Закрывает диалог, показывающий приглашение.
	 */
	public void CloseInvitingDialog(){
		invitingDialog.Hide();
	}
	
	/**
	 * Добавляет к приглашению нового слушателя.
	 * @param listener слушатель приглашения.
	 */
	public void addClientInvitationListener(ClientInvitationListener listener){
		listeners.addElement(listener);
	}
	
	/**
	 * Удаляет слушателя приглашения.
	 * @param listener слушатель приглашения.
	 */
	public void removeClientInvitationListener(ClientInvitationListener listener){
		listeners.removeElement(listener);
	}
	
	static Vector getListeners(ClientInvitation invitation){
		return invitation.listeners;
	}
	
	static DataInputStream getInputStream(ClientInvitation invitation){
		return invitation.inputStream;
	}
	
}
