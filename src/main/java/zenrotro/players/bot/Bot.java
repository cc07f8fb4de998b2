/*
 * Computer player: makeMove starts a new thread running a BotTurnTask, which asks the WordSearcher
 * for a word and queues a frame that calls addWord or passMove on the animation thread.
 */
package zenrotro.players.bot;

import zenrotro.FieldProxy;
import zenrotro.PlayerData;
import zenrotro.game.Player;
import zenrotro.game.WordData;

public class Bot extends Player
{
    WordSearcher searcher;

    public Bot(FieldProxy field, WordList wordList, int difficulty)
    {
        super(new PlayerData("R2D2", true));

        searcher = new WordSearcher(field, wordList, difficulty);
    }


    protected final void makeMove()
    {
        new Thread(new BotTurnTask(this)).start();
    }

    // Helpers for the frame animators of this package
    static int addWord(Bot bot, WordData data)
    {
        return bot.AddWord(data);
    }

    static void passMove(Bot bot)
    {
        bot.PassMove();
    }
    
}
