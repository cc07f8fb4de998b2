/*
 * Once resources finish loading, this sends the MIDlet to the main menu.
 */
package zenrotro;

final class MidletStartListener implements ResourcesManagerListener {
	private final ZenrotroMIDlet midlet;
	MidletStartListener(ZenrotroMIDlet midlet) {
		this.midlet = midlet;
	}
	
	public final void ResourcesLoaded() {
		midlet.returnToMainMenu();
	}
}
