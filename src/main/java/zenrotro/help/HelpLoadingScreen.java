/*
 * Full-screen loading view for help. It shows a "Loading..." label beside a progress bar, centred
 * together, and a Cancel button that returns to the main menu. The caller reports progress through
 * getProgressBar.
 */
package zenrotro.help;

import zenrotro.Menus;
import zenrotro.controls.CustomButton;

import mygui.Control;
import mygui.controls.Label;
import mygui.controls.ProgressBar;

public class HelpLoadingScreen extends Control
{
	/** Строка прогресса */
	private ProgressBar progressBar;

	/** Создание объекта HelpLoadingScreen
	 * @param menus Объект Menus - владелец контрола
	 */
	public HelpLoadingScreen(Menus menus)
	{
		super(menus.getMenusOwner());
		setBackgroundColor(0);
		setSize(menus.getWidth(), menus.getHeight());
		
		progressBar = new ProgressBar(this);
		progressBar.setSize(200, 20);
		progressBar.setFillColor(0xC0C0C0);
		
		Label text = new Label(this, "Загрузка...");
		// Label and bar are centred as one row with a 20-pixel gap. On a 640-wide screen with a
		// 100-wide label, the row is 320 wide, so the label starts at 160 and the bar at 160 + 100
		// + 20 = 280.
		text.setLocation((getWidth() - (text.getWidth() + progressBar.getWidth() + 20)) / 2, (getHeight() - text.getHeight()) / 2);
		text.setVisible(true);
		
		progressBar.setLocation((getWidth() - (text.getWidth() + progressBar.getWidth() + 20)) / 2 + text.getWidth() + 20, (getHeight() - progressBar.getHeight()) / 2);
		progressBar.setVisible(true);
		
		CustomButton backButton = new CustomButton(this);
		backButton.setText("Отмена");
		backButton.setSize(150, 40);
		// Cancel sits 10 pixels in from the bottom-right corner.
		backButton.setLocation(getWidth() - backButton.getWidth() - 10, getHeight() - backButton.getHeight() - 10);
		backButton.addActionListener(new CancelLoadingListener(this));
		backButton.setVisible(true);
	}

	/** Вернуть строку прогресса */
	public ProgressBar getProgressBar()
	{
		return progressBar;
	}
}
