/*
 * Lets the player choose whether a Bluetooth game connects to another device or waits for one,
 * using two radio buttons in one group. The start menu reads the choice through isWaitSelected.
 */
package zenrotro;

import zenrotro.controls.CustomRadioButton;

import mygui.Control;
import mygui.controls.RadioButtonGroup;

final class ConnectionModePanel extends Control
{
	private CustomRadioButton connectRadio;
	private CustomRadioButton waitRadio;
	
	/**
	 * Only the wait button is checked. False means the connect option is in effect.
	 */
	public final boolean isWaitSelected()
	{
		return waitRadio.isChecked();
	}
	
	public ConnectionModePanel(StartGameMenu menu, Control parent)
	{
		super(parent);
		
		setSize(370, 150);
		setBackgroundColor(0x00000000);
		
		RadioButtonGroup connectionModeGroup = new RadioButtonGroup();
		
		// Присоединиться к игре
		connectRadio = new CustomRadioButton(this);
		connectRadio.setText("Подключиться");
		connectRadio.setLocation(0, 40);
		connectRadio.setSize(getWidth(), 40);
		// Connect starts checked, so a fresh panel reports isWaitSelected as false and the start
		// menu begins in client mode.
		connectRadio.setChecked(true);
		connectionModeGroup.AddButton(connectRadio);
		connectRadio.setVisible(true);

		// Ожидать подключения другого игрока
		waitRadio = new CustomRadioButton(this);
		waitRadio.setText("Ожидать подключения");
		waitRadio.setLocation(0, 90);
		waitRadio.setSize(getWidth(), 40);
		connectionModeGroup.AddButton(waitRadio);
		waitRadio.setVisible(true);
	}
}
