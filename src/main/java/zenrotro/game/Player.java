/*
 * Base for a game participant. A subclass supplies makeMove and reports its move through AddWord,
 * PassMove or Surrender. Each of these notifies the registered PlayerListeners, and the Game that
 * set itself through setGame is one of them. Accepted words are collected and scored by length.
 */
package zenrotro.game;

import zenrotro.PlayerData;

import java.util.Vector;

/** Игрок. */
public abstract class Player
{
	private PlayerData data;
	private Vector words;
	private int score;
	private Game game;
	private Vector listeners;

	/** Создание объекта Player, соответствующего игроку
	 * @param data Данные игрока
	 */
	public Player(PlayerData data)
	{
		words = new Vector();
		score = 0;
		game = null;
		listeners = new Vector();
		this.data = data;
	}

	public PlayerData getData()
	{
		return data;
	}

	public Vector getWords()
	{
		return words;
	}

	public int getScore()
	{
		return score;
	}

	final void setGame(Game game)
	{
		this.game = game;
	}

	final void startTurn()
	{
		// Listeners learn that the turn has started before makeMove runs.
		for (int i = 0; i < listeners.size(); i++)
			((PlayerListener)listeners.elementAt(i)).MoveStarted();
		makeMove();
	}

	public void addPlayerListener(PlayerListener l)
	{
		listeners.addElement(l);
	}

	public void removePlayerListener(PlayerListener l)
	{
		listeners.removeElement(l);
	}

	protected abstract void makeMove();

	protected int AddWord(WordData data)
	{
		int isOK;
		// game must already be set, which the Game constructor does; otherwise this call fails on
		// null.
		if ((isOK = game.CheckWord(data.getWord())) == Game.ACCEPTABLE_WORD)
		{
			words.addElement(data.getWord());
			// One point per letter, so a five-letter word adds 5.
			score += data.getWord().length();
		}

		// Listeners hear every result, rejected ones too. Those registered after the Game get it
		// only after Game.WordAdded has already started the next turn.
		for (int i = 0; i < listeners.size(); i++)
			((PlayerListener)listeners.elementAt(i)).WordAdded(data.getWord(), isOK, data.getCells());

		return isOK;
	}

	protected void PassMove()
	{
		for (int i = 0; i < listeners.size(); i++)
			((PlayerListener)listeners.elementAt(i)).MovePassed();
	}

	protected void Surrender()
	{
		for (int i = 0; i < listeners.size(); i++)
			((PlayerListener)listeners.elementAt(i)).Surrendered();
	}
}
