/*
 * Runnable that polls the dictionary once a second, copying its loaded count into the progress bar
 * until loading finishes.
 */
package zenrotro;

import mygui.controls.ProgressBar;

final class DictionaryProgressUpdater implements Runnable {
	private final ProgressBar progressBar;
	DictionaryProgressUpdater(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}

	public final void run() {
		while (!Dictionary.isLoaded()) {
			progressBar.setValue(Dictionary.getLoadedCount());
			try {
				// An interrupt only ends this wait early; polling goes on.
				Thread.sleep(1000);
			} catch (InterruptedException ex) {
			}
		}
	}
}
