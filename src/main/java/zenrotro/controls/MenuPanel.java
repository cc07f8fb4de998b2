/*
 * Top-anchored sliding menu with four stacked push buttons that share one button listener, plus a
 * player listener attached to both players of the game at construction. Painting fills the body
 * with a light color, sets a corner image into its lower left and draws gray borders.
 * Package-level static accessors expose the buttons, the listener list and the forwarding listener
 * to other code in the package.
 */
package zenrotro.controls;

import zenrotro.ResourcesManager;
import zenrotro.game.Game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygui.Control;

public class MenuPanel extends MovablePanel {
	private CustomButton skipButton;
	private CustomButton surrenderButton;
	private CustomButton menuButton;
	private CustomButton exitButton;
	
	/**
	 * Registered MenuActionListeners; the static accessor returns this same Vector, not a copy.
	 */
	private Vector menuActionListeners = new Vector();
	private MenuActionListener menuListener = new MenuActionForwarder(this);
	
	public MenuPanel(Control parent, Game game) {
		// The tab is labelled "Меню" and is 125 px wide; true anchors the panel at the top of the
		// parent.
		super(parent, true, "Меню", 125);
		
		// setSize also moves the panel to its hidden spot using the parent's width, so the parent
		// needs its size before this runs.
		setSize(240, 300);
		
		MenuButtonListener buttonListener = new MenuButtonListener(this);
		
		// Buttons are 200x40 at x=20 with tops 60 px apart (15, 75, 135, 195), leaving 65 px below
		// the last one in the 300 px panel for the tab row.
		skipButton = new CustomButton(this);
		skipButton.setText("Пропустить ход");
		skipButton.setLocation(20, 15);
		skipButton.setSize(200, 40);
		skipButton.addActionListener(buttonListener);
		skipButton.setVisible(true);
		
		surrenderButton = new CustomButton(this);
		surrenderButton.setText("Сдаться");
		surrenderButton.setLocation(20, 75);
		surrenderButton.setSize(200, 40);
		surrenderButton.addActionListener(buttonListener);
		surrenderButton.setVisible(true);
		
		menuButton = new CustomButton(this);
		menuButton.setText("Выход в меню");
		menuButton.setLocation(20, 135);
		menuButton.setSize(200, 40);
		menuButton.addActionListener(buttonListener);
		menuButton.setVisible(true);
		
		exitButton = new CustomButton(this);
		exitButton.setText("Выход из игры");
		exitButton.setLocation(20, 195);
		exitButton.setSize(200, 40);
		exitButton.addActionListener(buttonListener);
		exitButton.setVisible(true);
		
		MenuPlayerListener playerListener = new MenuPlayerListener(this, game);
		// Only players 0 and 1 are subscribed, and one listener instance serves both.
		game.getPlayer(0).addPlayerListener(playerListener);
		game.getPlayer(1).addPlayerListener(playerListener);
	}

	protected final void paintBackground(Graphics g,
			int left,
			int top,
			int width,
			int height) {
		super.paintBackground(g, left, top, width, height);
		
		Image panelCorner = ResourcesManager.getMovablePanelCorner();
		
		g.setColor(0xe2fafc);
		// The body ends above the tab row. The first rect covers the full width down to the
		// corner's top, and the second fills the strip beside the corner image.
		g.fillRect(0, 0, getWidth(), getHeight() - getControlButton().getHeight() - panelCorner.getHeight());
		g.fillRect(panelCorner.getWidth(), getHeight() - getControlButton().getHeight() - panelCorner.getHeight(),
				getWidth() - panelCorner.getWidth(), panelCorner.getHeight());
		g.drawImage(panelCorner, 0, getHeight() - getControlButton().getHeight() - panelCorner.getHeight(), 0);
		
		g.setColor(0x787878);
		// The bottom border stops 2 px before the tab at the lower right: width 240 and tab width
		// 125 end it at x=113.
		g.drawLine(panelCorner.getWidth(), getHeight() - getControlButton().getHeight() - 1,
				getWidth() - getControlButton().getWidth() - 2, getHeight() - getControlButton().getHeight() - 1);
		g.drawLine(0, 0, 0, getHeight() - getControlButton().getHeight() - panelCorner.getHeight());
	}
	
	public void addMenuActionListener(MenuActionListener listener) {
		menuActionListeners.addElement(listener);
	}
	
	public void removeMenuActionListener(MenuActionListener listener) {
		menuActionListeners.removeElement(listener);
	}
	
	static CustomButton getSkipButton(MenuPanel panel) {
		return panel.skipButton;
	}
	
	static CustomButton getSurrenderButton(MenuPanel panel) {
		return panel.surrenderButton;
	}
	
	static CustomButton getMenuButton(MenuPanel panel) {
		return panel.menuButton;
	}
	
	static CustomButton getExitButton(MenuPanel panel) {
		return panel.exitButton;
	}
	
	static MenuActionListener getMenuListener(MenuPanel panel) {
		return panel.menuListener;
	}
	
	static Vector getMenuActionListeners(MenuPanel panel) {
		return panel.menuActionListeners;
	}
}
