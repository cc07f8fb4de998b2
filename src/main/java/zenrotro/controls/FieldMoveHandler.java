/*
 * Runs when the animated letter lands: copies its color and letter into the target field cell,
 * hides the animated copy and unregisters itself, so each handler acts once.
 */
package zenrotro.controls;

import zenrotro.game.CellCoords;

final class FieldMoveHandler implements MovingListener
{
    public FieldMoveHandler(Field field, CellCoords[] cells, int index)
    {
        this.field = field;
        this.cells = cells;
        this.index = index;
    }

    public final void Moved()
    {
        final FieldElement element = Field.getCells(field)[cells[index].i][cells[index].j];
        // Repaint is held off while both setters run, so the cell never shows the new color with
        // the old letter.
        element.setNoRepaint(true);
        element.setColor(Field.getAnimatedElement(field).getColor());
        element.setLetter(Field.getAnimatedElement(field).getLetter());
        element.setNoRepaint(false);
        Field.getAnimatedElement(field).setVisible(false);
        Field.getAnimator(field).removeMovingListener(this);
    }

    private final Field field;
	private CellCoords[] cells;
	private int index;
}
