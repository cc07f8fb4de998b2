/*
 * Shows the current word in lower case, centred in a white rounded box with a black outline.
 */
package zenrotro.controls;

import javax.microedition.lcdui.Graphics;

import mygui.Control;
import mygui.controls.TextControl;

/**
 * Просмотрщик текущего слова
 */
public class WordViewer extends TextControl
{
    public WordViewer(Control parent)
    {
        super(parent);
        setBackgroundColor(0);
        setTextColor(0xff000000);
    }

    /**
     * Установка текущего слова
     * @param word
     */
    public void setWord(String word)
    {
		// word must be non-null; each char is raised by 32, which maps an upper case letter such
		// as 'A' (65) to 'a' (97).
		char[] chars = new char[word.length()];
		word.getChars(0, word.length(), chars, 0);
		// Перевод букв в нижний регистр
		for (int i = 0; i < chars.length; i++)
		{
			chars[i] += 32;
		}
		this.word = new String(chars);
        Repaint();
    }

    protected final void paintBackground(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight)
    {
        super.paintBackground(g, clipX, clipY, clipWidth, clipHeight);

        g.setColor(0xffffff);
        g.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 20, 20);

        g.setColor(0);
        g.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 20, 20);
        // With no word set, only the box is drawn.
        if (word == null || word.length() == 0)
        {
            return;
        }
        int width = getFont().stringWidth(word);
        g.setColor(getTextColor());
        // Centred both ways: a 100-wide word in the 300-wide viewer starts at x 100, and a 20-high
        // font in 40 pixels sits at y 10.
        g.drawString(word, (getWidth() - width) / 2, (getHeight() - getFont().getHeight()) / 2, 0);
    }

    private String word;
}
