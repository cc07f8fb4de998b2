package zenrotro;

/**
 * A word together with the points scored for it.
 */
final class WordScore
{
	public String word;// слово, за которое набрано некоторое количество очков
	public int score;// количество набранных очков
	
	public WordScore (String word, int score)
	{
		this.word = word;
		this.score = score;
	}
	
}
