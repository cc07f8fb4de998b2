/*
 * Panel, 370 by 160, holding three radio buttons in one group, stacked 55 pixels apart, with the
 * middle one checked at start.
 */
package zenrotro;

import zenrotro.controls.CustomRadioButton;

import mygui.Control;
import mygui.controls.RadioButtonGroup;

final class DifficultyRadioPanel extends Control {
	private CustomRadioButton easyButton, mediumButton, hardButton;	
	public DifficultyRadioPanel(StartGameMenu startGameMenu, Control parent) {
		super(parent);
		setSize(370, 160);
		setBackgroundColor(0x00000000);
		RadioButtonGroup group = new RadioButtonGroup();
		easyButton = new CustomRadioButton(this);
		easyButton.setText("Легко");
		easyButton.setSize(getWidth() / 2, 40);
		// Each button is half the panel width and offset by a quarter: 370 / 2 = 185 wide at x =
		// 370 / 4 = 92.
		easyButton.setLocation(getWidth() / 4, 10);
		group.AddButton(easyButton);
		easyButton.setVisible(true);
		mediumButton = new CustomRadioButton(this);
		mediumButton.setText("Средне");
		mediumButton.setSize(getWidth() / 2, 40);
		mediumButton.setLocation(getWidth() / 4, 10 + 55);
		mediumButton.setChecked(true);
		group.AddButton(mediumButton);
		mediumButton.setVisible(true);
		hardButton = new CustomRadioButton(this);
		hardButton.setText("Сложно");
		hardButton.setSize(getWidth() / 2, 40);
		hardButton.setLocation(getWidth() / 4, 10 + 55 * 2);
		group.AddButton(hardButton);
		hardButton.setVisible(true);
	}
	
	public final int getDifficulty() {
		if (easyButton.isChecked()) return 0;
		if (mediumButton.isChecked()) return 1;
		// Returns 2 whenever neither of the first two buttons is checked.
		return 2;
	}
}
