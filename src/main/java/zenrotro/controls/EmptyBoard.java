/*
 * An empty-board image that slides horizontally inside its parent. Shown means its right edge sits
 * 10 pixels inside the parent's right edge; hidden means it starts at the parent's right edge.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import mygui.Control;
import mygui.controls.ImageView;

public class EmptyBoard extends ImageView {
	private MovingAnimator animator;

	public EmptyBoard(Control parent) {
		super(parent, ResourcesManager.getEmptyBoardBackground());
		animator = new MovingAnimator(this);
	}
	
	/**
	 * Скрывает доску
	 */
	public void Hide(){
		// Skips the move only when the board is exactly at the hidden x; a board still moving gets
		// a fresh MoveTo.
		if (getGeometry().getX() == getParent().getWidth())
			return;
		animator.MoveTo(getParent().getWidth(), getGeometry().getY());
	}
	
	/**
	 * Показывает доску
	 */
	public void Show(){
		if (getGeometry().getX() == getParent().getWidth() - getWidth() - 10)
			return;
		animator.MoveTo(getParent().getWidth() - getWidth() - 10, getGeometry().getY());
	}

	/**
	 * Мгновенно показывает доску
	 */
	public void setShowed() {
		// Jumps straight to the shown position without the animator.
		setLocation(getParent().getWidth() - getWidth() - 10, getGeometry().getY());
	}

	/**
	 * Мгновенно скрывает доску
	 */
	public void setHidden() {
		setLocation(getParent().getWidth(), getGeometry().getY());
	}
}
