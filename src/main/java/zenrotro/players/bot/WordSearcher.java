/*
 * Picks a word for the bot by depth-first search over a 5 by 5 field. From each cell it follows
 * unvisited neighbouring cells and appends their letters, and one empty cell may take a trial
 * letter. A binary-searched index range into the Dictionary keeps only words that share the
 * current prefix. Words that are in the Dictionary and not in the WordList are collected along the
 * way. The search stops at the first one of the target length; otherwise a fallback takes a
 * collected word against a bound that is lowered step by step. searchFrom, extendWord and
 * backtrack update and restore the search state in fields.
 */
package zenrotro.players.bot;

import zenrotro.Dictionary;
import zenrotro.FieldProxy;
import zenrotro.game.CellCoords;
import zenrotro.game.WordData;

import java.util.Random;
import java.util.Vector;

public class WordSearcher
{
    private FieldProxy field;
    private WordList wordList;
    private final int difficulty;
    private Random random = new Random();

    /**
     * Every valid word met during the current call, in the order found, used by the fallback when
     * none hits targetLength exactly.
     */
    private Vector foundWords = new Vector();
    /**
     * minIndex and maxIndex bound the Dictionary indexes whose words start with currentWord;
     * narrowRange shrinks them and backtrack restores them.
     */
    private int minIndex = 0;
    private int maxIndex = Dictionary.getWordsCount() - 1;
    private int targetLength = 0;
    private WordData bestWord;
    /**
     * Set once a trial letter has been put in an empty cell; a word needs exactly one such letter
     * to be valid and may not take a second.
     */
    private boolean useAlphabet = false;
    private boolean found = false;
    /**
     * Cells of currentWord in order, one per letter, used to avoid revisiting a cell and to build
     * each WordData.
     */
    private Vector path = new Vector();
    private String currentWord = "";


    /**
     * Creates a word searcher.
     *
     *@param  field       field
     *@param  wordList    words already in use
     *@param  difficulty  difficulty level (0, 1 or 2)
     */
    public WordSearcher(FieldProxy field, WordList wordList, int difficulty)
    {
        this.field = field;
        this.wordList = wordList;
        this.difficulty = difficulty;
    }


    /**
     * Looks for a word to play on the field.
     *
     *@return    The found word, or null to skip the move
     */
    public WordData GetNextWord()
    {
        //random skips (not only for easy level)
        int skip = 0;
        // Difficulty 1 skips 1 move in 100; 2 and any other value never skip.
        switch(difficulty)
        {
            case 0:
                skip = 5;
                break;
            case 1:
                skip = 1;
                break;
            case 2:
                skip = 0;
                break;
        }
        // Skips the move when nextInt(100) is at least 100 - skip; with skip 5 that is 95..99, 5
        // in 100.
        if(random.nextInt(100) >= (100 - skip))
        {
            return null;
        }

        //determine target length of the word
        switch(difficulty)
        {
            case 0:
                targetLength = 2 + random.nextInt(2);
                break;
            case 1:
                targetLength = 2 + random.nextInt(4);
                break;
            case 2:
                targetLength = 3 + random.nextInt(7);
        }

        // initialize algorithm
        found = false;
        foundWords.removeAllElements();
        //start

        int i = 0, j = 0;
        CellCoords start = null;
        // Finds the first cell in row order that holds a letter or touches one; the main search
        // begins there.
        findStart:
            for(i = 0; i < 5; i++)
        {
            for(j = 0; j < 5; j++)
            {
                //init start point
                if(field.getLetter(i, j) != 0)
                {
                    start = new CellCoords(i, j);
                    break findStart;
                }
                boolean isFree = (i > 0 && field.getLetter(i - 1, j) != 0) ||
                    (j > 0 && field.getLetter(i, j - 1) != 0) ||
                    (i < 4 && field.getLetter(i + 1, j) != 0) ||
                    (j < 4 && field.getLetter(i, j + 1) != 0);
                if(isFree)
                {
                    start = new CellCoords(i, j);
                    break findStart;
                }
            }
        }

        // The first row starts at start.j, every later row at column 0.
        for(i = start.i; i < 5; i++)
        {
            for(j = (i == start.i ? start.j : 0); j < 5; j++)
            {
                // Each start cell begins a fresh search: the full Dictionary range, an empty word
                // and path, and no trial letter yet.
                minIndex = 0;
                maxIndex = Dictionary.getWordsCount() - 1;
                currentWord = "";
                path.removeAllElements();
                useAlphabet = false;
                if(found)
                    break;
                searchFrom(new CellCoords(i, j));
            }
            if(found)
                break;
        }

        //if no word of the given length was found try less
        if(!found)
        {
            // Lowers the bound one step at a time and takes the first collected word at least that
            // long: a target of 4 first accepts length 3 or more, then 2, then 1.
            while(targetLength-- > 1)
            {
                for(i = 0; i < foundWords.size(); i++)
                {
                    if(((WordData) foundWords.elementAt(i)).getWord().length() >= targetLength)
                    {
                        bestWord = (WordData) foundWords.elementAt(i);

                        found = true;
                        break;
                    }
                }
                if(found)
                    break;
            }
        }

        if(found)
        {
            return bestWord;
        }
        else
        {
            return null;
        }
    }

    /**
     * Builds a new array from the path, so each WordData keeps its own sequence while path keeps
     * changing.
     */
    private static CellCoords[] toCoordsArray(Vector v)
    {
        CellCoords[] arr = new CellCoords[v.size()];
        for(int i = 0; i < arr.length; i++)
            arr[i] = (CellCoords) v.elementAt(i);
        return arr;
    }


    /**
     * A word counts only if it is not already in the WordList, the Dictionary has it, and it uses
     * a trial letter, so words made only of existing letters are rejected.
     */
    private boolean isValidWord(String word)
    {
        // check that word isn't in use
        for(int i = 0; i < wordList.getWordCount(); i++)
        {
            if(word.compareTo(wordList.getWord(i)) == 0)
            {
                return false;
            }
        }

        return Dictionary.WordExists(word) && useAlphabet;
    }


    /**
     * Linear scan of path comparing coordinates, so a cell appears at most once in a word.
     */
    private boolean isUnvisited(CellCoords where)
    {
        CellCoords cur;
        for(int i = 0; i < path.size(); i++)
        {
            cur = (CellCoords) path.elementAt(i);
            if(where.i == cur.i && where.j == cur.j)
                return false;
        }
        return true;
    }


    /**
     * Undoes one extendWord: restores the Dictionary range saved before it and drops the last
     * letter and the last path entry.
     */
    private void backtrack(int minIndex, int maxIndex)
    {
        this.minIndex = minIndex;
        this.maxIndex = maxIndex;
        if(currentWord.length() > 1)
            currentWord = currentWord.substring(0, currentWord.length() - 1);
        else
            currentWord = "";
        path.removeElement(path.lastElement());
    }


    /**
     * A lettered cell is extended with its own letter. If no trial letter is in use yet, an empty
     * cell is tried with each char from 0x0410 to 0x042F, restoring the range and the word after
     * each. If a trial letter is already in use, the empty cell is left untouched.
     */
    private void searchFrom(CellCoords where)
    {
        if(found)
            return;

        CellCoords current = new CellCoords(where.i, where.j);
        // Saves the range, so each trial letter, and the caller's next neighbour, start from the
        // same prefix range.
        int tmpMinIndex = minIndex;
        int tmpMaxIndex = maxIndex;

        if(field.getLetter(current) == '\0')
        {
            if(!useAlphabet)
            {
                useAlphabet = true;
                char ch = 0;
                for(ch = 0x0410; ch <= 0x042F; ch++)
                {
                    extendWord(current, ch);
                    if(found)
                        return;
                    backtrack(tmpMinIndex, tmpMaxIndex);
                }
                // Cleared again so that sibling branches may still place their own trial letter.
                useAlphabet = false;
                return;
            }
        }
        else
        {
            extendWord(current, field.getLetter(current));
            if(found)
                return;
            backtrack(tmpMinIndex, tmpMaxIndex);
        }
    }


    /**
     * Appends the letter and cell, records the word if it is valid, and stops the whole search
     * when the word reaches targetLength. Otherwise it narrows the Dictionary range to the new
     * prefix. If any word still has that prefix, it recurses into the neighbours left, up, right
     * and down, in that order.
     */
    private void extendWord(CellCoords cur, char letter)
    {
        currentWord += letter;
        path.addElement(new CellCoords(cur.i, cur.j));


        if(isValidWord(currentWord))
        {
            foundWords.addElement(new WordData(currentWord, toCoordsArray(path)));
            if(currentWord.length() == targetLength)
            {
                bestWord = new WordData(currentWord, toCoordsArray(path));
                found = true;

                return;
            }
        }


        CellCoords current;
        // If no Dictionary word starts with currentWord, no longer word from here can be valid and
        // the branch ends; the caller then undoes the letter.
        boolean narrowed = narrowRange(currentWord);

        if(!narrowed)
            return;

        for(int i = 0; i < 4; i++)
        {
            current = new CellCoords(cur.i, cur.j);

            switch(i)
            {
                case 0:
                    if(cur.j > 0)
                        current.j--;
                    else
                        continue;
                    break;
                case 1:
                    if(cur.i > 0)
                        current.i--;
                    else
                        continue;
                    break;
                case 2:
                    if(cur.j < 4)
                        current.j++;
                    else
                        continue;
                    break;
                case 3:
                    if(cur.i < 4)
                        current.i++;
                    else
                        continue;
                    break;
            }
            // An empty neighbour is entered only while no trial letter is in use.
            if(isUnvisited(current) &&
                (field.getLetter(current) != '\0' || !useAlphabet))
                searchFrom(current);
            if(found)
                return;
        }
    }


    // This methods searches for given lower and upper bounds.
    // The search algorithm is binary search, but the range of the search is limited to the current range.
    private static int findBoundary(int range1, int range2, String string, boolean lower)
    {
        int middle;

        // With lower true, range2 tracks a matching index and range1 a lower non-matching one, so
        // the loop ends with range2 at the first word with the prefix; with lower false, range1
        // ends at the last such word. The do-while always probes at least once. When the final
        // probe misses, middle is stepped by one toward the boundary: a lower search over (8,10)
        // where index 10 is the first match probes 9, misses, and returns 10.
        do
        {
            middle = (range1 + range2) / 2;

            String s = Dictionary.getWord(middle);

            if(s.startsWith(string))
            {
                if(lower)range2 = middle;
                else range1 = middle;
            }
            else
            {
                if(lower) range1 = middle;
                else range2 = middle;
            }

        }

        while(range2 - range1 > 1);

        if(!Dictionary.getWord(middle).startsWith(string))
        {
            if(lower)
                middle = middle + 1;
            else
                middle = middle -1;


            // A stepped result of 0 is replaced by the midpoint of the final range.
            if(middle == 0)
            {
                middle = (range1 + range2) / 2;
            }

        }

        return middle;
    }


    /**
     * Binary searches the current range, held as exclusive bounds minIndex-1 and maxIndex+1, for
     * any word starting with the prefix, moving by compareTo, which relies on the Dictionary being
     * sorted. On a hit, the lower and upper boundaries are searched on each side of it and stored.
     */
    private boolean narrowRange(String string)
    {
        int range1, range2, middle;
        range1 = minIndex - 1;
        range2 = maxIndex + 1;

        middle = 0;

        while(range2 - range1 > 1)
        {
            middle = (range1 + range2) / 2;

            String s = Dictionary.getWord(middle);

            if(s.startsWith(string))
            {
                break;
            }
            else
            {
                if(Dictionary.getWord(middle).compareTo(string) < 0)
                    range1 = middle;
                else
                    range2 = middle;
            }

        }

        // If the loop ends without a hit, middle is the last probe, which does not match, so false
        // is returned and the range stays unchanged.
        if(!Dictionary.getWord(middle).startsWith(string))
        {
            return false;
        }


        minIndex = findBoundary(range1, middle, string, true);
        maxIndex = findBoundary(middle, range2, string, false);

        return true;
    }
}
