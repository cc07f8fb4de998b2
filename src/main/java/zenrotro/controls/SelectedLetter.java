/*
 * Letter tile, 60x60, that plays a five-frame appear animation on creation and then shows a green
 * cell image. Dispose plays the frames backwards and then detaches the tile from its parent, which
 * isDisposed detects. Movement is handed to the tile's own MovingAnimator, and the add and remove
 * methods manage that animator's listeners.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.AnimationManager;
import mygui.Animator;
import mygui.Control;
import mygui.controls.TextControl;

public class SelectedLetter extends TextControl implements Animator {
	private Image frame = ResourcesManager.getSelectedLetterFrame(0);
	private char letter;
	private boolean appearing;
	private long startTime;
	private MovingAnimator animator = new MovingAnimator(this);
	/**
	 * True while a NextFrame call is queued with AnimationManager; it keeps Dispose from
	 * registering a second time.
	 */
	private boolean active = false;

	public char getLetter() {
		return letter;
	}
	
	public void setLetter(char _letter) {
		letter = _letter;
		Repaint();
	}
	
	public SelectedLetter(Control parent) {
		super(parent);
		
		setSize(60, 60);
		setBackgroundColor(0x000000);

		appearing = true;
		startTime = System.currentTimeMillis();

		active = true;
		AnimationManager.RegisterForNextFrame(this, null);
	}
	
	public void Dispose() {
		// Only the first call takes effect. If the appear animation is still running, active stays
		// true and the reset clock makes it continue with the reverse frames from frame 4.
		if(!appearing)
			return;
		
		appearing = false;
		startTime = System.currentTimeMillis();

		if(!active)
			AnimationManager.RegisterForNextFrame(this, null);
		
		active = true;
	}
	
	public boolean isDisposed() {
		if(getParent() == null)
			return true;
		else
			return false;
	}
	
	public void MoveTo(int x,
			int y) {
		animator.MoveTo(x, y);
	}
	
	public boolean isMoving() {
		return animator.isMoving();
	}
	
	public void StopMoving() {
		animator.StopMoving();
	}

	protected final void paintBackground(Graphics g,
			int left,
			int top,
			int width,
			int height) {
		super.paintBackground(g, left, top, width, height);

		g.drawImage(frame, 0, 0, 0);
		
		// The letter is drawn twice, both times centered by font metrics: first a black shadow
		// offset 1 px (setColor ignores the top byte), then white on top.
		g.setColor(0xff000000);
		g.drawChar(letter, (getWidth() - getFont().charWidth(letter))/2 + 1,
				(getHeight() - getFont().getHeight())/2 + 1, 0);

		g.setColor(0xffffff);
		g.drawChar(letter, (getWidth() - getFont().charWidth(letter))/2,
				(getHeight() - getFont().getHeight())/2, 0);
	}

	public void NextFrame(long frame_time,
			Object data) {
		int elapsed = (int)(frame_time - startTime);
		int frame_number;
		// one frame every 50 ms, frames 0..4
		if((frame_number = elapsed/50) > 4) {
			if(appearing) {
				frame = ResourcesManager.getCellImage(CellColors.GREEN);
				Repaint();
			} else {
				// Detaching from the parent makes isDisposed return true.
				setParent(null);
			}
			
			active = false;
		} else {
			frame = ResourcesManager.getSelectedLetterFrame(appearing ? frame_number : (4 - frame_number));
			Repaint();
			AnimationManager.RegisterForNextFrame(this, null);
		}
	}
	
	public void addMovingListener(MovingListener listener) {
		animator.addMovingListener(listener);
	}
	
	public void removeMovingListener(MovingListener listener) {
		animator.removeMovingListener(listener);
	}
}
