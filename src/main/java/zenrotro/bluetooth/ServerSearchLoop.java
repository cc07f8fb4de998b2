/*
 * Runs Bluetooth general inquiries in a loop until the ServerSearcher reports it stopped. Each
 * pass starts an inquiry with the searcher's discovery listener while holding the searcher's lock,
 * then waits on that lock.
 */
package zenrotro.bluetooth;

import java.io.IOException;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DiscoveryAgent;

final class ServerSearchLoop implements Runnable {
	private final ServerSearcher searcher;
	
	ServerSearchLoop(ServerSearcher searcher){
		this.searcher = searcher;
	}

	public final void run() 
	{
		while(!ServerSearcher.isStopped(searcher))
		{
			synchronized (ServerSearcher.getLock(searcher)) 
			{
				try {
					ServerSearcher.getDiscoveryAgent(searcher).startInquiry(DiscoveryAgent.GIAC, ServerSearcher.getDiscoveryListener(searcher));
					// wait releases the lock until other code notifies on it. If startInquiry
					// throws, the exception is swallowed, wait is skipped and the loop tries again
					// at once.
					ServerSearcher.getLock(searcher).wait();				
				} catch (InterruptedException e) {
				} catch (BluetoothStateException e) {				
				} 
				catch (IOException e){
				}
			}
		}
	}
}
