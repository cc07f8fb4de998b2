/*
 * Builds the black, full-size authors screen from its Menus owner. It holds the author list in a
 * text area, a button wired to BackToMainMenuListener and a version label. Every child is placed
 * from this control's own size, so setSize must run before any child is laid out.
 */
package zenrotro;

import zenrotro.controls.CustomButton;

import javax.microedition.lcdui.Font;

import mygui.Control;
import mygui.controls.Label;
import mygui.controls.TextArea;

public class AboutAuthorsMenu extends Control
{
	private CustomButton backButton;
	private TextArea authorsText;
	private Label versionLabel;

	public AboutAuthorsMenu(Menus owner)
	{
		super(owner.getMenusOwner());
		setBackgroundColor(0x000000);
		setSize(owner.getWidth(), owner.getHeight());

		//список авторов
		authorsText = new TextArea(this);
		authorsText.setFont(Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL));
		authorsText.setBackgroundColor(0x000000);
		authorsText.setBorderColor(0x000000);
		// The text area is black on black with a black border, so only the text itself shows.
		authorsText.setText("Иванов Пётр\n(программирование и дизайн)\nauthor1@mail.example\n\nСидоров Олег\n(программирование ИИ)\nauthor2@mail.example\n\nhttp://zenrotro.example/");
		authorsText.SizeToText(330);
		// The text starts at x 300 and is centred vertically, then raised 10 pixels; the height
		// comes from SizeToText, so the text must be set first.
		authorsText.setLocation(300, (getHeight() - authorsText.getHeight()) / 2 - 10);
		authorsText.setVisible(true);

		//кнопка назад
		backButton = new CustomButton(this);
		backButton.setText("Назад в меню");
		backButton.setSize(200, 40);
		// The button is right-aligned with a 50-pixel margin from this screen's right edge.
		backButton.setLocation(getWidth() - backButton.getWidth() - 50, 300);
		backButton.addActionListener(new BackToMainMenuListener(this));
		backButton.setVisible(true);

		//версия
		versionLabel = new Label(this, "Версия 1.52");
		// The label is centred within the left 300 pixels, which is the strip left of the text,
		// and sits 30 pixels above the bottom.
		versionLabel.setLocation((300 - versionLabel.getWidth()) / 2,
				getHeight() - versionLabel.getHeight() - 30);
		versionLabel.setVisible(true);
	}
}
