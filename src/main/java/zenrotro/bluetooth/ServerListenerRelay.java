/*
 * Repeats each server-added or server-removed event to every listener registered on the
 * ServerSearcher. Each loop pass rereads the searcher's listener vector, so the count is checked
 * again after every callback.
 */
package zenrotro.bluetooth;

final class ServerListenerRelay implements ServerSearcherListener {
	private final ServerSearcher searcher;
	
	ServerListenerRelay(ServerSearcher searcher){
		this.searcher = searcher;
	}

	public final void ServerAdded(ServerData server) 
	{		
		for(int i = 0; i<ServerSearcher.getListeners(searcher).size(); i++)
			((ServerSearcherListener)ServerSearcher.getListeners(searcher).elementAt(i)).ServerAdded(server);
	}

	public final void ServerRemoved(ServerData server)
	{
		for(int i = 0; i<ServerSearcher.getListeners(searcher).size(); i++)
			((ServerSearcherListener)ServerSearcher.getListeners(searcher).elementAt(i)).ServerRemoved(server);
	}
}
