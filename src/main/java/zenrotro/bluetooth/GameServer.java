package zenrotro.bluetooth;

import zenrotro.PlayerData;

import java.io.IOException;
import java.util.Vector;

import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnectionNotifier;

/**
 * Класс, по Bluetooth прослушивающий всех клиентов на
 * предмет запускаемой нами игры.
 * 
 */
public class GameServer{
	
	// UUID сервиса игры по Bluetooth.
	private static final UUID SERVICE_UUID = new UUID("A826A0387DFD11E0A6BBF1CD4824019B", false);
	
	private Thread serverThread;
	private GameServerListener listener = new GameServerListenerDispatcher(this);
	private StreamConnectionNotifier notifier;
	private PlayerData playerData;
	private boolean reconnecting;
	private Vector listeners = new Vector();
	
	/**
	 * Starts true, so Stop before any start does nothing.
	 */
	private boolean stopped = true;
	
	/**
	 * Запускает сервер игры на прием переподключений.
	 * @throws IOException если сервер не удалось запустить.
	 */
	public void StartReconnectionServer() throws IOException{
		start(null, true);
	}
	
	/**
	 * Запускает сервер игры на прием клиентов.
	 * @param playerData данные о клиенте.
	 * @throws IOException если сервер не удалось запустить.
	 */
	public void StartPlayerServer(PlayerData playerData) throws IOException{
		start(playerData, false);
	}
	
	/**
	 * Внутреннее выполнение запуска сервера игры.
	 * @param playerData данные игрока, который мог бы быть принят (
	 * null, если принимаемый игрок еще неизвестен).
	 * @param reconnecting 
	 * true, если данный сервер принимает переподключение.
	 * @throws IOException если сервер не удалось запустить.
	 */
	private void start(PlayerData playerData, 
			boolean reconnecting) throws IOException{
		this.playerData = playerData;
		this.reconnecting = reconnecting;
		
		// Makes the device discoverable so clients can find the service.
		LocalDevice.getLocalDevice().setDiscoverable(DiscoveryAgent.GIAC);
		
		StringBuffer serverURLBuffer = new StringBuffer("btspp://localhost:");
		serverURLBuffer.append(SERVICE_UUID.toString());
		// Authorization is off; any device may connect to this service name.
		serverURLBuffer.append(";name=Zenrotro Server;authorize=false");
		notifier = (StreamConnectionNotifier)
				Connector.open(serverURLBuffer.toString());
		serverThread = new Thread(new ConnectionAcceptLoop(this));
		serverThread.start();
		// Set only after the notifier and thread exist, so a failed open leaves the server
		// stopped.
		stopped = false;
	}
	
	/**
	 * Останавливает сервер. Он может быть запущен
	 * снова.
	 */
	public void Stop(){
		if(stopped) return; 
		stopped = true;
		try {
			// Closing the notifier ends the blocking accept in the server thread, which lets the
			// join below return.
			notifier.close();
		} catch (IOException e1) {}
		try {
			serverThread.join();
		} catch (InterruptedException e) {}
	}
	
	/**
	 * Добавляет к серверу игры новый слушатель.
	 * @param listener добавляемый слушатель.
	 */
	public void addGameServerListener(GameServerListener listener){
		listeners.addElement(listener);
	}
	
	/**
	 * Удаляет слушатель игры по Bluetooth.
	 * @param listener удаляемый слушатель.
	 */
	public void removeGameServerListener(GameServerListener listener){
		listeners.removeElement(listener);
	}
	
	static Vector getListeners(GameServer server){
		return server.listeners;
	}
	
	static StreamConnectionNotifier getNotifier(GameServer server){
		return server.notifier;
	}
	
	static boolean isReconnecting(GameServer server){
		return server.reconnecting;
	}
	
	static GameServerListener getListener(GameServer server){
		return server.listener;
	}
	
	// Помечает сервер остановленным; переданное значение не используется.
	static boolean markStopped(GameServer server, boolean value){
		server.stopped = true;
		return true;
	}
	
	static PlayerData getPlayerData(GameServer server){
		return server.playerData;
	}
}
