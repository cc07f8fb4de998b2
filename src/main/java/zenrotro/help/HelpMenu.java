/*
 * Base for the numbered help pages. Its constructor reads the page number from the subclass name,
 * fills the screen and adds the navigation buttons, all before the subclass adds its content.
 * Pages are linked only by class name, so page n gets a Next button only when class HelpMenu(n+1)
 * can be loaded.
 */
package zenrotro.help;

import zenrotro.ZenrotroMIDlet;
import zenrotro.Menus;
import zenrotro.controls.CustomButton;

import mygui.Control;

public abstract class HelpMenu extends Control
{
	private CustomButton backButton;
	private CustomButton prevButton;
	private CustomButton nextButton;
	/** Номер страницы */
	private int page;

	/** Номер страницы (начиная с 0) */
	static int getPage(HelpMenu menu)
	{
		// The page listeners use this to work out the neighbouring page.
		return menu.page;
	}

	/** Создание объекта HelpMenu */
	public HelpMenu()
	{
		super(ZenrotroMIDlet.getInstance().getMenus().getMenusOwner());
		// номер страницы берётся из последней цифры имени класса
		String className = getClass().getName();
		// Only the last character is read, so HelpMenu3 gives '3' - '0' = 3, and page numbers must
		// be single digits.
		page = className.charAt(className.length() - 1) - '0';
		Menus menus = ZenrotroMIDlet.getInstance().getMenus();
		
		setBackgroundColor(0);
		setSize(menus.getWidth(), menus.getHeight());

		backButton = new CustomButton(this);
		backButton.setText("Назад в меню");
		backButton.setSize(200, 40);
		// Centred horizontally: a 640-wide screen gives x = 220.
		backButton.setLocation((getWidth() - backButton.getWidth()) / 2, 315);
		backButton.addActionListener(new BackToMenuListener(this));
		backButton.setVisible(true);

		// Page 0 has no previous page, so PreviousPageListener never asks for page -1.
		if (page > 0)
		{
			prevButton = new CustomButton(this);
			prevButton.setText("Назад");
			prevButton.setSize(130, 40);
			prevButton.setLocation(10, 315);
			prevButton.addActionListener(new PreviousPageListener(this));
			prevButton.setVisible(true);
		}

		// кнопка "Дальше" появляется, только если есть класс следующей страницы
		try
		{
			Class.forName("zenrotro.help.HelpMenu" + (page + 1));
			nextButton = new CustomButton(this);
			nextButton.setText("Дальше");
			nextButton.setSize(130, 40);
			nextButton.setLocation(getWidth() - nextButton.getWidth() - 10, 315);
			nextButton.addActionListener(new NextPageListener(this));
			nextButton.setVisible(true);
		}
		catch (ClassNotFoundException e)
		{
		}
	}
}
