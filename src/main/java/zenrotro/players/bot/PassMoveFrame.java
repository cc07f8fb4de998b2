/*
 * Animator that passes the move of the task's bot when its frame runs; the frame data is ignored.
 */
package zenrotro.players.bot;

import mygui.Animator;

final class PassMoveFrame implements Animator
{
    private final BotTurnTask task;

    PassMoveFrame(BotTurnTask task)
    {
        this.task = task;
    }


    public final void NextFrame(long time, Object data)
    {
        Bot.passMove(task.bot);
    }

}
