/*
 * Help page on word reuse and scoring, matching Game.CheckWord's rejection of used words and
 * Player.AddWord's one point per letter.
 */
package zenrotro.help;

import zenrotro.HelpResourcesManager;

import mygui.controls.ImageView;
import mygui.controls.TextArea;

public class HelpMenu4 extends HelpMenu
{
	private TextArea textArea;
	private ImageView imageView;

	public HelpMenu4()
	{
		textArea = new TextArea(this);
		textArea.setBackgroundColor(0);
		textArea.setBorderColor(0);
		textArea.setText("Слова в одной игре повторяться не могут, даже если они омонимы.\n\nЧем длиннее слово вы придумаете, тем больше очков получаете.\nОдна буква — одно очко.");
		textArea.SizeToText(300);
		// The height comes from SizeToText(300), and the text is then centred in a 300-pixel band:
		// a height of 120 gives y = 90.
		textArea.setLocation(10, (300 - textArea.getHeight()) / 2);
		textArea.setVisible(true);

		imageView = new ImageView(this, HelpResourcesManager.getScore4());
		imageView.setLocation(355, 50);
		imageView.setVisible(true);
	}
}
