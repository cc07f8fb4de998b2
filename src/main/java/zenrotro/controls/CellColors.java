package zenrotro.controls;

/**
 * Константы, задающие цвета клеток на игровом поле
 */
public interface CellColors 
{
	/**Клетка была использована для текущего слова*/
	public static final byte BLUE = 0;
	
	/**Клетка использована локальным игроком для предыдущих слов*/
	public static final byte RED = 1;
	
	/**Клетка использована удаленным игроком для предыдущих слов*/
	public static final byte GREEN = 2;
	
	/**Клетка использована обоими для предыдущих слов*/
	public static final byte YELLOW = 3;
	
	/**Клетка не участвует в последнем добавленном слове*/
	public static final byte GRAY = 4;
}
