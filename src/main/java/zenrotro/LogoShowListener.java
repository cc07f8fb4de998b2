package zenrotro;

import zenrotro.controls.MovingListener;

/**
 * One-shot listener: when the panel stops, it shows the main menu's logo, hides the sliding logo
 * view and unregisters itself.
 */
final class LogoShowListener implements MovingListener {
	private final Menus menus;
	LogoShowListener(Menus menus) {
		this.menus = menus;
	}

	public final void Moved() {
		Menus.getMainMenu(menus).ShowLogo();
		Menus.getLogoView(menus).setVisible(false);
		Menus.getMovingAnimator(menus).removeMovingListener(this);
	}
}
