/*
 * Keeps the menu's surrender and skip buttons in step with whose turn it is: at each move start
 * they are enabled only when the game's current player is a LocalPlayer. Added words, passes and
 * surrenders do not change them.
 */
package zenrotro.controls;

import zenrotro.game.CellCoords;
import zenrotro.game.Game;
import zenrotro.game.PlayerListener;
import zenrotro.players.LocalPlayer;

final class MenuPlayerListener implements PlayerListener 
{
    MenuPlayerListener(MenuPanel menuPanel, Game game)
    {
        this.menuPanel = menuPanel;
        this.game = game;
    }

    public final void MoveStarted()
    {
        if ((game.getCurrentPlayer() instanceof LocalPlayer))
        {
            MenuPanel.getSurrenderButton(menuPanel).setEnabled(true);
            MenuPanel.getSkipButton(menuPanel).setEnabled(true);
        }
        else
        {
            // Any other player type disables both buttons for that move.
            MenuPanel.getSurrenderButton(menuPanel).setEnabled(false);
            MenuPanel.getSkipButton(menuPanel).setEnabled(false);
        }
    }

    public final void WordAdded(String word, int result, CellCoords[] cells)
    {
    }

    public final void MovePassed()
    {
    }

    public final void Surrendered()
    {
    }

    private final MenuPanel menuPanel;
    private final Game game;
}
