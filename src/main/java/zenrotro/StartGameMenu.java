/*
 * Start-game screen where the user chooses bot, local or Bluetooth play, edits player data and
 * launches a game. A mode radio calls slideToPanel, which slides the right container off screen.
 * MovedToPanelListener then swaps in that mode's panel and slides it back, and
 * EnableEditorListener re-enables it. The start button leads to onStartClicked, which builds a
 * GameRootControl for local or bot play, starts the Bluetooth server and shows a wait dialog, or
 * opens the join menu. The server, invitation manager, wait dialog and panels are shared with the
 * listeners through static accessors.
 */
package zenrotro;

import zenrotro.bluetooth.BluetoothData;
import zenrotro.bluetooth.ClientInvitation;
import zenrotro.bluetooth.GameServer;
import zenrotro.bluetooth.InvitationManager;
import zenrotro.controls.CustomButton;
import zenrotro.controls.CustomRadioButton;
import zenrotro.controls.MovingAnimator;
import zenrotro.controls.OptionsDialog;
import zenrotro.controls.PlayerEditorPanel;

import java.io.IOException;
import java.util.Random;

import javax.bluetooth.BluetoothStateException;

import mygui.Control;
import mygui.controls.RadioButtonGroup;

public class StartGameMenu extends Control
{
	/**
	 * Owner of all menus. Used to go back to the main menu and to open the Bluetooth join menu.
	 */
	private Menus menus;
	
	private Control optionsPanel;
	
	private CustomRadioButton botRadio;
	private CustomRadioButton localRadio;
	private CustomRadioButton bluetoothRadio;
	
	private PlayerEditorPanel localEditor;
	private PlayerEditorPanel secondEditor;
	
	private CustomButton backButton;
	private CustomButton startButton;
	
	private OptionsDialog waitDialog;

	/**
	 * Container moved by the animator. It holds the second-player editor, the connection-mode
	 * panel and the bot panel.
	 */
	private Control rightPanel;
	private MovingAnimator animator;
	/**
	 * Panel currently shown in the right container. It starts as secondEditor to match the default
	 * local radio.
	 */
	private Control activeEditor;
	/**
	 * Panel chosen by the last radio click. MovedToPanelListener makes it active once the
	 * container has slid out.
	 */
	private Control pendingPanel;
	
	/**
	 * A single server instance is created with the menu and serves every wait started from this
	 * screen.
	 */
	private GameServer gameServer = new GameServer();// Bluetooth-сервер игры
	private InvitationManager invitationManager;// обработчик входящих приглашений на игру
	
	private ConnectionModePanel connectionPanel;
	private DifficultyRadioPanel botPanel;
	
	public StartGameMenu (Menus menus)
	{
		super(menus.getMenusOwner());
		this.menus = menus;
		setBackgroundColor(0x00000000);

		// Задание размеров контрола
		setSize(this.menus.getWidth(), this.menus.getHeight());
		
		rightPanel = new Control(this);
		
		invitationManager = new InvitationManager(this);
		// Invitations flow from the server to the invitation manager and then to
		// InvitationAcceptedListener, which calls startOnInvitation.
		gameServer.addGameServerListener(invitationManager);
		invitationManager.addInvitationManagerListener(new InvitationAcceptedListener(this));
		
		// Рамка, в которой выбираются режим игры
		optionsPanel = new Control(this);
		optionsPanel.setBackgroundColor(0x00000000);
		optionsPanel.setSize(200, 160);
		optionsPanel.setLocation(30, 30);
		
		RadioButtonGroup gameModeGroup = new RadioButtonGroup();// группа из радиокнопок режимов игры
		
		RadioChangeListener radioListener = new RadioChangeListener(this);
		
		// С ботом
		botRadio = new CustomRadioButton(optionsPanel);
		botRadio.setText("С ботом");
		botRadio.setSize(200, 40);
		botRadio.setLocation(0, 0);
		botRadio.setVisible(true);
		botRadio.addActionListener(radioListener);
		
		gameModeGroup.AddButton(botRadio);
		
		// Локально
		localRadio = new CustomRadioButton(optionsPanel);
		localRadio.setText("Локально");
		localRadio.setSize(200, 40);
		localRadio.setLocation(0, 60);
		// Local is the default mode, consistent with activeEditor starting as secondEditor.
		localRadio.setChecked(true);
		localRadio.setVisible(true);
		localRadio.addActionListener(radioListener);
		
		gameModeGroup.AddButton(localRadio);
		
		// По Bluetooth
		bluetoothRadio = new CustomRadioButton(optionsPanel);
		bluetoothRadio.setText("По Bluetooth");
		bluetoothRadio.setSize(200, 40);
		bluetoothRadio.setLocation(0, 120);
		bluetoothRadio.setVisible(true);
		bluetoothRadio.addActionListener(radioListener);
		
		gameModeGroup.AddButton(bluetoothRadio);

		localEditor = new PlayerEditorPanel(this, 1);
		localEditor.setLocation(250, 30);
		localEditor.setVisible(true);
		
		// Панель-контейнер
		rightPanel.setSize(370, 200);
		rightPanel.setBackgroundColor(0x00000000);
		rightPanel.setVisible(true);
		// x=250 is also where MovedToPanelListener returns the container after a swap.
		rightPanel.setLocation(250, 110);
		
		// Средство передвижения
		animator = new MovingAnimator(rightPanel);
		
		// Редактор данных второго игрока
		secondEditor = new PlayerEditorPanel(rightPanel, 2);
		secondEditor.setVisible(true);
		
		activeEditor = secondEditor;
		
		connectionPanel = new ConnectionModePanel(this, rightPanel);
		
		botPanel = new DifficultyRadioPanel(this, rightPanel);
		
		// Кнопка возврата в главное меню
		backButton = new CustomButton(this);
		backButton.setText("Назад в меню");
		backButton.setSize(200, 40);
		backButton.setLocation(30, 290);
		backButton.addActionListener(new BackToMenuListener(this));
		backButton.setVisible(true);

		// Кнопка начала игры
		startButton = new CustomButton(this);
		startButton.setText("Начать игру");
		startButton.setSize(200, 40);
		// Right-aligned with a 30-pixel margin. For example, on a 640-pixel-wide menu, x = 640 -
		// 200 - 30 = 410.
		startButton.setLocation(getWidth() - startButton.getWidth() - 30, 290);
		startButton.addActionListener(new StartGameListener(this));
		startButton.setVisible(true);
		
		// Диалог ожидания в игре по Bluetooth
		waitDialog = new OptionsDialog(this);
		
		waitDialog.setMessageText("Ожидание приглашения...");
		
		// The wait dialog's only button runs CancelInvitationListener, which hides the dialog,
		// stops the server and cleans up the invitation manager.
		CustomButton cancelWaitingButton = waitDialog.addButton("Отмена");
		cancelWaitingButton.addActionListener(new CancelInvitationListener(this));
		
		optionsPanel.setVisible(true);
	}
	
	/**
	 * Runs when an invitation is accepted. The server is stopped and the wait dialog hidden before
	 * the game replaces the menu. The local player is first and the inviting client second, and
	 * the invitation's connection and streams are wrapped in BluetoothData for the server side.
	 */
	static void startOnInvitation(StartGameMenu menu, ClientInvitation invitation)
	{
		menu.gameServer.Stop();// остановить Bluetooth-сервер
		menu.waitDialog.Hide();// убрать диалог ожидания подключения
		PlayerData[] players = new PlayerData[2];
		players[0] = menu.localEditor.getPlayerData();
		players[1] = invitation.getPlayerData();
		// Начать игру по Bluetooth на стороне сервера
		RootChanger.ChangeRoot(
				new GameRootControl(GameTypes.BLUETOOTH_SERVER,
				players,
				new BluetoothData(invitation.getConnection(), invitation.getInput(), invitation.getOutput())
				));
	}
	
	static CustomRadioButton getLocalRadio(StartGameMenu menu)
	{
		return menu.localRadio;
	}
	
	static PlayerEditorPanel getSecondEditor(StartGameMenu menu)
	{
		return menu.secondEditor;
	}
	
	/**
	 * Starts a two-stage slide. The container moves right to x = menu width; MovedToPanelListener
	 * then swaps panels and sends it back to x=250, and EnableEditorListener re-enables the new
	 * panel. The current panel is disabled before the slide starts.
	 */
	static void slideToPanel(StartGameMenu menu, Control panel)
	{
		menu.pendingPanel = panel;
		menu.activeEditor.setEnabled(false);
		// Добавить событие для обработки при перемещении панели за рамки контрола
		EnableEditorListener enableEditorListener = new EnableEditorListener(menu);
		// The swap listener holds the enable listener as its next step, so the enable runs only
		// after the return slide.
		MovedToPanelListener movedToPanelListener = new MovedToPanelListener(menu, enableEditorListener);
		menu.animator.removeMovingListener(movedToPanelListener);// убрать обработчик
		menu.animator.removeMovingListener(enableEditorListener);
		menu.animator.addMovingListener(movedToPanelListener);// Установить обработчик для выкатывания на новую панель
		// Задать направление передвижения панели
		menu.animator.MoveTo(menu.getWidth(), menu.rightPanel.getGeometry().getY());// выкатить вправо
	}
	
	/**
	 * Each mode radio is checked in turn: local, then bot, then Bluetooth. Each branch that finds
	 * its radio checked switches the root or opens a dialog.
	 */
	static void onStartClicked(StartGameMenu menu)
	{
		if (menu.localRadio.isChecked())// Если старт игры в локальном режиме
		{
			PlayerData[] players = new PlayerData[2];
			
			Random rnd = new Random();
			// Local turn order is random. A value below 0.5 puts the first editor's player first;
			// otherwise the second player moves first.
			if (rnd.nextDouble() < 0.5)
			{
				players[0] = menu.localEditor.getPlayerData();
				players[1] = menu.secondEditor.getPlayerData();
			}
			else
			{
				players[0] = menu.secondEditor.getPlayerData();
				players[1] = menu.localEditor.getPlayerData();
			}
			
			// Local play with two players in turn order.
			RootChanger.ChangeRoot(new GameRootControl(
					GameTypes.LOCAL,
					players
					));
		}
		
		if (menu.botRadio.isChecked())// Старт игры против бота
		{
			PlayerData[] players = new PlayerData[1];
			
			players[0] = menu.localEditor.getPlayerData();// пользователь ходит первым в игре с ботом
			
			// Play against the bot; only the user is passed, with the difficulty
			// chosen on the bot panel.
			RootChanger.ChangeRoot(new GameRootControl(
					GameTypes.WITH_BOT,
					players,
					menu.botPanel.getDifficulty()
					));
		}
		
		if (menu.bluetoothRadio.isChecked())// если режим по Bluetooth
		{
			if (menu.connectionPanel.isWaitSelected())// если режим сервера - ожидание приглашения
			{
				// Either exception from starting the server sets one flag, so the user sees a
				// single generic error dialog. The wait dialog is shown only if StartPlayerServer
				// returns normally.
				boolean errorOccurred = false;
				
				try
				{
					menu.gameServer.StartPlayerServer(menu.localEditor.getPlayerData());
					menu.waitDialog.Show();
				}
				catch (BluetoothStateException e)
				{
					errorOccurred = true;
				}
				catch (IOException e)
				{
					errorOccurred = true;
				}
				
				if (errorOccurred)// если при запуске Bluetooth-сервера произошла ошибка...
				{
					// The error dialog is placed on the Menus control, and its OK button only
					// hides it, so the start screen stays in place.
					OptionsDialog dialog = new OptionsDialog(ZenrotroMIDlet.getInstance().getMenus());
					
					dialog.setMessageText("Ошибка инициализации Bluetooth!");

					CustomButton closeMenuDialogButton;
					closeMenuDialogButton = dialog.addButton("OK");
					closeMenuDialogButton.addActionListener(
							new CloseMenuDialogListener(menu, dialog));
					
					dialog.Show();
				}
			}
			else// если режим клиента - присоединение к игре
			{
				// Client mode starts nothing here. It passes the local player's data to the join
				// menu, where a server is chosen.
				menu.menus.GoToStartBluetoothGameMenu(menu.localEditor.getPlayerData());// перейти к меню выбора игр для присоединения
			}
		}
	}
	
	static OptionsDialog getWaitDialog(StartGameMenu menu)
	{
		return menu.waitDialog;
	}
	
	static GameServer getGameServer(StartGameMenu menu)
	{
		return menu.gameServer;
	}
	
	static InvitationManager getInvitationManager(StartGameMenu menu)
	{
		return menu.invitationManager;
	}
	
	static Control getActiveEditor(StartGameMenu menu)
	{
		return menu.activeEditor;
	}
	
	/**
	 * Returns the panel just assigned, so a caller can set it and use it in one expression.
	 */
	static Control setActiveEditor(StartGameMenu menu, Control panel)
	{
		return menu.activeEditor = panel;// Задать новую панель активной
	}
	
	static Control getPendingPanel(StartGameMenu menu)
	{
		return menu.pendingPanel;
	}
	
	static MovingAnimator getAnimator(StartGameMenu menu)
	{
		return menu.animator;
	}
	
	static Control getRightPanel(StartGameMenu menu)
	{
		return menu.rightPanel;
	}
	
	static ConnectionModePanel getConnectionPanel(StartGameMenu menu)
	{
		return menu.connectionPanel;
	}
	
	static CustomRadioButton getBotRadio(StartGameMenu menu)
	{
		return menu.botRadio;
	}
	
	static Menus getMenus(StartGameMenu menu)
	{
		return menu.menus;
	}
	
	static DifficultyRadioPanel getBotPanel(StartGameMenu menu)
	{
		return menu.botPanel;
	}

}
