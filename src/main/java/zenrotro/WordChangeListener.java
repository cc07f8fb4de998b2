package zenrotro;

import zenrotro.controls.WordListener;

/**
 * Updates the word viewer and the "Ready" button whenever the selection on the field changes.
 */
final class WordChangeListener implements WordListener
{
	private final GameRootControl gameRoot;
	
	WordChangeListener (GameRootControl gameRoot)
	{
		this.gameRoot = gameRoot;
	}
	
	public final void WordChanged()
	{
		String word = GameRootControl.getField(gameRoot).getSelectedWord();
		
		// Если слово не пустое, изменить его в полосе просмотра текущего составляемого слова
		if (word.length() > 0)
		{
			GameRootControl.getWordAndButtonsPanel(gameRoot).getWordViewer().setWord(word);
		}
		// Если выделено больше одной буквы и слово содержит добавленную букву,
		// сделать кнопку "Готово" активной
		if (word.length() > 1)
		{
			if (GameRootControl.getField(gameRoot).isSelectedWordHavingAddedLetter())
			{
				GameRootControl.getWordAndButtonsPanel(gameRoot).getReadyButton().setEnabled(true);
			}
		}
	}

}
