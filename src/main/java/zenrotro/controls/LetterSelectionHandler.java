/*
 * Turns a letter picked on the letter board into a new floating SelectedLetter. LetterSelected
 * defers the work to the next animation frame through a LetterSelectionFrame. onLetterSelected
 * then retires any previous selected letter and builds the new one in the controller's shared
 * state: current letter, drag start and dragging flag.
 */
package zenrotro.controls;

import mygui.AnimationManager;

final class LetterSelectionHandler implements LetterBoardListener
{

    public final void LetterSelected(LetterSelectionData data)
    {
        AnimationManager.RegisterForNextFrame(new LetterSelectionFrame(this), data);
    }

    static void onLetterSelected(LetterSelectionHandler handler, LetterSelectionData selectionData)
    {
        // Selections made while the board is disabled are dropped.
        if (SelectedLetterController.getLetterBoard(handler.controller).isEnabled())
        {
            if (SelectedLetterController.getCurrentLetter(handler.controller) != null)
            {
                // A previous letter at rest goes straight back to the board and is disposed.
                if (!SelectedLetterController.getCurrentLetter(handler.controller).isMoving())
                {
                    SelectedLetterController.getLetterBoard(handler.controller).ShowLetter(SelectedLetterController.getCurrentLetter(handler.controller).getLetter());
                    SelectedLetterController.getCurrentLetter(handler.controller).Dispose();
                }
                else
                {
                    // A letter still in flight is sent back to its drag start if a drag was under
                    // way; the non-null userData set below then tells SelectedLetterMoveHandler to
                    // dispose it on arrival.
                    if (SelectedLetterController.isDragging(handler.controller))
                    {
						SelectedLetterController.getCurrentLetter(handler.controller).MoveTo(SelectedLetterController.getDragStartX(handler.controller), SelectedLetterController.getDragStartY(handler.controller));
						SelectedLetterController.setDragging(handler.controller, false);
                    }
                    SelectedLetterController.getCurrentLetter(handler.controller).userData = handler;
                }
            }
			// The new letter starts 5 pixels up and left of the touch: a pick at (120, 200) gives
			// a drag start of (115, 195).
			SelectedLetterController.setDragStartX(handler.controller, selectionData.globalX - 5);
			SelectedLetterController.setDragStartY(handler.controller, selectionData.globalY - 5);
			SelectedLetterController.setSelectedLetter(handler.controller, new SelectedLetter(handler.controller));
            SelectedLetterController.getCurrentLetter(handler.controller).setLetter(selectionData.letter);
            SelectedLetterController.getCurrentLetter(handler.controller).setLocation(SelectedLetterController.getDragStartX(handler.controller), SelectedLetterController.getDragStartY(handler.controller));
			SelectedLetterController.getCurrentLetter(handler.controller).addMovingListener(new SelectedLetterMoveHandler(handler.controller, SelectedLetterController.getCurrentLetter(handler.controller)));
            SelectedLetterController.getCurrentLetter(handler.controller).setVisible(true);
            // The picked letter is hidden on the board while it floats; the branches above use
            // ShowLetter to return a retired letter.
            SelectedLetterController.getLetterBoard(handler.controller).HideLetter(selectionData.letter);
            SelectedLetterController.getField(handler.controller).ClearHighlighting();
        }
    }

    LetterSelectionHandler(SelectedLetterController controller) 
    { 
        this.controller = controller; 
    }

    private final SelectedLetterController controller;
}
