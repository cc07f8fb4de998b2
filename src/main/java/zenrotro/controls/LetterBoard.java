package zenrotro.controls;

import zenrotro.ResourcesManager;

import java.util.Vector;

import mygui.Control;
import mygui.PointerActionData;
import mygui.Rect;
import mygui.controls.ImageView;

public class LetterBoard extends ImageView {
	private Vector letterListeners = new Vector();
	private MovingAnimator animator = new MovingAnimator (this);
	private boolean shown = false;
	private MovingListener movingListener = new LetterBoardMoveListener (this);
	
	public LetterBoard (Control parent) {
		super (parent, ResourcesManager.getLetterBoardBackground());
		
		// 32 letters in 6 columns, the last row holds only two
		for (int i = 0; i < 6; i++)
			for (int j = 0; j < 6; j++) {
				// Stops row 5 after its first two columns, so children are created in code order
				// and getChild(index) matches the letter.
				if (i == 5 && j > 1)
					break;
				
				Letter l = new Letter (this);
				l.setLetter ((char) (1040 + i * 6 + j));
				l.setLocation (3 + j * 50, 3 + i * 50);
				l.setVisible (true);
			}
		
		animator.addMovingListener (movingListener);
	}
	
	public void HideLetter (char letter) {
		// Characters outside the 32 handled ones are ignored, which keeps letter - 1040 within
		// child indices 0 to 31.
		if (letter < '\u0410' || letter > '\u042f')
			return;
		
		getChild (letter - 1040).setVisible (false);
	}
	
	public void ShowLetter (char letter) {
		if (letter < '\u0410' || letter > '\u042f')
			return;
		
		getChild (letter - 1040).setVisible (true);
	}
	
	/**
	 * Does nothing when already disabled; otherwise it disables first and then slides out to the
	 * parent's width, just past its right edge.
	 */
	public void DisableAndHide () {
		if (!isEnabled())
			return;
		
		setEnabled (false);
		shown = false;
		animator.MoveTo (getParent().getWidth(), getGeometry().getY());
	}
	
	/**
	 * Does nothing when already enabled; otherwise every hidden tile is made visible again before
	 * the panel slides in.
	 */
	public void ShowAndEnable () {
		if (isEnabled())
			return;
		
		shown = true;
		for (int i = 0; i < 32; i++)
			if (!getChild (i).isVisible())
				getChild (i).setVisible (true);
		
		animator.MoveTo (getParent().getWidth() - getWidth() - 10, getGeometry().getY());
	}
	
	public void setShowedAndEnabled () {
		setEnabled (true);
		setLocation (getParent().getWidth() - getWidth() - 10, getGeometry().getY());
	}
	
	public void setHiddenAndDisabled () {
		setEnabled (false);
		setLocation (getParent().getWidth(), getGeometry().getY());
	}
	
	protected final void dispatchPointerAction (PointerActionData action) {
		super.dispatchPointerAction (action);
		action.setHandled (true);
		if (action.getAction() != PointerActionData.PRESSED)
			return;
		
		// Integer division truncates toward zero, so a press in the 3 px margin (0 to 2) still
		// maps to row or column 0. For example, (160, 110) gives row 2, column 3 and index 15.
		int i = (action.getY() - 3) / 50;
		int j = (action.getX() - 3) / 50;
		if (i < 0 || i > 5 ||
				i == 5 && j > 1 ||
				j < 0 || j > 5)
			return;
		// Hidden tiles do not respond.
		if (!getChild (i * 6 + j).isVisible())
			return;
		
		Rect global = getGlobalGeometry();
		// Passes the tile's top-left corner on screen and the press offset inside it. For (160,
		// 110), shiftX is 160 - 150 - 3 = 7 and shiftY is 110 - 100 - 3 = 7.
		LetterSelectionData lsd = new LetterSelectionData ((char) (1040 + i * 6 + j),
				global.getX() + j * 50 + 3, global.getY() + i * 50 + 3,
				action.getX() - j * 50 - 3, action.getY() - i * 50 - 3);
		for (int k = 0; k < letterListeners.size(); k++)
			((LetterBoardListener) letterListeners.elementAt (k)).LetterSelected (lsd);
	}
	
	public void addMovingListener (MovingListener ml) {
		animator.addMovingListener (ml);
	}
	
	public void removeMovingListener (MovingListener ml) {
		animator.removeMovingListener (ml);
	}
	
	public void addLetterBoardListener (LetterBoardListener lbl) {
		letterListeners.addElement (lbl);
	}
	
	public void removeLetterBoardListener (LetterBoardListener lbl) {
		letterListeners.removeElement (lbl);
	}
	
	/**
	 * Reports the target state of the last ShowAndEnable or DisableAndHide; it is set before the
	 * slide ends.
	 */
	static boolean isShown (LetterBoard board) {
		return board.shown;
	}
}
