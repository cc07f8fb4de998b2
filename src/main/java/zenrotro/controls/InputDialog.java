package zenrotro.controls;

import zenrotro.ZenrotroMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

/**
 * One shared full-screen TextBox; each Show replaces the listener and remembers the screen to
 * return to.
 */
public class InputDialog {
	
	private static TextBox textBox;
	private static InputDialogListener listener;
	private static Displayable previousScreen;

	public static void Show (String caption, int max, InputDialogListener listener) {
		InputDialog.listener = listener;
		
		Display display = Display.getDisplay (ZenrotroMIDlet.getInstance());
		previousScreen = display.getCurrent();
		
		// Built once. Later calls only reset the limit and the text, so the commands and the
		// command listener stay attached; the new limit comes first, as the text must fit it.
		if (textBox == null) {
			textBox = new TextBox ("", caption, max, TextField.ANY);
			textBox.addCommand (new Command ("OK", Command.OK, 0));
			textBox.addCommand (new Command ("Отмена", Command.CANCEL, 1));
			textBox.setCommandListener (new InputDialogCommandListener());
		} else {
			// MIDP takes null for an empty text; the host's TextBox.setString does not.
			textBox.setMaxSize (max);
			textBox.setString (caption == null ? "" : caption);
		}
		display.setCurrent (textBox);
	}
	
	static TextBox getTextBox () {
		return textBox;
	}
	
	static InputDialogListener getListener () {
		return listener;
	}

	static Displayable getPreviousScreen () {
		return previousScreen;
	}
}
