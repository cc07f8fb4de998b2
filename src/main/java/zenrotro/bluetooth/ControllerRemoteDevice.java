/*
 * Builds a RemoteDevice from a Bluetooth address string; the base constructor is protected, so
 * only a subclass can do this.
 */
package zenrotro.bluetooth;

import javax.bluetooth.RemoteDevice;

final class ControllerRemoteDevice extends RemoteDevice {
	public ControllerRemoteDevice(BluetoothController controller, String deviceAddress) {
		super(deviceAddress);
	}
}
