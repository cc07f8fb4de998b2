/*
 * Reads the letters in a Field's cell grid by row and column, or by a CellCoords pair.
 */
package zenrotro;

import zenrotro.controls.Field;
import zenrotro.game.CellCoords;

public class FieldProxy
{
	private Field field;

	public FieldProxy(Field target)
	{
		field = target;
	}

	public char getLetter(int i, int j)
	{
		return field.getFieldArray()[i][j].getLetter();
	}

	public char getLetter(CellCoords coords)
	{
		return field.getFieldArray()[coords.i][coords.j].getLetter();
	}
}
