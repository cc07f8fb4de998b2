/*
 * One-shot animator that, on its frame, passes the selection data carried as userData to
 * LetterSelectionHandler.onLetterSelected.
 */
package zenrotro.controls;

import mygui.Animator;

final class LetterSelectionFrame implements Animator
{
    LetterSelectionFrame(LetterSelectionHandler letterSelectionHandler)
    {
        owner = letterSelectionHandler;
    }

    public final void NextFrame(long timestamp, Object userData)
    {
        LetterSelectionHandler.onLetterSelected(owner, (LetterSelectionData)userData);
    }

    private final LetterSelectionHandler owner;
}
