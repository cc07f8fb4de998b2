/*
 * Runs the play grid, a 5 x 5 array of cell controls at 60 px steps, with row i at y = i * 60 and
 * column j at x = j * 60. The first word fills the middle row. A player then places one letter in
 * an empty cell beside a placed one (CanAddLetter, AddLetter). Only after that can they build a
 * word by pressing orthogonally adjacent cells, which dispatchPointerAction records in
 * selectedWord and selectedCells. ClearAddition ends the turn by keeping or removing the added
 * letter and clearing the selection, and AddNewLetter flies a letter into a cell with its own
 * animator.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;
import zenrotro.game.CellCoords;
import zenrotro.game.WordData;

import java.util.Vector;

import mygui.Control;
import mygui.PointerActionData;
import mygui.controls.ImageView;

/**
 * A 5x5 letter grid with 60 px cells. The cell colours are blue placed, red and yellow selected,
 * green new or highlighted, and gray empty.
 */
public class Field extends ImageView {

	private FieldElement[][] cells = new FieldElement [Size][Size];
	
	/**
	 * Row and column of the letter placed by AddLetter; read by ClearAddition, and by the press
	 * handler to set hasAddedLetter.
	 */
	private CellCoords lastAddedCoords = new CellCoords (0, 0);
	/**
	 * True from AddLetter until ClearAddition; presses select nothing while it is false.
	 */
	private boolean adding = false;
	
	private StringBuffer selectedWord = new StringBuffer();
	private Vector selectedCells = new Vector();
	/**
	 * The last cell pressed; the next press must be one step up, down, left or right of it.
	 */
	private CellCoords lastSelectedCoords = new CellCoords (0, 0);
	
	/**
	 * Separate controls for the two animations, so a cell can be reset while a copy of it is still
	 * moving.
	 */
	private FieldElement movingElement = new FieldElement (getParent());
	private FallingAnimator elementReturner = new FallingAnimator (movingElement);
	/**
	 * True once the current selection includes the cell from AddLetter.
	 */
	private boolean hasAddedLetter = false;
	
	private FieldElement animatedElement = new FieldElement (getParent());
	private MovingAnimator animator = new MovingAnimator (animatedElement);
	
	private CellCoords[] highlightedCells;
	
	private Vector wordListeners = new Vector();
	private WordListener wordListener = new FieldWordListener (this);
	
	public static final int Size = 5;
	
	public Field (Control parent) {
		super (parent, ResourcesManager.getFieldBackground());
		
		for (int i = 0; i < Size; i++) 
			for (int j = 0; j < Size; j++) {
				cells [i][j] = new FieldElement (this);
				cells [i][j].setLocation (j * 60, i * 60);
				cells [i][j].setVisible (true);
			}
	}
	
	/**
	 * Fills row Size / 2, the middle row, with the first Size characters, so firstWord needs at
	 * least five characters or charAt throws.
	 */
	public void setFirstWord (String firstWord) {
		for (int i = 0; i < Size; i++) {
			cells [Size / 2][i].setLetter (firstWord.charAt (i));
			cells [Size / 2][i].setColor (CellColors.BLUE);
		}
	}
	
	public FieldElement[][] getFieldArray () {
		return cells;
	}
	
	public String getSelectedWord () {
		return selectedWord.toString();
	}
	
	public WordData getSelectedWordData () {
		// Copies the selected coordinates in press order, matching the order of letters in the
		// word.
		WordData wd = new WordData (selectedWord.toString(), new CellCoords [selectedCells.size()]);
		for (int i = 0; i < selectedCells.size(); i++)
			wd.getCells() [i] = (CellCoords) selectedCells.elementAt (i);
		return wd;
	}
	
	public boolean isSelectedWordHavingAddedLetter () {
		return hasAddedLetter;
	}
	
	/**
	 * A letter can only go into an empty (gray) cell that touches a placed (blue) cell orthogonally;
	 * out-of-range coordinates return false.
	 */
	public boolean CanAddLetter (int i, int j) {
		if (j < 0 || j >= Size)
			return false;
		if (i < 0 || i >= Size)
			return false;
		
		if (cells [i][j].getColor() != CellColors.GRAY)
			return false;
		
		// Each neighbour test is guarded by its own bound; for example, the cell (0, 3) checks
		// only below, left and right.
		return (i > 0 && cells [i - 1][j].getColor() == CellColors.BLUE) ||
                               (i < Size - 1 && cells [i + 1][j].getColor() == CellColors.BLUE) ||
                               (j > 0 && cells [i][j - 1].getColor() == CellColors.BLUE) ||
                               (j < Size - 1 && cells [i][j + 1].getColor() == CellColors.BLUE);
	}
	
	/**
	 * Green marks the letter as not yet placed. CanAddLetter does not count it as a blue
	 * neighbour, while a press can still select it.
	 */
	public void AddLetter (char letter, int i, int j) {
		cells [i][j].setLetter (letter);
		cells [i][j].setColor (CellColors.GREEN);
		
		lastAddedCoords.i = i;
		lastAddedCoords.j = j;
		adding = true;
	}
	
	/**
	 * The parameter shadows the cells field, hence this.cells. Gray, empty cells are left alone;
	 * the rest fade to green through changeColor.
	 */
	public void HighlightCells (CellCoords[] cells) {
		highlightedCells = cells;
		for (int i = 0; i < cells.length; i++)
			if (this.cells [cells [i].i][cells [i].j].getColor() != CellColors.GRAY)
				this.cells [cells [i].i][cells [i].j].changeColor (CellColors.GREEN);
	}
	
	/**
	 * Every highlighted cell is faded to blue, whatever its colour was before HighlightCells.
	 */
	public void ClearHighlighting () {
		if (highlightedCells == null)
			return;
		for (int i = 0; i < highlightedCells.length; i++)
			cells [highlightedCells [i].i][highlightedCells [i].j].changeColor (CellColors.BLUE);
	}
	
	/**
	 * The new letter's cell is the first cell in wordCells that is still empty (letter 0), and its
	 * index also picks the matching character of word. The animated copy starts just above and to
	 * the left of the origin and moves to that cell's position in parent coordinates: the field's
	 * own position plus 60 px per column and row. A FieldMoveHandler is attached on each call.
	 */
	public void AddNewLetter (String word, CellCoords[] wordCells) {
		int i = -1;
		for (int k = 0; k < wordCells.length; k++)
			if (cells [wordCells [k].i][wordCells [k].j].getLetter() == 0) {
				i = k;
				break;
			}
		
		animatedElement.setLocation (-animatedElement.getWidth(), -animatedElement.getHeight());
		animatedElement.setColor (CellColors.GREEN);
		animatedElement.setLetter (word.charAt (i));
		animatedElement.setVisible (true);
		animator.addMovingListener (new FieldMoveHandler (this, wordCells, i));
		
		animator.MoveTo (getGeometry().getX() + wordCells [i].j * 60, getGeometry().getY() + wordCells [i].i * 60);
	}
	
	/**
	 * permanent keeps the added letter. Otherwise a copy is placed over it and dropped by
	 * elementReturner, while the real cell goes back to gray and empty. Either way adding and
	 * hasAddedLetter end, the selection is emptied and the word listener is told.
	 */
	public void ClearAddition (boolean permanent, boolean removeHighlighting) {
		adding = false;
		hasAddedLetter = false;
		
		if (permanent) {
			if (removeHighlighting)
				cells [lastAddedCoords.i][lastAddedCoords.j].changeColor (CellColors.BLUE);
		} else {
			FieldElement added = cells [lastAddedCoords.i][lastAddedCoords.j];
			movingElement.setLetter (added.getLetter());
			movingElement.setColor (added.getColor());
			// The copy lives in the parent, so the cell's position is offset by the field's own
			// position.
			movingElement.setLocation (getGeometry().getX() + added.getGeometry().getX(), getGeometry().getY() + added.getGeometry().getY());
			movingElement.setVisible (true);
			
			// setColor also sets previousColor, so any fade still pending on this cell stops at
			// its next frame.
			added.setColor (CellColors.GRAY);
			added.setLetter ((char) 0);
			elementReturner.start();
		}
		
		selectedWord.setLength (0);
		if (removeHighlighting)
			for (int i = 0; i < selectedCells.size(); i++) {
				CellCoords cc = (CellCoords) selectedCells.elementAt (i);
				// Unless permanent, the added cell has already been reset to gray above, so it is not
				// recoloured blue.
				if (permanent || !cc.equals (lastAddedCoords))
					cells [cc.i][cc.j].changeColor (CellColors.BLUE);
			}
		selectedCells.removeAllElements();
		
		wordListener.WordChanged();
	}
	
	protected final void dispatchPointerAction (PointerActionData action) {
		super.dispatchPointerAction (action);
		// Maps the press point to a cell; for example, a press at (130, 70) maps to column 2, row
		// 1.
		int j = action.getX() / 60;
		int i = action.getY() / 60;
		// Every pointer action on the field is marked handled, even one that selects nothing.
		action.setHandled (true);
		
		// A press extends the selection, but only after a letter has been added.
		if (action.getAction() == PointerActionData.PRESSED && adding) {
			int di = Math.abs (lastSelectedCoords.i - i);
			int dj = Math.abs (lastSelectedCoords.j - j);
			
			// Only placed (blue) and newly added (green) cells can be picked. Gray cells are
			// empty, and yellow or red ones are already in the word, so no cell is used twice.
			if (cells [i][j].getColor() != CellColors.BLUE &&
					cells [i][j].getColor() != CellColors.GREEN)
				return;
			// After the first letter, the cell must be exactly one step away in a straight line.
			// From (2, 2), a press at (2, 3) gives di 0, dj 1 and is taken, while (3, 3) is
			// refused.
			if (selectedWord.length() > 0)
				if (!(di == 1 && dj == 0) && !(di == 0 && dj == 1))
					return;
			
			if (i == lastAddedCoords.i && j == lastAddedCoords.j)
				hasAddedLetter = true;
			
			// changeColor updates the colour at once, so a cell turned yellow here no longer reads
			// as green in the next test.
			if (cells [i][j].getColor() == CellColors.BLUE)
				cells [i][j].changeColor (CellColors.YELLOW);
			if (cells [i][j].getColor() == CellColors.GREEN)
				cells [i][j].changeColor (CellColors.RED);
			
			selectedWord.append (cells [i][j].getLetter());
			// The new cell becomes the reference for the next adjacency check.
			selectedCells.addElement (lastSelectedCoords = new CellCoords (i, j));
			
			wordListener.WordChanged();
		}
	}
	
	public void addWordListener (WordListener wl) {
		wordListeners.addElement (wl);
	}
	
	public void removeWordListener (WordListener wl) {
		wordListeners.removeElement (wl);
	}
	
	static Vector getWordListeners (Field field) {
		return field.wordListeners;
	}
	
	static FieldElement[][] getCells (Field field) {
		return field.cells;
	}
	
	static FieldElement getAnimatedElement (Field field) {
		return field.animatedElement;
	}
	
	static MovingAnimator getAnimator (Field field) {
		return field.animator;
	}
}
