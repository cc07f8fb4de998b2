/*
 * Frame callback that calls ResourcesLoaded() on each HelpResourcesManager listener in list order,
 * re-reading the list size on every pass.
 */
package zenrotro;

import mygui.Animator;

final class HelpResourcesNotifier implements Animator {
	public final void NextFrame(long currentTick, Object userData) {
		for (int i = 0; i < HelpResourcesManager.getListeners().size(); i++) {
			((ResourcesManagerListener)HelpResourcesManager.getListeners().elementAt(i)).ResourcesLoaded();
		}
	}
}
