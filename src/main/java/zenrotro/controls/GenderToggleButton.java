/*
 * A 40 by 40 toggle that, in place of a background, draws the male icon when checked and the
 * female icon otherwise, at its top-left corner.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.Control;
import mygui.controls.ToggleButton;

final class GenderToggleButton extends ToggleButton
{
    public GenderToggleButton(PlayerEditorPanel editorPanel, Control parent)
    {
        super(parent);
        setSize(40, 40);
    }

    protected final void paintBackground(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight)
    {
        Image genderIcon = isChecked()? ResourcesManager.getMaleIcon(): ResourcesManager.getFemaleIcon();
		g.drawImage(genderIcon, 0, 0, 0);
    }
}
