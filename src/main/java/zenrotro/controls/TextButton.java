/*
 * A button drawn as a white box with a black outline and its text on one line, inset 3 pixels from
 * the left.
 */
package zenrotro.controls;

import javax.microedition.lcdui.Graphics;

import mygui.Control;
import mygui.controls.Button;

final class TextButton extends Button
{
    public TextButton(ChatPanel panel, Control parent)
    {
        super(parent);
    }

    protected final void paintBackground(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight)
    {
        g.setColor(0xffffff);
        g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
        g.setColor(0xff000000);
        g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
        if (getText() == null || getText().length() == 0)
        {
            return;
        }
        // Newlines become spaces; a 40-high button with a 16-high font puts the text top at y 12.
        g.drawString(getText().replace('\n', ' '), 3, (getHeight() - getFont().getHeight()) / 2, 0);
    }
}
