/*
 * Applies a name typed in the input dialog to the editor's name button and saves it under "pname"
 * plus the player index, so index 2 is stored as pname2.
 */
package zenrotro.controls;

import zenrotro.GlobalProperties;

final class PlayerNameInputListener implements InputDialogListener
{

    PlayerNameInputListener(PlayerNameActionListener owner)
    {
        this.owner = owner;
    }

    public final void InputCompleted(String text)
    {
        // Blank names such as "  " are ignored.
        if (text.trim().length() == 0)
        {
            return;
        }
        PlayerNameActionListener.getEditor(owner).nameButton.setText(text);
        GlobalProperties.setProperty("pname" + PlayerNameActionListener.getIndex(owner), text);
    }

    private final PlayerNameActionListener owner;
}
