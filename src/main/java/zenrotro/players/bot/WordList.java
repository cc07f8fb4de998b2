/*
 * Wraps a Vector of words already in use; getWord returns each element's toString, and setSource
 * must come before the other calls.
 */
package zenrotro.players.bot;

import java.util.Vector;

public class WordList
{
	private Vector words;
	
	public void setSource(Vector wordsVector)
	{
		this.words = wordsVector;
	}
	
	public String getWord(int index)
	{
		return words.elementAt(index).toString();
	}
	
	public int getWordCount()
	{
		return words.size();
	}
	
}
