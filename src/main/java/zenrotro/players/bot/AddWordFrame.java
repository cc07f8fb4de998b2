/*
 * Animator that, when its frame runs, plays the frame's WordData for the task's bot through
 * Bot.addWord.
 */
package zenrotro.players.bot;

import zenrotro.game.WordData;

import mygui.Animator;

final class AddWordFrame implements Animator
{
    private final BotTurnTask task;

    AddWordFrame(BotTurnTask task)
    {
        this.task = task;
    }

    public final void NextFrame(long time, Object data)
    {
        Bot.addWord(task.bot, (WordData) data);
    }

}
