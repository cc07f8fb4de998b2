/*
 * Builds the black, full-size main menu with a logo on the left and four stacked buttons on the
 * right. Each button gets a listener built with this menu, which handles starting a game, the
 * rules, the authors screen and exiting. The logo starts hidden, and ShowLogo and HideLogo toggle
 * it.
 */
package zenrotro;

import zenrotro.controls.CustomButton;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import mygui.Control;
import mygui.controls.ImageView;

public class MainMenu extends Control
{
	private ImageView logoView;
	private Control buttonPanel;

	public void ShowLogo()
	{
		logoView.setVisible(true);
	}

	public void HideLogo()
	{
		logoView.setVisible(false);
	}

	private CustomButton startButton;
	private CustomButton rulesButton;
	private CustomButton authorsButton;
	private CustomButton exitButton;

	public MainMenu(Menus owner)
	{
		super(owner.getMenusOwner());

		setBackgroundColor(0x000000);
		setSize(owner.getWidth(), owner.getHeight());

		try
		{
			// If logo.png cannot be read, logoView stays null and the next line then uses it.
			logoView = new ImageView(this, Image.createImage("/logo.png"));
		}
		catch (IOException e)
		{

		}
		// The logo sits 50 pixels from the left edge and is vertically centred using the image's
		// own height.
		logoView.setLocation(50, (getHeight() - logoView.getHeight()) / 2);
		logoView.setVisible(false);

		buttonPanel = new Control(this);
		buttonPanel.setBackgroundColor(0x000000);
		// The panel is 220 pixels high, which fits four 40-pixel buttons placed 60 pixels apart:
		// 180 + 40 = 220.
		buttonPanel.setSize(200, 220);
		// x = 300 + (340 - 200) / 2 = 370 centres the panel in the right-hand area starting at
		// 300.
		buttonPanel.setLocation(300 + (340 - buttonPanel.getWidth()) / 2, 100);

		//кнопки
		startButton = new CustomButton(buttonPanel);
		startButton.setSize(200, 40);
		startButton.setLocation(0, 0);
		startButton.setText("Начать игру");
		startButton.setVisible(true);
		startButton.addActionListener(new OpenStartGameMenuListener(this));

		rulesButton = new CustomButton(buttonPanel);
		rulesButton.setSize(200, 40);
		rulesButton.setLocation(0, 60);
		rulesButton.setText("Правила");
		rulesButton.setVisible(true);
		rulesButton.addActionListener(new HelpListener(this));

		authorsButton = new CustomButton(buttonPanel);
		authorsButton.setSize(200, 40);
		authorsButton.setLocation(0, 120);
		authorsButton.setText("Об авторах");
		authorsButton.setVisible(true);
		authorsButton.addActionListener(new OpenAboutAuthorsListener(this));

		exitButton = new CustomButton(buttonPanel);
		exitButton.setSize(200, 40);
		exitButton.setLocation(0, 180);
		exitButton.setText("Выход");
		exitButton.setVisible(true);
		exitButton.addActionListener(new ExitListener(this));

		buttonPanel.setVisible(true);
	}
}
