/*
 * Top-anchored sliding panel showing a score column for each of the game's two players side by
 * side. Up and down arrow buttons scroll both lists in step, so their rows stay aligned. setMenu
 * adds a second MovingAnimator aimed at the menu panel and attaches a pointer listener to this
 * panel's tab. Painting draws the same body shape, corner and gray borders as the menu panel.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;
import zenrotro.game.Game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.Control;
import mygui.controls.List;

public class ScorePanel extends MovablePanel {
	/**
	 * Index i holds the column for game player i.
	 */
	private PlayerScoreControl[] columns = new PlayerScoreControl[2];
	private MovingAnimator menuAnimator;

	public ScorePanel(Control parent, Game game) {
		super(parent, true, "Счёт", 230);
		
		setSize(600, 300);
		
		for(int i = 0; i < 2; ++i) {
			columns[i] = new PlayerScoreControl(this, game.getPlayer(i));
			// Column i goes at x = 20 + i*(width+20), leaving a 20 px gap between the two.
			columns[i].setLocation(20 + i * (columns[i].getWidth() + 20), 15);
			columns[i].setVisible(true);
		}
		
		ScoreArrowButtonListener arrowListener = new ScoreArrowButtonListener(this);
		
		ArrowButton upArrowButton = new ArrowButton(this, true);
		upArrowButton.setLocation(555, 40);
		upArrowButton.addActionListener(arrowListener);
		upArrowButton.setVisible(true);
		
		ArrowButton downArrowButton = new ArrowButton(this, false);
		downArrowButton.setLocation(555, 140);
		downArrowButton.addActionListener(arrowListener);
		downArrowButton.setVisible(true);
	}
	
	public void setMenu(MenuPanel menu) {
		menuAnimator = new MovingAnimator(menu);
		getControlButton().addPointerActionListener(new ScorePanelToggleListener(this, menu));
	}
	
	protected final void paintBackground(Graphics g,
			int left,
			int top,
			int width,
			int height) {
		Image panelCorner = ResourcesManager.getMovablePanelCorner();
		
		g.setColor(0xe2fafc);
		g.fillRect(0, 0, getWidth(), getHeight() - getControlButton().getHeight() - panelCorner.getHeight());
		g.fillRect(panelCorner.getWidth(), getHeight() - getControlButton().getHeight() - panelCorner.getHeight(),
				getWidth() - panelCorner.getWidth(), panelCorner.getHeight());
		g.drawImage(panelCorner, 0, getHeight() - getControlButton().getHeight() - panelCorner.getHeight(), 0);
		
		g.setColor(0x787878);
		g.drawLine(panelCorner.getWidth(), getHeight() - getControlButton().getHeight() - 1,
				getWidth() - getControlButton().getWidth() - 2, getHeight() - getControlButton().getHeight() - 1);
		g.drawLine(0, 0, 0, getHeight() - getControlButton().getHeight() - panelCorner.getHeight());
	}
	
	static void scrollColumns(ScorePanel panel,
			ArrowButton arrow_button) {
		List list1 = panel.columns[0].getScoreList();
		List list2 = panel.columns[1].getScoreList();
		
		// Moves one row per press, starting from the first list's top index, which both lists
		// share.
		int topIndex = list1.getTopIndex() + (arrow_button.isUp() ? -1 : +1);
		
		// Visible rows come from the first list's height: 200/25 gives 8. With 11 items in the
		// longer list, maxTopIndex is 3, so a down press at index 3 stays at 3.
		int space = list1.getHeight()/list1.getItemHeight();
		List largestList = list1.getItemCount() > list2.getItemCount() ? list1 : list2;
		
		// Math.max keeps the bound at 0 when every item already fits.
		int maxTopIndex = Math.max(0, largestList.getItemCount() - space);
		
		if(topIndex < 0) topIndex = 0;
		if(topIndex > maxTopIndex) topIndex = maxTopIndex;

		list1.setTopIndex(topIndex);
		list2.setTopIndex(topIndex);
	}
	
	static MovingAnimator getMenuAnimator(ScorePanel score_panel) {
		return score_panel.menuAnimator;
	}
	
	static void scrollToBottom(ScorePanel panel) {
		List list1 = panel.columns[0].getScoreList();
		List list2 = panel.columns[1].getScoreList();
		
		int space = list1.getHeight()/list1.getItemHeight();
		List largestList = list1.getItemCount() > list2.getItemCount() ? list1 : list2;
		
		int maxTopIndex = Math.max(0, largestList.getItemCount() - space);

		// Jumps both lists to the last full page of the longer list, the same bound that
		// scrollColumns clamps to.
		list1.setTopIndex(maxTopIndex);
		list2.setTopIndex(maxTopIndex);
	}
}
