/*
 * Sixth help page, with the image on the left and the escaped text on the right. It gets a
 * previous-page button, and whether Next appears depends only on whether class HelpMenu6 can be
 * loaded.
 */
package zenrotro.help;

import zenrotro.HelpResourcesManager;

import mygui.controls.ImageView;
import mygui.controls.TextArea;

public class HelpMenu5 extends HelpMenu
{
	private TextArea textArea;
	private ImageView imageView;

	public HelpMenu5()
	{
		textArea = new TextArea(this);
		textArea.setBackgroundColor(0);
		textArea.setBorderColor(0);
		textArea.setSize(300, 300);
		textArea.setText("\u0418\u0433pa \u043fpo\u0434o\u043b\u0436ae\u0442c\u044f \u0434o \u0437a\u043fo\u043b\u043de\u043d\u0438\u044f \u0432ce\u0433o \u0438\u0433po\u0432o\u0433o \u043fo\u043b\u044f. \u041fo\u0431e-\u0434\u0438\u0442e\u043be\u043c c\u0447\u0438\u0442ae\u0442c\u044f \u0438\u0433po\u043a, \u043da\u0431pa\u0432\u0448\u0438\u0439 \u0431o\u043b\u044c\u0448ee \u043ao\u043b\u0438\u0447ec\u0442\u0432o o\u0447\u043ao\u0432.");
		textArea.setLocation(330, 10);
		textArea.setVisible(true);

		imageView = new ImageView(this, HelpResourcesManager.getField5());
		imageView.setLocation(10, 10);
		imageView.setVisible(true);
	}
}
