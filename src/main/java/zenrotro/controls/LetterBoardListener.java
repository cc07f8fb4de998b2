/*
 * Receives each press on a visible LetterBoard tile, with its LetterSelectionData.
 */
package zenrotro.controls;

public interface LetterBoardListener {
	
	public void LetterSelected (LetterSelectionData data);
}
