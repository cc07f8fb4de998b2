package zenrotro.game;

/** Содержит данные о слове */
public class WordData
{
	/**
	 * Pairs a word with the chain of field cells that spell it.
	 */
	private String word;
	private CellCoords[] cells;

	/** Цепочка клеток слова */
	public CellCoords[] getCells()
	{
		return cells;
	}

	/** Строка-слово */
	public String getWord()
	{
		return word;
	}

	/** Создание объекта WordData
	 * @param word Слово (строка)
	 * @param cells Цепочка клеток слова
	 */
	public WordData(String word, CellCoords[] cells)
	{
		this.word = word;
		this.cells = cells;
	}
}
