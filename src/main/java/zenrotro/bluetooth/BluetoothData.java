/*
 * Holds an open stream connection, its input and output streams and, optionally, the remote
 * Bluetooth address. There are no setters, so the values are fixed at construction and
 * BluetoothController reads them once.
 */
package zenrotro.bluetooth;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.StreamConnection;

/**
 * Класс, содержащий данные по Bluetooth (сокет, входной и выходной поток), а также
 * Bluetooth-адрес игрока.
 * 
 */
public class BluetoothData {
	private StreamConnection connection;
	private DataInputStream inputStream;
	private DataOutputStream outputStream;
	private String bluetoothAddress;
	
	/**
	 * Leaves bluetoothAddress null, so getBluetoothAddress returns null for objects built this
	 * way.
	 */
	public BluetoothData(StreamConnection connection, DataInputStream
			inputStream, DataOutputStream outputStream){
		this.connection = connection;
		this.inputStream = inputStream;
		this.outputStream = outputStream;
	}
	
	public BluetoothData(StreamConnection connection, DataInputStream
			inputStream, DataOutputStream outputStream, String bluetoothAddress){
		this.connection = connection;
		this.inputStream = inputStream;
		this.outputStream = outputStream;
		this.bluetoothAddress = bluetoothAddress;
	}
	
	public StreamConnection getConnection(){
		return connection;
	}
	
	public DataInputStream getDataInputStream(){
		return inputStream;
	}
	
	public DataOutputStream getDataOutputStream(){
		return outputStream;
	}
	
	/**
	 * Null when the three-argument constructor was used.
	 */
	public String getBluetoothAddress(){
		return bluetoothAddress;
	}
	
}
