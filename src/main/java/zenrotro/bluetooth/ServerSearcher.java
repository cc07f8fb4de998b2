/*
 * Looks for nearby game servers over Bluetooth. Activate takes the local discovery agent, clears
 * earlier results and starts a ServerSearchLoop thread. A ServerDiscoveryListener fills
 * foundServers and reports additions and removals through listener. It notifies lock once its
 * service searches finish, making lock the handshake between the search thread and the callbacks.
 * Deactivate cancels the inquiry, sets stopped, wakes whoever waits on lock, then joins the search
 * thread.
 */
package zenrotro.bluetooth;

import java.util.Vector;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.UUID;

public class ServerSearcher {
	private DiscoveryAgent discoveryAgent;
	
	private ServerDiscoveryListener discoveryListener = new ServerDiscoveryListener(this);

	
	/**
	 * Service UUID that the discovery searches for; only services registered under it are found.
	 */
	private static final UUID serviceUuid = new UUID("A826A0387DFD11E0A6BBF1CD4824019B", false);
	
	private Thread searchThread;
	
	private final Object lock = new Object(); 
	
	private boolean stopped;
	private Vector foundServers = new Vector();
	private Vector listeners = new Vector();
    private ServerSearcherListener listener = new ServerListenerRelay(this);
    
    public void Activate() throws BluetoothStateException {
		discoveryAgent = LocalDevice.getLocalDevice().getDiscoveryAgent();
		stopped = false;
		foundServers.removeAllElements();
		searchThread = new Thread(new ServerSearchLoop(this));
		searchThread.start();
	}
	
    public void Deactivate() {
    	// Returns at once if already stopped, so a repeated call neither cancels nor joins again.
    	if(stopped)
    		return;
		synchronized(lock) {
			// The cancel, the stopped flag and the notify all happen under lock, so a search
			// thread waiting on it wakes and sees stopped set.
			discoveryAgent.cancelInquiry(discoveryListener);
			stopped = true;
			lock.notify();
		}
		try {
			// Blocks until the search thread ends; an interrupt only cuts the wait short.
			searchThread.join();
		} catch (InterruptedException e) {
		}
    }
    public void addServerSearcherListener(ServerSearcherListener serverSearcherListener) {
    	listeners.addElement(serverSearcherListener);
    }
    public void removeServerSearcherListener(ServerSearcherListener serverSearcherListener) {
    	listeners.removeElement(serverSearcherListener);
    }

    static Vector getListeners(ServerSearcher searcher) {
    	return searcher.listeners;
    }

    static boolean isStopped(ServerSearcher searcher) {
    	return searcher.stopped;
    }

    static Object getLock(ServerSearcher searcher) {
    	return searcher.lock;
    }

    static ServerDiscoveryListener getDiscoveryListener(ServerSearcher searcher) {
    	return searcher.discoveryListener;
    }

    static DiscoveryAgent getDiscoveryAgent(ServerSearcher searcher) {
    	return searcher.discoveryAgent;
    }

    static UUID getServiceUuid() {
    	return serviceUuid;
    }

    static Vector getFoundServers(ServerSearcher searcher) {
    	return searcher.foundServers;
    }

    static ServerSearcherListener getListener(ServerSearcher searcher) {
    	return searcher.listener;
    }
}
