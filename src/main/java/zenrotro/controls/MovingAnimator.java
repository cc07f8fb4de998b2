/*
 * Moves a control's location toward a target over a fixed duration, 500 ms by default. It
 * re-registers with AnimationManager on each frame and eases the motion with a sine curve. MoveTo
 * may be called mid-flight; it then restarts from the control's current position with a fresh
 * clock. On arrival the control snaps to the exact target and the forwarding MovingListener is
 * called.
 */
package zenrotro.controls;

import java.util.Vector;

import mygui.AnimationManager;
import mygui.Animator;
import mygui.Control;

public class MovingAnimator implements Animator {
	private Control control;
	private Vector listeners = new Vector();
	private int startX;
	private int startY;
	private int deltaX;
	private int deltaY;
	private long startTime;
	private float movingDuration = 500.0f;
	private volatile boolean moving = false;
	private MovingListener movingListener = new MovingAnimatorForwarder(this);
	
	public MovingAnimator(Control control) {
		this.control = control;
	}
	
	public float getMovingTime() {
		return movingDuration/1000.0f;
	}
	
	public void setMovingTime(float seconds_animation_duration) {
		movingDuration = seconds_animation_duration * 1000.0f;
	}
	
	public boolean isMoving() {
		return moving;
	}
	
	public void MoveTo(int x,
			int y) {
		startX =  control.getGeometry().getX();
		startY =  control.getGeometry().getY();
		deltaX = x - startX;
		deltaY = y - startY;

		startTime = System.currentTimeMillis();

		// Registers only when idle, because a running animation already re-registers itself from
		// NextFrame.
		if(!moving)
			AnimationManager.RegisterForNextFrame(this, null);
		
		moving = true;
	}
	
	public void StopMoving() {
		moving = false;
	}
	
	public void NextFrame(long frame_time,
			Object data) {
		// After StopMoving, the next frame returns here without re-registering, so the control
		// stays where it was.
		if(!moving)
			return;
		
		float coef;
		// Progress is elapsed / duration. For example, 125 ms of 500 gives 0.25, eased to
		// (sin(-π/4)+1)/2 ≈ 0.146, so a 200 px move stands at 29 px.
		if((coef = (frame_time - startTime)/movingDuration) >= 1.0f) {
			control.setLocation(startX + deltaX, startY + deltaY);
			moving = false;
			movingListener.Moved();
		} else {
			// sine ease-in-out between 0 and 1
			coef = (float)(Math.sin((coef - 0.5) * Math.PI) + 1.0f)/2.0f;
			control.setLocation(startX + (int)(deltaX * coef), startY + (int)(deltaY * coef));
			AnimationManager.RegisterForNextFrame(this, null);
		}
	}
	
	public void addMovingListener(MovingListener listener) {
		listeners.addElement(listener);
	}
	
	public void removeMovingListener(MovingListener listener) {
		listeners.removeElement(listener);
	}
	
	static Vector getMovingListeners(MovingAnimator animator) {
		return animator.listeners;
	}
}
