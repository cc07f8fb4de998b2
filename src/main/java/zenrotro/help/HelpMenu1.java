/*
 * Second help page, about placing a letter next to filled cells. It mirrors page 0, with the image
 * on the left and the text at x = 330.
 */
package zenrotro.help;

import zenrotro.HelpResourcesManager;

import mygui.controls.ImageView;
import mygui.controls.TextArea;

public class HelpMenu1 extends HelpMenu
{
	private TextArea textArea;
	private ImageView imageView;

	public HelpMenu1()
	{
		textArea = new TextArea(this);
		textArea.setBackgroundColor(0);
		textArea.setBorderColor(0);
		textArea.setSize(300, 300);
		textArea.setText("Во время своего хода игрок должен подста-вить на игровое поле букву так, чтобы она располагалась в клетке, смежной уже запол-ненным клеткам по горизонтали или по вертикали.");
		textArea.setLocation(330, 10);
		textArea.setVisible(true);

		imageView = new ImageView(this, HelpResourcesManager.getField1());
		imageView.setLocation(10, 10);
		imageView.setVisible(true);
	}
}
