/*
 * Quits the application from the in-game menu. If the game is a Bluetooth client or server game,
 * the Bluetooth controller interrupts it first.
 */
package zenrotro;

import mygui.Control;
import mygui.controls.ActionListener;

final class ExitGameListener implements ActionListener
{
	private final InGameMenuListener inGameMenu;
	
	ExitGameListener (InGameMenuListener inGameMenu)
	{
		this.inGameMenu = inGameMenu;
	}

	public final void ActionPerformed(Control sender)
	{
		// Если игра шла по Bluetooth, разорвать соединение
		if (GameRootControl.getGameType(InGameMenuListener.getRootControl(inGameMenu)) == GameTypes.BLUETOOTH_CLIENT
				|| GameRootControl.getGameType(InGameMenuListener.getRootControl(inGameMenu)) == GameTypes.BLUETOOTH_SERVER)
		{
			GameRootControl.getBluetoothController(InGameMenuListener.getRootControl(inGameMenu)).InterruptGame();
		}
		
		// This runs for every game type, so local and bot games end here without any extra step.
		ZenrotroMIDlet.getInstance().destroyApp(true);// завершить приложение
	}
	
}
