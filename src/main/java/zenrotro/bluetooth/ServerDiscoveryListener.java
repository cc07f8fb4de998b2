package zenrotro.bluetooth;

import zenrotro.PlayerData;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.bluetooth.UUID;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
 * Класс ищет серверы игры на обнаруженных устройствах
 *
 */
final class ServerDiscoveryListener implements DiscoveryListener {
	/**
	 * Collects devices during inquiry, then searches each for the game service and drops servers
	 * that have stopped answering.
	 */
	private final ServerSearcher searcher;
	private Vector devices;
	/**
	 * Counts service searches still running; the search thread is woken when it reaches zero.
	 */
	private volatile int pendingRequests;
	
	ServerDiscoveryListener(ServerSearcher searcher) {
		super();
		this.searcher = searcher;
		devices = new Vector();
		pendingRequests = 0;
	}	
	/**
	 * запоминаем найденное устройство
	 */
	public final void deviceDiscovered(RemoteDevice device, DeviceClass cod) {
		devices.addElement(device);
	}
	/**
	 * После окончания опроса устройств запускаем поиск служб
	 */
	synchronized public final void inquiryCompleted(int discType) {
		// производим поиск служб
		pendingRequests = 0;
		for (int i = 0; i < devices.size(); i++) {
			RemoteDevice device = (RemoteDevice) devices.elementAt(i);
			try {
				ServerSearcher.getDiscoveryAgent(searcher).searchServices(null, new UUID[] {ServerSearcher.getServiceUuid()}, device, this);
				pendingRequests++;
			} catch (BluetoothStateException e) {
			} catch (NullPointerException e) {
			}
		}
		

		devices.removeAllElements();
		// проверяем уже найденные серверы
		for (int i = ServerSearcher.getFoundServers(searcher).size() - 1; i >= 0; i--) {
			ServerData data = (ServerData)ServerSearcher.getFoundServers(searcher).elementAt(i);
			// удаляем серверы, которые не отвечают
			String connectionURL = data.connectionURL;
			PlayerData playerData = fetchPlayerData(connectionURL);
			if(playerData == null) {
				// игрок исчез
				ServerSearcher.getListener(searcher).ServerRemoved( data);
				ServerSearcher.getFoundServers(searcher).removeElementAt(i);
			}
		}		
		// уведомляем поток поиска, что поиск завершен
		if(pendingRequests == 0)		
			synchronized(ServerSearcher.getLock(searcher)) {
				ServerSearcher.getLock(searcher).notify();
			}
	}
	/**
	 * После поиска службы добавляем её в список
	 */
	public final void servicesDiscovered(int transID, ServiceRecord[] serviceRecord) {
		if(ServerSearcher.isStopped(searcher))
			return;

		// берём первый объект в списке
		String connectionURL = serviceRecord[0].getConnectionURL(0, false);
		String bluetoothAddress = serviceRecord[0].getHostDevice().getBluetoothAddress();
		PlayerData playerData = fetchPlayerData(connectionURL);
		if( playerData == null) {
			return;
		}
		
		// создаём описыватель игры 
		ServerData data = new ServerData(playerData, connectionURL, bluetoothAddress);
		
		// добавляем в список
		if(!ServerSearcher.getFoundServers(searcher).contains(data)) {
			ServerSearcher.getFoundServers(searcher).addElement(data);
			ServerSearcher.getListener(searcher).ServerAdded( data);
		}
	}
	synchronized public final void serviceSearchCompleted(int transID, int respCode) {
		pendingRequests--;
		
		if(pendingRequests == 0) {
			// уведомляем поток поиска, что поиск завершен
			synchronized(ServerSearcher.getLock(searcher)) {
				ServerSearcher.getLock(searcher).notify();
			}
		}
	}
    /**
     * Sends GET_PLAYER_DATA and reads the player data back; returns null on any I/O failure, which
     * counts the server as gone.
     */
    private static PlayerData fetchPlayerData(String connectionURL) {
        try {
            // опрашиваем сервер на предмет уточнения данных об игроке
            StreamConnection conn = (StreamConnection) Connector.open(connectionURL);
            DataInputStream in = conn.openDataInputStream();
            DataOutputStream out = conn.openDataOutputStream();
            out.writeByte(BluetoothCommands.GET_PLAYER_DATA);
            out.flush();
            PlayerData playerData = PlayerData.ReadFromStream(in);
            // the connection closes only once its streams are closed too
            in.close();
            out.close();
            conn.close();
            return playerData;
        } catch (IOException e1) {
        	return null;
        }

    }
}
