/*
 * Fourth help page, with the image at (10, 10) on the left and the text to its right at x = 330,
 * as on page 1. Both navigation buttons appear, Next because class HelpMenu4 exists.
 */
package zenrotro.help;

import zenrotro.HelpResourcesManager;

import mygui.controls.ImageView;
import mygui.controls.TextArea;

public class HelpMenu3 extends HelpMenu
{
	private TextArea textArea;
	private ImageView imageView;

	public HelpMenu3()
	{
		textArea = new TextArea(this);
		textArea.setBackgroundColor(0);
		textArea.setBorderColor(0);
		textArea.setSize(300, 300);
		// The escaped text goes into a fixed 300x300 area rather than one sized to fit.
		textArea.setText("\u0412 \u0438\u0433pe pa\u0437pe\u0448ae\u0442c\u044f coc\u0442a\u0432\u043b\u044f\u0442\u044c \u043dap\u0438\u0446a-\u0442e\u043b\u044c\u043d\u044be \u0438\u043ce\u043da cy\u0449ec-\u0442\u0432\u0438\u0442e\u043b\u044c\u043d\u044be \u0432 \u0438\u043ce\u043d\u0438-\u0442e\u043b\u044c\u043do\u043c \u043fa\u0434e\u0436e \u0432 e\u0434\u0438\u043dc\u0442\u0432e\u043d\u043do\u043c \u0447\u0438c\u043be (\u044f\u0431\u043bo\u043ao, \u0442\u044b\u043a\u0432a) \u0438\u043b\u0438 \u0438\u043ce\u044e\u0449\u0438e \u0433pa\u043c\u043ca\u0442\u0438\u0447ec-\u043ay\u044e \u0444op\u043cy \u0442o\u043b\u044c\u043ao \u043c\u043do\u0436ec\u0442\u0432e\u043d\u043do\u0433o \u0447\u0438c\u043ba (\u043do\u0436\u043d\u0438\u0446\u044b, ca\u043d\u0438).");
		textArea.setLocation(330, 10);
		textArea.setVisible(true);

		imageView = new ImageView(this, HelpResourcesManager.getField3());
		imageView.setLocation(10, 10);
		imageView.setVisible(true);
	}
}
