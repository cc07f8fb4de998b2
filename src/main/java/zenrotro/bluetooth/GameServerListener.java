package zenrotro.bluetooth;

import zenrotro.PlayerData;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

/**
 * Слушатель сервера игры по Bluetooth.
 * 
 */
public interface GameServerListener {
	
	/**
	 * Вызывается, если к серверу обратилось еще не известное устройство
	 * с приглашением на игру.
	 * @param playerData данные о приглашающем.
	 * @param connection полученное соединение.
	 * @param inputStream входной поток соединения.
	 * @param outputStream выходной поток соединения.
	 */
	void Invited(PlayerData playerData, StreamConnection connection, 
			DataInputStream inputStream, DataOutputStream outputStream);
	
	/**
	 * Вызывается, если с сервером связалось устройство
	 * в попытке переподключения.
	 * @param connection полученное соединение.
	 * @param inputStream входной поток соединения.
	 * @param outputStream выходной поток соединения.
	 */
	void Reconnected(StreamConnection connection, 
			DataInputStream inputStream, DataOutputStream outputStream);

}
