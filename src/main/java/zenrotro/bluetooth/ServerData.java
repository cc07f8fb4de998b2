package zenrotro.bluetooth;

import zenrotro.PlayerData;

/**
 * Класс, аналогичный BluetoothData, но содержащий информацию о сервере (игроке).
 * 
 */
public class ServerData {
	/** Информация об игроке. */
	public PlayerData playerData;
	/** URL для соединения. */
	public String connectionURL;
	/** Bluetooth-адрес игрока. */
	public String bluetoothAddress;
	
	public ServerData(PlayerData playerData, 
			String connectionURL, String 
			bluetoothAddress){
		this.playerData = playerData;
		this.connectionURL = connectionURL;
		this.bluetoothAddress = bluetoothAddress;
	}
	
	/**
	 * Сравнение ServerData с другим объектом.
	 * @param obj сравниваемый объект.
	 * @return true, если переданный объект есть ServerData, содержащий такой же connectionURL
	 * и такого же игрока.
	 */
	public boolean equals(Object obj){
		// Equality ignores the Bluetooth address; equal URL and player are enough.
		if(!(obj instanceof ServerData)) 
			return false;
		ServerData server = (ServerData) obj;
		if(connectionURL.equals(server.connectionURL)
				&& playerData.equals(server.playerData))
			return true;
		return false;
	}
	
	// Для равных объектов хэш-код совпадает.
	public int hashCode(){
		// Uses the same two fields as equals, so equal objects have equal hash codes; a null URL
		// or player throws here.
		return connectionURL.hashCode() + playerData.hashCode();
	}
	
	public String toString(){
		return playerData.toString();
	}
}
