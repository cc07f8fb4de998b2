/*
 * Hides RootChanger's shared error dialog when its button fires.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class HideRootDialogListener implements ActionListener
{
	public final void ActionPerformed(Control sender)
	{
		RootChanger.getErrorDialog().Hide();
	}
	
}
