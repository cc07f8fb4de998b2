/*
 * Animator step that hides the ServerInviter's dialog on every frame, ignoring both the elapsed
 * milliseconds and the tag.
 */
package zenrotro.bluetooth;

import mygui.Animator;

final class InviterHideAnimator implements Animator {
	//Внешний класс
	private final ServerInviter inviter;
	
	InviterHideAnimator(ServerInviter inviter){
		this.inviter = inviter;
	}

	public final void NextFrame(long msec, Object tag) {
		ServerInviter.getDialog(inviter).Hide();
		
	}
}
