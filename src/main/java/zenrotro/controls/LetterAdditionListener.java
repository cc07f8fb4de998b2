/*
 * Holds a single no-argument callback, LetterAdded, for an added letter.
 */
package zenrotro.controls;

public interface LetterAdditionListener {
	
	public void LetterAdded();
}
