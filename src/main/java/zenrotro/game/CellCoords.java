package zenrotro.game;

/**
 * A mutable pair of cell coordinates on the game field.
 */
public class CellCoords
{
	/** Номер строки */
	public int i;
	/** Номер столбца */
	public int j;

	/** Создание объекта CellCoords
	 * @param i Номер строки
	 * @param j Номер столбца
	 */
	public CellCoords(int i, int j)
	{
		this.i = i;
		this.j = j;
	}

	/** Определяет, указывает ли объект на те же координаты, что и текущий объект
	 * @param coords Объект CellCoords
	 * @return <code>true</code>, если координаты совпадают, и <code>false</code> в противном случае
	 */
	public boolean equals(CellCoords coords)
	{
		// This overloads equals with a CellCoords parameter rather than Object, so collections
		// such as Vector.indexOf do not use it.
		if (i == coords.i && j == coords.j)
			return true;
		else
			return false;
	}
}
