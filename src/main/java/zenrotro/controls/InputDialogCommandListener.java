/*
 * Handles the input dialog's commands: an OK command passes the text box contents to the dialog's
 * listener, and every command then returns the display to the previous screen.
 */
package zenrotro.controls;

import zenrotro.ZenrotroMIDlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

final class InputDialogCommandListener implements CommandListener
{
    public final void commandAction(Command c, Displayable sender)
    {
        if (c.getCommandType() == Command.OK)
        {
            InputDialog.getListener().InputCompleted(InputDialog.getTextBox().getString());
        }
        Display.getDisplay(ZenrotroMIDlet.getInstance()).setCurrent(InputDialog.getPreviousScreen());
    }

}
