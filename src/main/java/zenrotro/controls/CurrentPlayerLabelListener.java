/*
 * Swaps the current-player labels each time a move starts; added words, passes and surrenders
 * leave the labels as they are.
 */
package zenrotro.controls;

import zenrotro.game.CellCoords;
import zenrotro.game.Player;
import zenrotro.game.PlayerListener;

final class CurrentPlayerLabelListener  implements PlayerListener
{
    public CurrentPlayerLabelListener(CurrentPlayerLabel label, Player player)
    {
        this.label = label;
    }

    public final void MoveStarted()
    {
        CurrentPlayerLabel.swapLabels(label);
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

    private final CurrentPlayerLabel label;
}
