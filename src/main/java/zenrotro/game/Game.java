/*
 * Runs a two-player turn loop. Players report words, passes and surrenders through PlayerListener,
 * and the game checks each word against the dictionary and its list of used words, then hands the
 * turn over. The game ends after 20 counted moves. Start must be called once after construction to
 * begin the first turn. From then on, nextMove swaps currentPlayer and calls startTurn on the new
 * player, and GameListeners hear only GameOver.
 */
package zenrotro.game;

import zenrotro.Dictionary;

import java.util.Vector;

public class Game implements PlayerListener
{
	public static final int ACCEPTABLE_WORD = 0;
	public static final int UNKNOWN_WORD = 1;
	public static final int USED_WORD = 2;

	private Player[] players;
	private Player currentPlayer;
	private Vector usedWords;
	private int moveCount;
	private Vector gameListeners;

	public Game(Player player1, Player player2, String startingWord)
	{
		players = new Player[2];
		usedWords = new Vector();
		moveCount = 0;
		gameListeners = new Vector();
		player1.setGame(this);
		player2.setGame(this);
		currentPlayer = player1;
		players[0] = player1;
		players[1] = player2;
		// The starting word counts as used, so CheckWord rejects it with USED_WORD.
		usedWords.addElement(startingWord);
		players[0].addPlayerListener(this);
		players[1].addPlayerListener(this);
	}

	public int getMoveCount()
	{
		return moveCount;
	}

	public void Start()
	{
		currentPlayer.startTurn();
	}

	public Vector getUsedWords()
	{
		return usedWords;
	}

	public Player getPlayer(int num)
	{
		return players[num];
	}

	public Player getCurrentPlayer()
	{
		return currentPlayer;
	}

	public Player getOtherPlayer()
	{
		if (players[0] == currentPlayer)
			return players[1];
		else
			return players[0];
	}

	/**
	 * The dictionary test comes first, so a word that is both unknown and already used returns
	 * UNKNOWN_WORD.
	 */
	public int CheckWord(String word)
	{
		if (!Dictionary.WordExists(word))
			return UNKNOWN_WORD;
		else if (usedWords.indexOf(word) != -1)
			return USED_WORD;
		else
			return ACCEPTABLE_WORD;
	}

	/**
	 * A rejected word neither counts as a move nor changes the turn, and Game calls no new
	 * startTurn for the same player.
	 */
	public void WordAdded(String word, int isOK, CellCoords[] cellsChain)
	{
		if (isOK == ACCEPTABLE_WORD)
		{
			usedWords.addElement(word);
			nextMove();
		}
	}

	public void MovePassed()
	{
		// This decrement cancels the increment in nextMove, so a pass switches player without
		// counting toward the 20.
		moveCount--;
		nextMove();
	}

	public void Surrendered()
	{
	}

	public void MoveStarted()
	{
	}

	public void addGameListener(GameListener l)
	{
		gameListeners.addElement(l);
	}

	public void removeGameListener(GameListener l)
	{
		gameListeners.removeElement(l);
	}

	private void nextMove()
	{
		// Counting from 0, the 20th counted move ends the game; currentPlayer is left unchanged
		// and no further turn starts.
		if (++moveCount == 20)
		{
			for (int i = 0; i < gameListeners.size(); i++)
				((GameListener)gameListeners.elementAt(i)).GameOver();
		}
		else
		{
			currentPlayer = getOtherPlayer();
			// If makeMove adds a word before it returns, the next turn starts inside that call, so
			// the calls nest.
			getCurrentPlayer().startTurn();
		}
	}
}
