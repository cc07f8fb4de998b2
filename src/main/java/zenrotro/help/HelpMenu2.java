/*
 * Third help page, laid out like page 0 with the text on the left and the page image on the right.
 * Being page 2, it gets a previous-page button, and because class HelpMenu3 is present the base
 * constructor also adds Next.
 */
package zenrotro.help;

import zenrotro.HelpResourcesManager;

import mygui.controls.ImageView;
import mygui.controls.TextArea;

public class HelpMenu2 extends HelpMenu
{
	private TextArea textArea;
	private ImageView imageView;

	public HelpMenu2()
	{
		textArea = new TextArea(this);
		textArea.setBackgroundColor(0);
		textArea.setBorderColor(0);
		textArea.setSize(300, 300);
		// The text is one long escaped literal, shown inside the fixed 300x300 area.
		textArea.setText("\u0417a\u0442e\u043c \u0438\u0433po\u043a \u043foc\u043be\u0434o\u0432a-\u0442e\u043b\u044c\u043do o\u0442\u043ce\u0447ae\u0442 \u0431\u0443\u043a\u0432\u044b \u043do\u0432o\u0433o c\u043bo\u0432a, cpe\u0434\u0438 \u043ao\u0442op\u044bx o\u0431\u044f\u0437a\u0442e\u043b\u044c\u043do \u0434o\u043b\u0436\u043da \u0431\u044b\u0442\u044c \u0434o\u0431a\u0432\u043be\u043d-\u043da\u044f \u0431y\u043a\u0432a. \u0414o\u043fyc\u0442\u0438\u043c\u044be \u043da\u043fpa\u0432\u043be\u043d\u0438\u044f \u043fepe\u0434\u0432\u0438-\u0436e\u043d\u0438\u044f: \u0432\u043d\u0438\u0437, \u0432\u0432epx, \u0432\u043be\u0432o, \u0432\u043fpa\u0432o. \u0414\u0432\u0438\u0436e-\u043d\u0438e \u043fo \u0434\u0438a\u0433o\u043da\u043b\u0438 \u043de \u0434o\u043fyc\u043aa\u0435\u0442c\u044f.");
		textArea.setLocation(10, 10);
		textArea.setVisible(true);

		imageView = new ImageView(this, HelpResourcesManager.getField2());
		imageView.setLocation(330, 10);
		imageView.setVisible(true);
	}
}
