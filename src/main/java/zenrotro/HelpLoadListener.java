/*
 * One-shot moving listener: on Moved it starts loading help resources and unregisters itself from
 * the menus' animator.
 */
package zenrotro;

import zenrotro.controls.MovingListener;

final class HelpLoadListener implements MovingListener {
	private final Menus menus;
	HelpLoadListener(Menus menus) {
		this.menus = menus;
	}

	public final void Moved() {
		HelpResourcesManager.LoadResources();
		Menus.getMovingAnimator(menus).removeMovingListener(this);
	}
}
