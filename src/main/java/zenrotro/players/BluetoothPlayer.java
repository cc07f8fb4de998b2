package zenrotro.players;

import zenrotro.PlayerData;
import zenrotro.game.Player;
import zenrotro.game.WordData;

/**
 * A player on an another machine that is playing using bluetooth-connection.
 */
public class BluetoothPlayer extends Player
{
    /**
     * Creates a new player with a given data.
     */
	public BluetoothPlayer(PlayerData data)
	{
	    super(data);
	}

	/**
	 * Does nothing here; the moves of this player are applied from outside through AddWord,
	 * PassMove and Surrender.
	 */
	protected final void makeMove() { }


	/**
	 * These overrides only forward to Player and make the move methods public.
	 */
	public int AddWord(WordData data) { return super.AddWord(data); }
	public void PassMove() { super.PassMove(); }
	public void Surrender() { super.Surrender(); }
}
