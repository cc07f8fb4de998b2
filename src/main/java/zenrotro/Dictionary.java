/*
 * Holds the word list in static state for the whole program. LoadBase reads it once from the
 * words.dat resource, advancing loadedCount as it goes so a separate updater thread can show
 * progress. The other methods search it, pick a start word or read it by index, so they need
 * LoadBase to have run first.
 */
package zenrotro;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Random;

import mygui.controls.ProgressBar;

public class Dictionary
{
	private static String[] words;
	private static int loadedCount;
	private static boolean loaded = false;

	/**
	 * The resource holds an int count followed by that many UTF strings; any IOException leaves
	 * loaded false.
	 */
	public static void LoadBase()
	{
		try
		{
			ProgressBar progressBar = ZenrotroMIDlet.getInstance().getMenus().getLoadingScreenProgressBar();
			DictionaryProgressUpdater updater = new DictionaryProgressUpdater(progressBar);
			new Thread(updater).start();
			DataInputStream dis = new DataInputStream(ZenrotroMIDlet.getInstance().getClass().getResourceAsStream("/words.dat"));
			int count = dis.readInt();
			words = new String[count];
			// The maximum is twice the word count, and the bar is handed to the updater thread.
			progressBar.setMaximum(2 * count);
			for (loadedCount = 0; loadedCount < count; loadedCount++)
				words[loadedCount] = dis.readUTF();
			dis.close();
			loaded = true;
		}
		catch (IOException e)
		{

		}
	}

	/**
	 * This is a binary search, so words must be in ascending String.compareTo order. For three
	 * words it probes index 1 first, then narrows l or r until they are adjacent.
	 */
	public static boolean WordExists(String word)
	{
		int l = -1, r = words.length;
		int m;
		while (r - l > 1)
		{
			m = (l + r) / 2;
			int compareToResult = words[m].compareTo(word);
			if (compareToResult == 0)
				return true;
			else if (compareToResult > 0)
				r = m;
			else
				l = m;
		}
		return false;
	}

	public static String GetFirstWord()
	{
		Random rnd = new Random();
		// Math.abs of the remainder is below the length; for length 10 and nextInt -23 this gives
		// abs(-3) = 3.
		int index = Math.abs(rnd.nextInt() % words.length);
		// The loop scans forward from the random index, wrapping to 0, and stops at the first word
		// of exactly five characters.
		while (words[index].length() != 5)
		{
			index++;
			if (index == words.length)
				index = 0;
		}
		return words[index];
	}

	public static String getWord(int index)
	{
		return words[index];
	}

	public static int getWordsCount()
	{
		return words.length;
	}

	static boolean isLoaded()
	{
		return loaded;
	}

	static int getLoadedCount()
	{
		return loadedCount;
	}
}
