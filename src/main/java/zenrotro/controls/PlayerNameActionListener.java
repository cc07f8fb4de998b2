/*
 * Opens the input dialog prefilled with the editor's name button text; the PlayerNameInputListener
 * reads the editor and the player index back through the static accessors.
 */
package zenrotro.controls;

import mygui.Control;
import mygui.controls.ActionListener;

final class PlayerNameActionListener implements ActionListener
{

    PlayerNameActionListener(PlayerEditorPanel editor, int index)
    {
        this.editor = editor;
        this.index = index;
    }

    public final void ActionPerformed(Control sender)
    {
        InputDialog.Show(editor.nameButton.getText(), 15, new PlayerNameInputListener(this));
    }

    static PlayerEditorPanel getEditor(PlayerNameActionListener listener)
    {
        return listener.editor;
    }

    static int getIndex(PlayerNameActionListener listener)
    {
        return listener.index;
    }

    private final PlayerEditorPanel editor;
    /**
     * Player slot number, used as the suffix of the stored property key.
     */
    private final int index;
}
