package zenrotro.bluetooth;

/**
 * Forwards controller events to every registered Bluetooth listener in order.
 */
final class BluetoothListenerDispatcher implements BluetoothListener {
	private final BluetoothController controller;

	BluetoothListenerDispatcher(BluetoothController controller) {
		super();
		this.controller = controller;
	}
	public final void GameInterrupted() {
		for(int i = 0; i < controller.bluetoothListeners.size(); i++)
			((BluetoothListener)controller.bluetoothListeners.elementAt(i)).GameInterrupted();
	}
	public final void ConnectionLost() {
		for(int i = 0; i < controller.bluetoothListeners.size(); i++)
			((BluetoothListener)controller.bluetoothListeners.elementAt(i)).ConnectionLost();
	}
	public final void ErrorOccured() {
		for(int i = 0; i < controller.bluetoothListeners.size(); i++)
			((BluetoothListener)controller.bluetoothListeners.elementAt(i)).ErrorOccured();
	}
	public final void MessageReceived(String message) {
		for(int i = 0; i < controller.bluetoothListeners.size(); i++)
			((BluetoothListener)controller.bluetoothListeners.elementAt(i)).MessageReceived( message);
	}
	public final void Reconnected() {
		for(int i = 0; i < controller.bluetoothListeners.size(); i++)
			((BluetoothListener)controller.bluetoothListeners.elementAt(i)).Reconnected();
	}
}
