package zenrotro.controls;

import mygui.PointerActionData;
import mygui.PointerActionListener;
import mygui.Rect;

/**
 * Starts dragging the selected letter onto the field cell under the pointer, if a letter is
 * selected and that cell can take it.
 */
final class LetterPlacementListener implements PointerActionListener
{
	private final SelectedLetterController controller;

	LetterPlacementListener(SelectedLetterController controller)
	{
		this.controller = controller;
	}

	public final void PointerActionPerformed(PointerActionData data)
	{
		// Only a pointer release is handled, and only while a letter is selected and not disposed
		// (a pass disposes the held letter but leaves it selected).
		if (data.getAction() == PointerActionData.RELEASED && SelectedLetterController.getCurrentLetter(controller) != null
				&& !SelectedLetterController.getCurrentLetter(controller).isDisposed())
		{
			// клетка поля имеет размер 60x60
			int row = data.getY() / 60;
			// The Y coordinate gives the row and X gives the column, the order in which CanAddLetter
			// and AddLetter take them.
			int column = data.getX() / 60;
			Rect fieldGeometry = SelectedLetterController.getField(controller).getGeometry();
			if (SelectedLetterController.getField(controller).CanAddLetter(row, column))
			{
				SelectedLetterController.setDragging(controller, true);
				SelectedLetterController.setTargetRow(controller, row);
				SelectedLetterController.setTargetColumn(controller, column);
				// Snaps the letter to the cell's corner. For example, x=130 and y=70 give column 2
				// and row 1, so the letter moves to field origin plus (120, 60).
				SelectedLetterController.getCurrentLetter(controller).MoveTo(fieldGeometry.getX() + column * 60, fieldGeometry.getY() + row * 60);
			}
		}
	}
}
