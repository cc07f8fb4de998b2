/*
 * Re-enables the letter board when a move finishes, but only while the board is shown.
 */
package zenrotro.controls;

final class LetterBoardMoveListener implements MovingListener 
{
    LetterBoardMoveListener(LetterBoard letterBoard) 
    { 
        this.letterBoard = letterBoard; 
    }

    public final void Moved()
    {
        if (LetterBoard.isShown(letterBoard))
        {
            letterBoard.setEnabled(true);
        }
    }

    private final LetterBoard letterBoard;
}
