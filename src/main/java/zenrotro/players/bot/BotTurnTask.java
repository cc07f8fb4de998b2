/*
 * Runs one bot turn on its own thread: it waits one second, asks the searcher for a word, then
 * registers an AddWordFrame carrying the word, or a PassMoveFrame, so that the move is applied on
 * the animation thread.
 */
package zenrotro.players.bot;

import zenrotro.game.WordData;

import mygui.AnimationManager;

final class BotTurnTask implements Runnable
{
    final Bot bot;    

    BotTurnTask(Bot bot)
    {
        this.bot = bot;
    }

    public final void run()
    {
        // short pause before the move
        try
        {
            Thread.sleep(1000);
        } 
        catch(InterruptedException e) { /* do nothing */ }


        WordData word = bot.searcher.GetNextWord();

        if(word != null)
            AnimationManager.RegisterForNextFrame(new AddWordFrame(this), word);
        else
            AnimationManager.RegisterForNextFrame(new PassMoveFrame(this), null);        
    }
    
}
