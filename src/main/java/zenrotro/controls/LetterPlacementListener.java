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
			int column = data.getY() / 60;
			// The Y coordinate gives the first index and X gives the second. They are passed to
			// CanAddLetter and MoveTo in that same order.
			int row = data.getX() / 60;
			Rect fieldGeometry = SelectedLetterController.getField(controller).getGeometry();
			if (SelectedLetterController.getField(controller).CanAddLetter(column, row))
			{
				SelectedLetterController.setDragging(controller, true);
				SelectedLetterController.setDragOffsetX(controller, column);
				SelectedLetterController.setDragOffsetY(controller, row);
				// Snaps the letter to the cell's corner. For example, x=130 and y=70 give row 2
				// and column 1, so the letter moves to field origin plus (120, 60).
				SelectedLetterController.getCurrentLetter(controller).MoveTo(fieldGeometry.getX() + row * 60, fieldGeometry.getY() + column * 60);
			}
		}
	}
}
