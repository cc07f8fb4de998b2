package zenrotro.game;

/**
 * Receives a player's move events. Game registers itself as one of these listeners.
 */
public interface PlayerListener
{
	/** Уведомляет, что игрок начал ходить. */
	void MoveStarted();

	/** Уведомляет, что игрок добавил слово.
	 * @param word Добавленное слово
	 * @param isOK Результат проверки слова
	 * @param cellsChain Цепочка клеток слова
	 */
	void WordAdded(String word, int isOK, CellCoords[] cellsChain);

	/** Уведомляет, что игрок пропустил ход. */
	void MovePassed();

	/** Уведомляет, что игрок сдался. */
	void Surrendered();
}
