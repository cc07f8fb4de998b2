/*
 * Shows whose turn it is using two labels that swap on each turn change. The new text slides in
 * from the left to the horizontal centre, while the old label slides up out of view. setGame hooks
 * a listener onto both players and fills the first label; swapLabels reads game, so it depends on
 * setGame having been called first.
 */
package zenrotro.controls;

import zenrotro.game.Game;
import zenrotro.players.LocalPlayer;

import mygui.Control;
import mygui.controls.Label;

public class CurrentPlayerLabel extends Control 
{
	private Game game;
	private int playerIndex;
	
	private Label currentLabel;
	private MovingAnimator currentAnimator;
	private Label nextLabel;
	private MovingAnimator nextAnimator;
	
	/**
	 * Registers a listener on players 0 and 1 only, so the game is expected to have exactly those
	 * two.
	 */
	public void setGame(Game game)
	{
		this.game = game;
		for(int i = 0; i<2; i++)
			game.getPlayer(i).addPlayerListener(new CurrentPlayerLabelListener(this, game.getPlayer(i)));
		
		String text;
		// With playerIndex 0, or when the current player is not a LocalPlayer, the text names the
		// current player; otherwise the own-turn text is used.
		if (playerIndex == 0 || !(game.getCurrentPlayer() instanceof LocalPlayer)){
			text = "Ходит ";
			text += game.getCurrentPlayer().getData().getName();
		}
		else
			text = "Ваш ход";
		
		currentLabel.setText(text);
		currentLabel.setVisible(true);
		nextLabel.setVisible(true);
	}
	
	static void swapLabels(CurrentPlayerLabel label)
	{
		String text;
		if (label.playerIndex == 0 || !(label.game.getCurrentPlayer() instanceof LocalPlayer)){
			text = "Ходит ";
			text += label.game.getCurrentPlayer().getData().getName();
		}
		else
			text = "Ваш ход";
		
		// The swap is done before the text is set, so the label that was hidden becomes the
		// incoming one and the shown label goes out.
		Label tempLabel = label.nextLabel;
		label.nextLabel = label.currentLabel;
		label.currentLabel = tempLabel;
		
		MovingAnimator tempAnimator = label.nextAnimator;
		label.nextAnimator = label.currentAnimator;
		label.currentAnimator = tempAnimator;
		
		label.currentLabel.setText(text);
		label.currentLabel.SizeToText();
		// The incoming label starts just left of the control, bottom-aligned, then moves to x =
		// (width - labelWidth) / 2; a width of 300 and a label of 100 gives 100.
		label.currentLabel.setLocation(-label.currentLabel.getWidth(), label.getHeight() - label.currentLabel.getHeight());
		label.currentAnimator.MoveTo((label.getWidth() - label.currentLabel.getWidth())/2, label.currentLabel.getGeometry().getY());
		// The outgoing label keeps its x and rises to minus its own height, which places it just
		// above the control.
		label.nextAnimator.MoveTo(label.nextLabel.getGeometry().getX(), -label.nextLabel.getHeight());
	}
	
	public CurrentPlayerLabel(Control parent, int playerIndex)
	{
		super(parent);
		setBackgroundColor(0);
		this.playerIndex = playerIndex;
		
		currentLabel = new Label(this);
		currentAnimator = new MovingAnimator(currentLabel);
		
		nextLabel = new Label(this);
		nextAnimator = new MovingAnimator(nextLabel);
	}
}
