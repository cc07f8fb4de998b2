/*
 * Shows a black, full-size screen holding one progress bar, which loaders fetch through
 * getProgressBar.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ProgressBar;

public class LoadingScreen extends Control
{
	public ProgressBar getProgressBar()
	{
		return progressBar;
	}
	private ProgressBar progressBar;

	public LoadingScreen(Menus owner)
	{
		super(owner.getMenusOwner());

		setBackgroundColor(0x000000);
		setSize(owner.getWidth(), owner.getHeight());

		progressBar = new ProgressBar(this);
		progressBar.setSize(200, 20);
		progressBar.setFillColor(0xc0c0c0);
		// x 370 centres the 200-pixel bar in the 340-wide area starting at 300, the same column
		// MainMenu uses; the bar is also centred vertically.
		progressBar.setLocation(370, (getHeight() - progressBar.getHeight()) / 2);
		progressBar.setVisible(true);
	}
}
