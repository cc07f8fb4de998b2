/*
 * Single-method callback that MovingAnimator invokes when a movement completes.
 */
package zenrotro.controls;

public interface MovingListener {
	public abstract void Moved();
}
