/*
 * Client-side discovery callback that reopens a lost game link. On the first service record it
 * opens that service's connection, stores the connection and both streams in the controller, sends
 * RECONNECT, starts a fresh reader thread and reports Reconnected. If opening fails, or the search
 * ends with no service found, it reports ConnectionLost instead. The device and inquiry callbacks
 * do nothing.
 */
package zenrotro.bluetooth;

import java.io.IOException;

import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

/**
* класс принимает обнаруженное на стороне клиента устройство - искомый сервер
*/
final class ClientDiscoveryListener implements DiscoveryListener {
	private final BluetoothController controller;
	/**
	 * Set before the connection attempt, so a found service that then fails to connect reports
	 * ConnectionLost only once, from the catch, and not again when the search completes.
	 */
	private boolean serviceFound;
	
	ClientDiscoveryListener(BluetoothController controller) {
		super();
		this.controller = controller;
		serviceFound = false;
	}
	public final void deviceDiscovered(RemoteDevice remoteDevice, DeviceClass deviceClass) {
	}
	public final void inquiryCompleted(int discType) {
	}
	public final void servicesDiscovered(int transID, ServiceRecord[] serviceRecord) {
		serviceFound = true;

		// по правилам берём первую запись
		String url = serviceRecord[0].getConnectionURL(0, false);
		try {
		    BluetoothController.setConnection(controller, (StreamConnection) Connector.open(url));
		    BluetoothController.setInputStream(controller, BluetoothController.getConnection(controller).openDataInputStream());
		    BluetoothController.setOutputStream(controller, BluetoothController.getConnection(controller).openDataOutputStream());
		    
			// посылаем запрос на переподключение
			BluetoothController.getOutputStream(controller).writeByte(BluetoothCommands.RECONNECT);
			BluetoothController.getOutputStream(controller).flush();
		    // The reader thread starts only after both streams are stored, because the reader loop
		    // reads its stream from the controller.
		    BluetoothController.setListenerThread(controller, new Thread(new InputReaderLoop(controller)));
		    BluetoothController.getListenerThread(controller).start();
			BluetoothController.getDispatcher(controller).Reconnected();
		} catch (IOException e) {
			BluetoothController.getDispatcher(controller).ConnectionLost();
		}
	}
	public final void serviceSearchCompleted(int transID, int responseCode) {
		if(!serviceFound) {
			BluetoothController.getDispatcher(controller).ConnectionLost();
		}
	}
}
