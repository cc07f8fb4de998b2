/*
 * A 250 by 220 card for one player, with the name at the top, the running score at the bottom and
 * a list of accepted words between. It subscribes itself to the player's events. On each accepted
 * word it appends the word in lower case, updates and recentres the score, and asks the owning
 * score panel to scroll to the bottom.
 */
package zenrotro.controls;

import zenrotro.game.CellCoords;
import zenrotro.game.Game;
import zenrotro.game.Player;
import zenrotro.game.PlayerListener;

import javax.microedition.lcdui.Graphics;

import mygui.Control;
import mygui.controls.Label;
import mygui.controls.List;

final class PlayerScoreControl extends Control implements PlayerListener 
{
    public PlayerScoreControl(ScorePanel scorePanel, Player player)
    {
        super(scorePanel);
        this.scorePanel = scorePanel;
        this.player = player;
        setSize(250, 220);
        nameLabel = new Label(this, player.getData().getName());
        nameLabel.setLocation((getWidth() - nameLabel.getWidth()) / 2, 10);
        nameLabel.setVisible(true);
        scoreLabel = new Label(this, Integer.toString(0));
        scoreLabel.setLocation((getWidth() - scoreLabel.getWidth()) / 2, getHeight() - scoreLabel.getHeight() - 10);
        scoreLabel.setVisible(true);
        scoreList = new List(this);
        // The list fills the gap between the labels less 10 pixels at each end: with the name
        // bottom at 30 and the score top at 190 it is 140 high at y 40, and 230 wide at x 10.
        scoreList.setSize(getWidth() - 20, (scoreLabel.getGeometry().getY() - nameLabel.getGeometry().getBottom()) - 20);
        scoreList.setLocation(10, nameLabel.getGeometry().getBottom() + 10);
        scoreList.setVisible(true);
        // Registration comes last, so no event reaches the control before its labels and list
        // exist.
        player.addPlayerListener(this);
    }

    public final List getScoreList()
    {
        return scoreList;
    }

    public final void MoveStarted()
    {
    }

    public final void WordAdded(String word, int result, CellCoords[] cells)
    {
        // Only accepted words are recorded and rescored, so each move adds one list entry.
        if (result == Game.ACCEPTABLE_WORD)
        {
            char[] chars = new char[word.length()];
            word.getChars(0, word.length(), chars, 0);
            // Перевод букв в нижний регистр
            for (int i = 0; i < chars.length; i++)
            {
                // Each char is raised by 32, so the word must arrive as upper case letters whose
                // lower case form is 32 higher, as 'A' (65) to 'a' (97).
                chars[i] += 32;
            }
            scoreList.AddItem(new String(chars));
            // Repaint is held off while text, size and place change, then done once below.
            scoreLabel.setNoRepaint(true);
            scoreLabel.setText(Integer.toString(player.getScore()));
            scoreLabel.SizeToText();
            // Recentring follows the size change: a 30-wide label in the 250-wide card lands at x
            // 110.
            scoreLabel.setLocation((getWidth() - scoreLabel.getWidth()) / 2, getHeight() - scoreLabel.getHeight() - 10);
            scoreLabel.setNoRepaint(false);
            scoreLabel.Repaint();
            ScorePanel.scrollToBottom(this.scorePanel);
        }
    }

    public final void MovePassed()
    {
    }

    public final void Surrendered()
    {
    }

	protected final void paintBackground(Graphics g, int clipX, int clipY, int clipWidth, int clipHeight)
    {
        g.setColor(0x88b9e5);
        g.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 10, 10);

        g.setColor(0);
        g.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, 10, 10);

    }

    private Player player;
    private Label nameLabel;
    private List scoreList;
    private Label scoreLabel;
	private final ScorePanel scorePanel;
}
