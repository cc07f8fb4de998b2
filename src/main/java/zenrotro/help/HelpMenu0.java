/*
 * First help page: a text area on the left and an illustration from HelpResourcesManager on the
 * right. These are added after the base constructor has built the navigation buttons. Because it
 * is page 0, it gets no previous-page button.
 */
package zenrotro.help;

import zenrotro.HelpResourcesManager;

import mygui.controls.ImageView;
import mygui.controls.TextArea;

public class HelpMenu0 extends HelpMenu
{
	private TextArea textArea;
	private ImageView imageView;

	public HelpMenu0()
	{
		textArea = new TextArea(this);
		// Background and border use colour 0, the same as the screen background, so only the text
		// stands out.
		textArea.setBackgroundColor(0);
		textArea.setBorderColor(0);
		textArea.setSize(300, 300);
		textArea.setText("\u0411\u0430\u043b\u0434\u0430 \u2014 \u044d\u0442\u043e  \u0438\u0433\u0440\u0430, \u0432 \u043a\u043e\u0442\u043e\u0440\u043e\u0439 \u043d\u0435\u043e\u0431\u0445\u043e\u0434\u0438\u043c\u043e \u0441\u043e\u0441\u0442\u0430\u0432\u043b\u044f\u0442\u044c \u0441\u043b\u043e\u0432\u0430 \u0441 \u043f\u043e\u043c\u043e\u0449\u044c\u044e \u0431\u0443\u043a\u0432. \u0418\u0433\u0440\u043e\u0432\u043e\u0435 \u043f\u043e\u043b\u0435 \u043f\u0440\u0435\u0434\u0441\u0442\u0430\u0432\u043b\u044f\u0435\u0442 \u0441\u043e\u0431\u043e\u0439 \u0442\u0430\u0431\u043b\u0438\u0446\u0443 5\u04455, \u0432 \u0446\u0435\u043d\u0442\u0440\u0430\u043b\u044c-\u043d\u044b\u0439 \u0433\u043e\u0440\u0438\u0437\u043e\u043d\u0442\u0430\u043b\u044c\u043d\u044b\u0439 \u0440\u044f\u0434 \u043a\u043e\u0442\u043e\u0440\u043e\u0439 \u0441\u0442\u0430\u0432\u0438\u0442\u0441\u044f \u043f\u0440\u043e\u0438\u0437\u0432\u043e\u043b\u044c\u043d\u043e\u0435 \u0441\u043b\u043e\u0432\u043e \u0438\u0437 \u043f\u044f\u0442\u0438 \u0431\u0443\u043a\u0432.");
		textArea.setLocation(10, 10);
		textArea.setVisible(true);

		imageView = new ImageView(this, HelpResourcesManager.getField0());
		// Placing the image at 330 leaves a 20-pixel gap after the 300-wide text area that starts
		// at 10.
		imageView.setLocation(330, 10);
		imageView.setVisible(true);
	}
}
