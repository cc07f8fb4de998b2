/*
 * Full-size overlay that holds the state for picking a letter and placing it on the field. That
 * state is the current SelectedLetter, the drag start point, the drag flag and the target row and
 * column. It registers a letter-board listener and a pointer listener on the field, each given
 * this controller. Package-level static accessors let code in the package read and write the
 * state.
 */
package zenrotro.controls;

import java.util.Vector;

import mygui.Control;

public class SelectedLetterController extends Control {
	private SelectedLetter selectedLetter;
	private Field field;
	private LetterBoard letterBoard;
	private int dragStartX, dragStartY;
	private int targetRow, targetColumn;
	private boolean dragging;
	/**
	 * LetterAdditionListeners; the static accessor returns this same Vector.
	 */
	private Vector additionListeners = new Vector();

	public SelectedLetterController(Control parent,
			Field field,
			LetterBoard letter_board) {
		super(parent);
		
		this.field = field;
		letterBoard = letter_board;
		
		// Sized once from the parent's size at construction so that it covers the parent.
		setSize(parent.getWidth(), parent.getHeight());
		setBackgroundColor(0x000000);

		letter_board.addLetterBoardListener(new LetterSelectionHandler(this));
		// Placement listens for pointer actions on the field, not on this overlay.
		field.addPointerActionListener(new LetterPlacementListener(this));
	}
	
	public SelectedLetter getSelectedLetter() {
		return selectedLetter;
	}

	public void addLetterAdditionListener(LetterAdditionListener listener) {
		additionListeners.addElement(listener);
	}

	public void removeLetterAdditionListener(LetterAdditionListener listener) {
		additionListeners.removeElement(listener);
	}
	
	static LetterBoard getLetterBoard(SelectedLetterController controller) {
		return controller.letterBoard;
	}
	
	static SelectedLetter getCurrentLetter(SelectedLetterController controller) {
		return controller.selectedLetter;
	}
	
	static boolean isDragging(SelectedLetterController controller) {
		return controller.dragging;
	}
	
	static int getDragStartX(SelectedLetterController controller) {
		return controller.dragStartX;
	}
	
	static int getDragStartY(SelectedLetterController controller) {
		return controller.dragStartY;
	}
	
	/**
	 * These setters return the value they store, so a call can be used like an assignment
	 * expression inside a larger one.
	 */
	static boolean setDragging(SelectedLetterController controller, boolean value) {
		controller.dragging = value;
		return value;
	}
	
	static int setDragStartX(SelectedLetterController controller, int value) {
		controller.dragStartX = value;
		return value;
	}
	
	static int setDragStartY(SelectedLetterController controller, int value) {
		controller.dragStartY = value;
		return value;
	}
	
	/**
	 * Replaces the reference only; the previous letter is not disposed here.
	 */
	static SelectedLetter setSelectedLetter(SelectedLetterController controller, SelectedLetter letter) {
		controller.selectedLetter = letter;
		return letter;
	}
	
	static Field getField(SelectedLetterController controller) {
		return controller.field;
	}
	
	static int setTargetRow(SelectedLetterController controller, int value) {
		controller.targetRow = value;
		return value;
	}
	
	static int setTargetColumn(SelectedLetterController controller, int value) {
		controller.targetColumn = value;
		return value;
	}
	
	static Vector getAdditionListeners(SelectedLetterController controller) {
		return controller.additionListeners;
	}
	
	static int getTargetRow(SelectedLetterController controller) {
		return controller.targetRow;
	}
	
	static int getTargetColumn(SelectedLetterController controller) {
		return controller.targetColumn;
	}
}
