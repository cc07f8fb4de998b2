/*
 * Player for moves made on this device; makeMove does nothing, and AddWord, PassMove and Surrender
 * expose the Player versions publicly.
 */
package zenrotro.players;

import zenrotro.PlayerData;
import zenrotro.game.Player;
import zenrotro.game.WordData;

/**
 * A local player.
 */

public class LocalPlayer extends Player
{

	public LocalPlayer(PlayerData data)
	{
	    super(data);
	}
	
	protected final void makeMove() { }
	
	public int AddWord(WordData data) { return super.AddWord(data); }
	public void PassMove() { super.PassMove(); }
	public void Surrender() { super.Surrender(); }
}
