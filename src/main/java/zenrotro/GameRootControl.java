package zenrotro;

import zenrotro.bluetooth.BluetoothController;
import zenrotro.bluetooth.BluetoothData;
import zenrotro.controls.ChatPanel;
import zenrotro.controls.CurrentPlayerLabel;
import zenrotro.controls.EmptyBoard;
import zenrotro.controls.Field;
import zenrotro.controls.LetterBoard;
import zenrotro.controls.MenuPanel;
import zenrotro.controls.ScorePanel;
import zenrotro.controls.SelectedLetterController;
import zenrotro.controls.WordAndButtonsPanel;
import zenrotro.game.Game;
import zenrotro.players.LocalPlayer;
import zenrotro.players.bot.Bot;
import zenrotro.players.bot.WordList;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import mygui.Control;

/**
 * Root control of one game session; the static accessors let the listener classes reach its parts.
 */
public class GameRootControl extends Control
{
	private Game game;
	private int gameType;
	private PlayerData[] players;
	private BluetoothData bluetoothData;
	private int botDifficulty;
	private BluetoothController bluetoothController;

	private Field field;
	private WordAndButtonsPanel wordAndButtonsPanel;
	private LetterBoard letterBoard;
	private EmptyBoard emptyBoard;
	private SelectedLetterController selectedLetterController;
	private CurrentPlayerLabel currentPlayerLabel;
	private ChatPanel chatPanel;
	private ScreenSaverPreventer handler = new ScreenSaverPreventer(this);

	/**
	 * Инициализировать объект для игры с локальным игроком или ботом
	 * @param gameType один из типов игры
	 * @param players данные для локальных игроков
	 */
	public GameRootControl(int gameType, PlayerData[] players)
	{
		super(ZenrotroMIDlet.getInstance().getMainCanvas());
		// Fixed 640x360 size; the child coordinates set in initGame assume this layout.
		setSize(640, 360);
		this.gameType = gameType;
		this.players = players;
	}

	/**
	 * Инициализировать объект для игры в Bluetooth
	 * @param gameType один из типов игры
	 * @param players данные для игроков
	 * @param bluetoothData данные для Bluetooth
	 */
	public GameRootControl(int gameType, PlayerData[] players, BluetoothData bluetoothData)
	{
		this(gameType, players);
		this.bluetoothData = bluetoothData;
	}

	/**
	 * Инициализировать объект для игры с ботом
	 * @param gameType один из типов игры
	 * @param players данные для игроков
	 * @param botDifficulty сложность бота
	 */
	public GameRootControl(int gameType, PlayerData[] players, int botDifficulty)
	{
		this(gameType, players);
		this.botDifficulty = botDifficulty;
	}

	//инициализация игры: создание всех контролов игры, игроков, подключение слушателей
	final void initGame() throws IOException
	{
		// Filled in by each case of the switch below; an unknown game type leaves it empty and
		// leaves game null.
		String firstWord = "";
		currentPlayerLabel = new CurrentPlayerLabel(this, gameType);
		currentPlayerLabel.setSize(320, 40);
		currentPlayerLabel.setVisible(true);
		//поле
		field = new Field(this);
		field.setLocation(10, 50);
		field.setVisible(true);
		//слушатель редактирования поля
		field.addWordListener(new WordChangeListener(this));
		//генерация игры в зависимости от типа
		switch (gameType)
		{
			case GameTypes.LOCAL:
				game = new Game(new LocalPlayer(players[0]), new LocalPlayer(players[1]),
						firstWord = Dictionary.GetFirstWord());
				break;
			case GameTypes.WITH_BOT:
				WordList list = new WordList();
				game = new Game(new LocalPlayer(players[0]),
						new Bot(new FieldProxy(field), list, botDifficulty),
						firstWord = Dictionary.GetFirstWord());
				// The word list is linked to the game's used words only after the game exists,
				// since the bot and the game are created in the same call.
				list.setSource(game.getUsedWords());
				break;
			// The server picks the first word and gives it to the controller; the server's local
			// player is passed to Game first.
			case GameTypes.BLUETOOTH_SERVER:
				LocalPlayer local = new LocalPlayer(players[0]);
				firstWord = Dictionary.GetFirstWord();
				bluetoothController = new BluetoothController(bluetoothData, true, players[1],
						local, firstWord);
				game = new Game(local, bluetoothController.getPlayer(), firstWord);
				break;
			// The client takes the first word from the controller, and the remote player is passed
			// to Game first, so both sides agree on player order.
			case GameTypes.BLUETOOTH_CLIENT:
				local = new LocalPlayer(players[0]);
				bluetoothController = new BluetoothController(bluetoothData, false, players[1],
						local, null);
				firstWord = bluetoothController.getFirstWord();
				game = new Game(bluetoothController.getPlayer(), local, firstWord);
				break;
		}
		//установка слушателей на Bluetooth-соединение
		if (bluetoothController != null)
			bluetoothController.addBluetoothListener(
					new BluetoothConnectionListener(this));
		//первое слово
		field.setFirstWord(firstWord);
		//метка текущего игрока
		currentPlayerLabel.setGame(game);
		//слушатели игроков
		for (int i = 0; i < 2; i++)
			game.getPlayer(i).addPlayerListener(new GamePlayerListener(this, game.getPlayer(i)));
		//кнопки добавления и отмены
		wordAndButtonsPanel = new WordAndButtonsPanel(this);
		wordAndButtonsPanel.setLocation(330, 50);
		//слушатель нажатия кнопки отмены при добавлении слова
		wordAndButtonsPanel.getClearButton().addActionListener(new AdditionClearListener(this));
		//слушатель нажатия кнопки готово при добавлении слова
		wordAndButtonsPanel.getReadyButton().addActionListener(new WordAddListener(this));
		wordAndButtonsPanel.setEnabled(false);
		wordAndButtonsPanel.setVisible(false);
		//пустая доска
		emptyBoard = new EmptyBoard(this);
		emptyBoard.setLocation(0, 50);
		// The empty board and the letter board are shown in opposite states depending on whether
		// the first turn belongs to a local player.
		if (game.getCurrentPlayer() instanceof LocalPlayer)
			emptyBoard.setHidden();
		else
			emptyBoard.setShowed();
		emptyBoard.setVisible(true);
		//доска с буквами
		letterBoard = new LetterBoard(this);
		letterBoard.setLocation(0, 50);
		if (game.getCurrentPlayer() instanceof LocalPlayer)
			letterBoard.setShowedAndEnabled();
		else
			letterBoard.setHiddenAndDisabled();
		letterBoard.setVisible(true);
		//выбор букв на доске с буквами и добавление их на поле
		selectedLetterController = new SelectedLetterController(this, field, letterBoard);
		selectedLetterController.addLetterAdditionListener(new LetterAddedListener(this));
		selectedLetterController.setVisible(true);
		//чат
		boolean enabled = gameType == GameTypes.BLUETOOTH_CLIENT
				|| gameType == GameTypes.BLUETOOTH_SERVER;
		chatPanel = new ChatPanel(this, players[0].getName(),
				(enabled ? players[1].getName() : null));
		chatPanel.addChatPanelActionListener(new GameChatListener(this));
		chatPanel.setVisible(true);
		if (!enabled)
			chatPanel.setControlButtonTextColor(0xffaaaaaa);
		chatPanel.setEnabled(enabled);
		//панель счета
		ScorePanel scorePanel = new ScorePanel(this, game);
		scorePanel.setVisible(true);
		//многоцелевая кнопка меню
		MenuPanel menuPanel = new MenuPanel(this, game);
		menuPanel.addMenuActionListener(new InGameMenuListener(this, menuPanel));
		menuPanel.setVisible(true);
		scorePanel.setMenu(menuPanel);
		//отображение
		setVisible(true);
		//слушатель завершения игры
		game.addGameListener(new GameOverListener(this));
		//запуск игры
		game.Start();
	}

	protected final void paintBackground(Graphics g, int clientx, int clienty, int clientw, int clienth)
	{
		// Draws the shared background image at the origin instead of filling the client area.
		g.drawImage(ResourcesManager.getGameBackground(), 0, 0, 0);
	}

	static BluetoothController getBluetoothController(GameRootControl grc)
	{
		return grc.bluetoothController;
	}

	static ScreenSaverPreventer getHandler(GameRootControl grc)
	{
		return grc.handler;
	}

	static int getGameType(GameRootControl grc)
	{
		return grc.gameType;
	}

	static ChatPanel getChatPanel(GameRootControl grc)
	{
		return grc.chatPanel;
	}

	static WordAndButtonsPanel getWordAndButtonsPanel(GameRootControl grc)
	{
		return grc.wordAndButtonsPanel;
	}

	static LetterBoard getLetterBoard(GameRootControl grc)
	{
		return grc.letterBoard;
	}

	static Field getField(GameRootControl grc)
	{
		return grc.field;
	}

	static Game getGame(GameRootControl grc)
	{
		return grc.game;
	}

	static SelectedLetterController getSelectedLetterController(GameRootControl grc)
	{
		return grc.selectedLetterController;
	}

	static EmptyBoard getEmptyBoard(GameRootControl grc)
	{
		return grc.emptyBoard;
	}
}
