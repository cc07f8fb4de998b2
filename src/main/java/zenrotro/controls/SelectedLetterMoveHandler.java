/*
 * Reacts when a floating selected letter stops moving. After a drag it places the letter on the
 * field; a letter superseded in flight, marked by non-null userData, is disposed instead.
 */
package zenrotro.controls;

final class SelectedLetterMoveHandler implements MovingListener
{
    public SelectedLetterMoveHandler(SelectedLetterController controller, SelectedLetter selectedLetter)
    {
        this.controller = controller;
        letter = selectedLetter;
    }

    public final void Moved()
    {
        if (SelectedLetterController.isDragging(controller))
        {
            // A handler left over from an earlier letter ignores the drop.
            if (letter != SelectedLetterController.getCurrentLetter(controller))
            {
                return;
            }
            for (int i = 0; i < SelectedLetterController.getAdditionListeners(this.controller).size(); i++)
            {
                ((LetterAdditionListener)SelectedLetterController.getAdditionListeners(this.controller).elementAt(i)).LetterAdded();
            }

            SelectedLetterController.getField(controller).AddLetter(letter.getLetter(), SelectedLetterController.getTargetRow(controller), SelectedLetterController.getTargetColumn(controller));
            // Detaching the letter and clearing the selection end the controller's hold on it once
            // the field has the letter.
            letter.setParent(null);
            SelectedLetterController.setSelectedLetter(controller, null);
        }
        else if (letter.userData != null)
        {
            // The letter goes back to the board unless the newly selected letter carries the same
            // one.
            if (letter.getLetter() != SelectedLetterController.getCurrentLetter(controller).getLetter())
            {
                SelectedLetterController.getLetterBoard(controller).ShowLetter(letter.getLetter());
            }
            letter.Dispose();
        }
    }

    private final SelectedLetterController controller;
	private SelectedLetter letter;
}
