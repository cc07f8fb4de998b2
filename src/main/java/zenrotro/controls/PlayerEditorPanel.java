package zenrotro.controls;

import zenrotro.GlobalProperties;
import zenrotro.PlayerData;

import mygui.Control;
import mygui.controls.Label;

/**
 * This control is used to edit player information.
 */
public class PlayerEditorPanel extends Control {
	private Label playerLabel;
	CustomButton nameButton;
	GenderToggleButton genderButton;
	
	/**
	 * Constructs a PlayerEditorPanel.
	 * @param parent parent of the control
	 * @param playerID player's identifier
	 */
	public PlayerEditorPanel(Control parent,
			int playerID) {
		super(parent);
		
		// 30 px label row plus 40 px row holding the name and gender buttons.
		setSize(370, 40+30);
		setBackgroundColor(0x000000);
		
		playerLabel = new Label(this, "Игрок " + playerID + ":");
		playerLabel.setLocation(0, (30 - playerLabel.getHeight())/2);
		playerLabel.setVisible(true);

		nameButton = new CustomButton(this);
		// Name and gender persist under keys suffixed with the player ID; the default name uses
		// the same ID.
		nameButton.setText(GlobalProperties.getProperty("pname" + playerID,
				"Игрок " + playerID));
		nameButton.setSize(getWidth() - 60, 40);
		nameButton.setLocation(0, 30);
		nameButton.addActionListener(new PlayerNameActionListener(this, playerID));
		nameButton.setVisible(true);

		genderButton = new GenderToggleButton(this, this);
		genderButton.setLocation(getWidth() - 40, 30);
		
		// A missing gender property reads as unchecked; only the stored value "m" checks the
		// toggle.
		boolean checked = GlobalProperties.getProperty("pgender" + playerID, "").equals("m");
		genderButton.addActionListener(new GenderListener(this, playerID));
		genderButton.setChecked(checked);
		genderButton.setVisible(true);
	}

	/**
	 * Method to get information about player.
	 * @return player's name and gender
	 */
	public PlayerData getPlayerData() {
		return new PlayerData(nameButton.getText(), genderButton.isChecked());
	}
}
