package zenrotro.bluetooth;

import zenrotro.PlayerData;
import zenrotro.game.CellCoords;
import zenrotro.game.WordData;
import zenrotro.players.BluetoothPlayer;
import zenrotro.players.LocalPlayer;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.UUID;
import javax.microedition.io.StreamConnection;

import mygui.AnimationManager;

/**
 * Контроллер для игры по Bluetooth. Обеспечивает связь между игроком, находящимся на устройстве, и удаленным
 * игроком с соответствующими свойствами. 
 * 
 */
public class BluetoothController{
	
	// UUID сервиса игры по Bluetooth.
	private static final UUID SERVICE_UUID = new UUID("A826A0387DFD11E0A6BBF1CD4824019B", false);
	
	
	// Игрок, находящийся на удаленной стороне.
	private BluetoothPlayer remotePlayer = null;
	// Первое слово игры (то есть игровое поле).
	private String firstWord;
	// Вспомогательный объект, использующийся для доступа к свойству firstWord.
	private final Object firstWordLock = new Object();

	// Входной поток данных
	private DataInputStream inputStream;
	// Выходной поток данных
	private DataOutputStream outputStream;
	// Соединение
	private StreamConnection connection;
	// Поток, в котором код читает данные, поступающие от удаленной стороны.
	private Thread listenerThread;
	// Bluetooth-адрес удаленной стороны.
	private String remoteAddress;
	// Сервер, использующийся для приема соединений.
	private GameServer gameServer = new GameServer();
	// Показывает, идет ли в данный момент отключение штатным образом.
	private boolean disconnecting = false;
	// Эта игра позволяет переподключение.
	private boolean reconnectable;
	
	//Слушатели Bluetooth-контроллера
	private Vector bluetoothListeners = new Vector();
	
	// Диспетчер слушателей.
	private BluetoothListener listener = new BluetoothListenerDispatcher(this);
	
	/**
	 * Создает Bluetooth-контроллер.
	 * @param bluetoothData Данные о соединении с удаленной стороной
	 * @param reconnectable установлено в true, если после разрыва соединения
	 *  можно ожидать переподключения
	 * @param playerData данные о сетевом игроке
	 * @param localPlayer Игрок, находящийся на локальном устройстве.
	 * @param firstWord Первое слово.
	 */
	public BluetoothController(BluetoothData bluetoothData, boolean reconnectable,
			PlayerData playerData, LocalPlayer localPlayer, String firstWord){
		// Streams and address are copied out of the data object; the reader thread started below
		// uses these fields.
		this.reconnectable = reconnectable;
		this.firstWord = firstWord;
		connection = bluetoothData.getConnection();
		inputStream = bluetoothData.getDataInputStream();
		outputStream = bluetoothData.getDataOutputStream();
		remoteAddress = bluetoothData.getBluetoothAddress();
		
		// Local player moves are forwarded to the remote side through this listener.
		localPlayer.addPlayerListener(new MoveSenderListener(this));
		
		// Создаем удаленного игрока с имеющимися свойствами; сам игрок нам не посылался,
		// вместо этого были получены его свойства.
		remotePlayer = new BluetoothPlayer(playerData);
		
		// Reconnections accepted by the server come back through this listener to replace the
		// connection.
		gameServer.addGameServerListener(new ReconnectListener(this));
		
		// The reader thread is started last, after every field it reads has been set.
		listenerThread = new Thread(new InputReaderLoop(this));
		listenerThread.start();
	}
	
		
	
	
	
	/**
	 * Возвращает первое слово. Если слово это не было получено, блокирует поток до получения.
	 * @return первое слово.
	 * @throws IOException 
	 */
	public String getFirstWord() throws IOException{
		// The null check is outside the lock, so a word that arrives before this call is returned
		// without any request.
		if(firstWord == null)
			synchronized(firstWordLock){
				// Отправляем запрос, в ответ на который нам пришлют слово.
				try{
					outputStream.writeByte(BluetoothCommands.GET_FIRST_WORD);
					outputStream.flush();
					// Woken by the SET_FIRST_WORD handler; an interrupt leaves the wait early and
					// may return null.
					firstWordLock.wait();
				}catch(InterruptedException e){
					//ignore
				}
			}
		return firstWord;
	}
	
	
	/**
	 * Возвращает удаленного игрока.
	 * @return Удаленный игрок.
	 */
	public BluetoothPlayer getPlayer(){
		return remotePlayer;
	}
	
	/**
	 * Отправляет сообщение на удаленную сторону.
	 * @param message отправляемое сообщение
	 */
	public synchronized void SendMessage(String message){
		// Synchronized with handleCommand so a chat message and a reply never interleave bytes on
		// the stream.
		try {
			outputStream.writeByte(BluetoothCommands.ADD_CHAT_MESSAGE);
			outputStream.writeUTF(message);
			outputStream.flush();
		}
		catch(IOException e){
			// Нас закрыли, сообщения игнорируются
		}
	}
	
	/**
	 * Добавляет слушатель соединения.
	 * @param listener добавлемый Bluetooth-слушатель.
	 */
	public void addBluetoothListener(BluetoothListener listener){
		bluetoothListeners.addElement(listener);
	}
	
	/**
	 * Удаляет слушатель соединения.
	 * @param listener удаляемый слушатель соединения.
	 */
	public void removeBluetoothListener(BluetoothListener listener){
		bluetoothListeners.removeElement(listener);
	}
	
	/**
	 * Заставляет контроллер перестать принимать новые данные и сообщить на удаленную сторону, что игра прервана.
	 */
	public void InterruptGame(){
		// INTERRUPT_GAME is sent before the normal disconnect so the other side shows an
		// interruption rather than a lost connection.
		try{
			// Принуждение отключиться
			outputStream.writeByte(BluetoothCommands.INTERRUPT_GAME);
			outputStream.flush();
		}catch(IOException e){}
		Disconnect();
	}
	
	/**
	 * Отключается от удаленной стороны.
	 */
	public void Disconnect(){
		
		

		// Отключение является добровольным
		disconnecting = true;
		
		//Отправляем сообщение, чтобы сервер на другой стороне тоже вырубился.

		try{
			outputStream.writeByte(BluetoothCommands.DISCONNECT);
		}catch(Exception e){}
		
		// Закрываем все соединения и ненужное.
		
		try{
			inputStream.close();
		}catch(Exception e){}
		try{
			outputStream.close();
		}catch(Exception e){}
		try{
			connection.close();
		}catch(Exception e){}
		
		try{
			// Waits for the reader thread, which ends once its stream is closed, before clearing
			// the flag.
			listenerThread.join();
		}catch(InterruptedException e){}
		
		// дальнейшие действия в процессе отключения не требуются.		
		disconnecting = false;
	}
	
	
	/**
	 * Пытается восстановить соединение.
	 */
	public void TryReconnect(){
		// Класс, используемый для поиска удаленной стороны и поиска на ней сервиса игры.
		ControllerRemoteDevice deviceFinder = new ControllerRemoteDevice(this, 
														remoteAddress);
		try{
			// Searches only the remembered address for the game service; results go to the device
			// finder and discovery listener.
			LocalDevice.getLocalDevice().getDiscoveryAgent().searchServices(null,
									new UUID[]{SERVICE_UUID}, deviceFinder, new ClientDiscoveryListener(this));
		}catch(BluetoothStateException e){
			// Bluetooth недоступен
			listener.ConnectionLost();
		}
	}
	
	/**
	 * Прекращает ожидание переподключения.
	 */
	public void CancelReconnectionWaiting(){
		synchronized(firstWordLock){
			// The server is stopped only after the reader thread has died, under the same lock the
			// first-word exchange uses.
			if(!listenerThread.isAlive())
				// Останавливаем сервер
				gameServer.Stop();
		}
	}
	
	/**
	 * Сообщает слушателям об ошибке связи.
	 */
	private void notifyConnectionError(){
		listener.ErrorOccurred();
		// The animator defers the remaining error handling to the next animation frame on the UI
		// side.
		AnimationManager.RegisterForNextFrame(new DisconnectAnimator(this), null);
	}
	
	/**
	 * Обрабатывает команду, полученную от удаленной стороны.
	 * @param command код команды.
	 */
	private synchronized void handleCommand(byte command){
		// Each case reads exactly the payload its sender writes; reading less or more would
		// misalign every later command.
		try{
			switch(command){
			case BluetoothCommands.ADD_CHAT_MESSAGE:
				// Сообщение
				listener.MessageReceived(inputStream.readUTF());
				break;
			case BluetoothCommands.GET_FIRST_WORD:
				// Удаленный пользователь запрашивает первое слово
				outputStream.writeByte(BluetoothCommands.SET_FIRST_WORD);
				outputStream.writeUTF(firstWord);
				outputStream.flush();
				break;
			case BluetoothCommands.SET_FIRST_WORD:
				// Удаленный пользователь прислал нам первое слово
				synchronized(firstWordLock){
					// Set and notify happen under the lock that getFirstWord waits on, so the
					// waiter sees the new word.
					firstWord = inputStream.readUTF();
					firstWordLock.notify();
				}
				break;
			case BluetoothCommands.PLAYER_ADDED_WORD:
				String word = inputStream.readUTF();
				int cellCount = inputStream.readInt();
				// A negative count means a corrupt stream and is handled like a connection error.
				if(cellCount < 0)
					throw new IOException("Invalid cell count: " + cellCount);
				// Клетки накапливаются по мере фактического получения данных.
				Vector cellList = new Vector();
				// The count is not trusted for an array size; cells are collected only as data
				// arrives, so a bad large count ends in an IOException.
				for(int i = 0; i<cellCount; ++i){
					int iCoord = inputStream.readInt();
					int jCoord = inputStream.readInt();
					cellList.addElement(new CellCoords(iCoord, jCoord));
				}
				CellCoords[] cells = new CellCoords[cellList.size()];
				cellList.copyInto(cells);
				WordData wordData = new WordData(word, cells);
				// Game changes are applied on the next animation frame, not on this reader thread.
				AnimationManager.RegisterForNextFrame(new AddWordAnimator(this), wordData);
				break;
			case BluetoothCommands.PLAYER_PASSED_MOVE:
				AnimationManager.RegisterForNextFrame(new PassMoveAnimator(this), null);
				break;
			case BluetoothCommands.PLAYER_SURRENDERED:
				AnimationManager.RegisterForNextFrame(new SurrenderAnimator(this), null);
				break;
			case BluetoothCommands.INTERRUPT_GAME:
				AnimationManager.RegisterForNextFrame(new GameInterruptAnimator(this), null);
				break;
			default:
				 // An unknown code is not caught here, unlike IOException, and propagates to the
				 // reader loop.
				 throw new RuntimeException("Unknown command received:"+ command);
			}
		}catch(IOException e){
			notifyConnectionError();
		}
	}

	// Методы доступа для вспомогательных классов.
	
	static Vector getListeners(BluetoothController instance) {
		return instance.bluetoothListeners;
	}
	
	static Object getFirstWordLock(BluetoothController instance) {
		return instance.firstWordLock;
	}
	
	static StreamConnection setConnection(BluetoothController instance, StreamConnection connection) {
		instance.connection = connection;
		return connection;
	}
	
	static DataInputStream setInputStream(BluetoothController instance, DataInputStream inputStream) {
		instance.inputStream = inputStream;
		return inputStream;
	}
	
	static DataOutputStream setOutputStream(BluetoothController instance, DataOutputStream outputStream) {
		instance.outputStream = outputStream;
		return outputStream;
	}
	
	static Thread setListenerThread(BluetoothController instance, Thread listenerThread) {
		instance.listenerThread = listenerThread;
		return listenerThread;
	}
	
	static Thread getListenerThread(BluetoothController instance) {
		return instance.listenerThread;
	}
	
	static BluetoothListener getDispatcher(BluetoothController instance) {
		return instance.listener;
	}
	
	static DataInputStream getInputStream(BluetoothController instance) {
		return instance.inputStream;
	}
	
	static void receiveCommand(BluetoothController instance, byte command) {
		instance.handleCommand(command);
	}
	
	static boolean isDisconnecting(BluetoothController instance) {
		return instance.disconnecting;
	}
	
	/**
	 * Попытаться переподключиться, в случае неудачи сообщить слушателям об ошибке.
	 */
	static void reconnectOrFail(BluetoothController instance) {
		// The old connection is always torn down first, even when no reconnection follows.
		instance.Disconnect();
		if(instance.reconnectable){
			boolean gotServerStartException = false;
			boolean gotIOException = false;
			try{
				instance.gameServer.StartReconnectionServer();
			}catch(BluetoothStateException e){
				gotServerStartException = true;
			}catch(IOException e){
				gotIOException = true;
			}
			// If the server cannot start, reconnection is impossible and ErrorOccurred is reported
			// instead of ConnectionLost.
			if(gotServerStartException || gotIOException){
				// Сервер не удалось запустить.
				instance.listener.ErrorOccurred(); // Значит, нельзя переподключиться.
				return;
			}
		}
		instance.listener.ConnectionLost();
	}
	
	static BluetoothPlayer getRemotePlayer(BluetoothController instance) {
		return instance.remotePlayer;
	}
	
	static StreamConnection getConnection(BluetoothController instance) {
		return instance.connection;
	}
	
	static DataOutputStream getOutputStream(BluetoothController instance) {
		return instance.outputStream;
	}
	
	/**
	 * Writes the count, then i and j of each cell; the PLAYER_ADDED_WORD case reads this same
	 * layout.
	 */
	static void writeCells(DataOutputStream output, CellCoords[] cells) throws IOException {
			output.writeInt(cells.length);
			for(int i = 0; i<cells.length; ++i){
				output.writeInt(cells[i].i);
				output.writeInt(cells[i].j);
			}
	}
	
	static void reportConnectionError(BluetoothController instance) {
		instance.notifyConnectionError();
	}
	
}
