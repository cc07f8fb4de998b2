/*
 * Animator that closes the inviting dialog of the ClientInvitation passed as its frame payload.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class CloseDialogAnimator implements Animator {
	CloseDialogAnimator(InvitationManager manager) {
		super();
	}
	public final void NextFrame(long startTime, Object payload) {
		((ClientInvitation)payload).CloseInvitingDialog();
	}
}
