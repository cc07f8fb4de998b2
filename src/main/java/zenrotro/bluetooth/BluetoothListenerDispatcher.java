/*
 * Sends each BluetoothListener event to every listener in the controller's list, in list order, so
 * the controller can fire one listener field and reach all subscribers.
 */
package zenrotro.bluetooth;

final class BluetoothListenerDispatcher implements BluetoothListener {
	private final BluetoothController controller;

	BluetoothListenerDispatcher(BluetoothController controller) {
		super();
		this.controller = controller;
	}
	public final void GameInterrupted() {
		// The list and its size are fetched again on every pass, so a listener appended while the
		// loop is running is also called in the same dispatch.
		for(int i = 0; i < BluetoothController.getListeners(controller).size(); i++)
			((BluetoothListener)BluetoothController.getListeners(controller).elementAt(i)).GameInterrupted();
	}
	public final void ConnectionLost() {
		for(int i = 0; i < BluetoothController.getListeners(controller).size(); i++)
			((BluetoothListener)BluetoothController.getListeners(controller).elementAt(i)).ConnectionLost();
	}
	public final void ErrorOccurred() {
		for(int i = 0; i < BluetoothController.getListeners(controller).size(); i++)
			((BluetoothListener)BluetoothController.getListeners(controller).elementAt(i)).ErrorOccurred();
	}
	public final void MessageReceived(String message) {
		// The same message string is given unchanged to every listener.
		for(int i = 0; i < BluetoothController.getListeners(controller).size(); i++)
			((BluetoothListener)BluetoothController.getListeners(controller).elementAt(i)).MessageReceived( message);
	}
	public final void Reconnected() {
		for(int i = 0; i < BluetoothController.getListeners(controller).size(); i++)
			((BluetoothListener)BluetoothController.getListeners(controller).elementAt(i)).Reconnected();
	}
}
