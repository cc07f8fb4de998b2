/*
 * Holds a pressed letter, its tile's top-left corner in screen coordinates, and the press offset
 * within that tile.
 */
package zenrotro.controls;

public class LetterSelectionData {
	public char letter;
	public int globalX, globalY;
	public int shiftX, shiftY;
	
	public LetterSelectionData (char letter, int globalX, int globalY, int shiftX, int shiftY) {
		this.letter = letter;
		this.globalX = globalX;
		this.globalY = globalY;
		this.shiftX = shiftX;
		this.shiftY = shiftY;
	}
}
