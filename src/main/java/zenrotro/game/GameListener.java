package zenrotro.game;

/**
 * Receives notice that a Game has ended.
 */
public interface GameListener
{
	/** Уведомляет, что игра окончена. */
	void GameOver();
}
