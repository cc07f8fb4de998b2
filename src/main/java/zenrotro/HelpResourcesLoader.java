/*
 * Runnable that loads the help images via HelpResourcesManager.loadImages().
 */
package zenrotro;

final class HelpResourcesLoader implements Runnable {
	public final void run() {
		HelpResourcesManager.loadImages();
	}
}
