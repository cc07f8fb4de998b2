/*
 * Animator that runs the invitation manager's Cleanup when its frame comes up on the animation
 * loop.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class CleanupAnimator implements Animator {
	private final InvitationManager manager;

	CleanupAnimator(InvitationManager manager) {
		super();
		this.manager = manager;
	}
	public final void NextFrame(long startTime, Object payload) {
		manager.Cleanup();
	}
}
