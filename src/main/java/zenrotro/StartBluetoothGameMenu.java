/*
 * Screen for joining a Bluetooth game: it lists servers found by a ServerSearcher, lets the player
 * pick one and invite it, and on a connection hands the game to RootChanger. Activate must be
 * called before each showing, because it clears the list, records the local player and starts the
 * search. Listeners created in the constructor are given this menu and reach its private state
 * through the static accessors.
 */
package zenrotro;

import zenrotro.bluetooth.BluetoothData;
import zenrotro.bluetooth.ServerData;
import zenrotro.bluetooth.ServerSearcher;
import zenrotro.controls.CustomButton;
import zenrotro.controls.OptionsDialog;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.bluetooth.BluetoothStateException;
import javax.microedition.io.StreamConnection;

import mygui.Control;
import mygui.controls.List;

// Меню игры по Bluetooth
public class StartBluetoothGameMenu extends Control
{
	private List serverList;
	private CustomButton backButton;
	private CustomButton inviteButton;
	private PlayerData player;
	/**
	 * One searcher per menu, reused across activations, and its listener is added only once, in
	 * the constructor.
	 */
	private ServerSearcher serverSearcher = new ServerSearcher();
	
	public StartBluetoothGameMenu(Menus menus)
	{
		// Parented to the menus' tiler, so its location is in tiler coordinates.
		super(menus.getMenusOwner());
		setSize(640, 360);
		setBackgroundColor(0);

		backButton = new CustomButton(this);
		backButton.setText("Назад");
		backButton.setSize(150, 40);
		backButton.setLocation(10, getHeight() - backButton.getHeight() - 10);
		backButton.addActionListener(new BluetoothBackListener(this, menus));
		backButton.setVisible(true);
		
		inviteButton = new CustomButton(this);
		inviteButton.setText("Пригласить");
		inviteButton.setSize(150, 40);
		// Right-aligned using the back button's size, which matches its own 150x40: x = 640 - 150
		// - 10 = 480 and y = 360 - 40 - 10 = 310.
		inviteButton.setLocation(getWidth() - backButton.getWidth() - 10, getHeight() - backButton.getHeight() - 10);
		// Starts disabled because no server is selected yet.
		inviteButton.setEnabled(false);
		inviteButton.addActionListener(new InviteSelectedServerListener(this));
		inviteButton.setVisible(true);
		
		serverList = new List(this);
		// The list fills 620x290 from (10, 10) and ends at y 300, 10 pixels above the buttons.
		serverList.setSize(getWidth() - 20, getHeight() - 70);
		serverList.setLocation(10, 10);
		serverList.setVisible(true);
		serverList.addListSelectionListener(new ServerSelectionListener(this));
		
		serverSearcher.addServerSearcherListener(new ServerListListener(this));
	}

	public boolean Activate(PlayerData mainPlayer)
	{
		// Clearing first drops the servers left from a previous search.
		serverList.Clear();
		player = mainPlayer;
		try
		{
			serverSearcher.Activate();
			return true;
		}
		catch (BluetoothStateException e)
		{
			// Не удалось инициализировать Bluetooth
			OptionsDialog dialog = new OptionsDialog(ZenrotroMIDlet.getInstance().getMenus());
			dialog.setMessageText("Ошибка инициализации Bluetooth!");
			CustomButton button = dialog.addButton("OK");
			button.addActionListener(new DialogCloseListener(this, dialog));
			dialog.Show();
		}
		return false;
	}

	static ServerSearcher getServerSearcher(StartBluetoothGameMenu menu)
	{
		return menu.serverSearcher;
	}

	static List getServerList(StartBluetoothGameMenu menu)
	{
		return menu.serverList;
	}

	static void startGame(StartBluetoothGameMenu menu, ServerData sd, StreamConnection connection, DataInputStream in, DataOutputStream out)
	{
		// The local player comes first and the chosen server's player second.
		RootChanger.ChangeRoot(new GameRootControl(
				GameTypes.BLUETOOTH_CLIENT,
				new PlayerData[]{
					menu.player,
					sd.playerData
					},
					new BluetoothData(connection, in, out, sd.bluetoothAddress)
				));
		// The search is stopped only after the root change has been requested.
		menu.serverSearcher.Deactivate();
	}

	static PlayerData getPlayer(StartBluetoothGameMenu menu)
	{
		return menu.player;
	}

	static CustomButton getInviteButton(StartBluetoothGameMenu menu)
	{
		return menu.inviteButton;
	}
}
