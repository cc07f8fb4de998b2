/*
 * Lays out each menu screen as a screen-sized cell on one large background tiler, and shows a
 * screen by shifting the tiler so that screen's cell sits at the origin. Init must run first: it
 * builds the tiler, the screens and the logo, and sets the loading screen as the current control,
 * which setActiveControl needs to be non-null. The Show methods jump the tiler at once, while the
 * GoTo methods go through slideToControl, which hands the move to the moving animator. Static
 * accessors that take a Menus argument let package helpers such as the moving listeners read and
 * set its private state.
 */
package zenrotro;

import zenrotro.controls.MovingAnimator;
import zenrotro.help.HelpLoadingScreen;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import mygui.Control;
import mygui.controls.ImageView;
import mygui.controls.ProgressBar;

public class Menus extends Control
{	
	private BackgroundTiler backgroundTiler;
	private Control currentControl;
	private LoadingScreen loadingScreen;
	private MainMenu mainMenu;
	private AboutAuthorsMenu aboutAuthorsMenu;
	private StartGameMenu startGameMenu;
	private StartBluetoothGameMenu startBluetoothGameMenu;
	private HelpLoadingScreen helpLoadingScreen;
	private Control[] helpMenus;
	private MovingAnimator movingAnimator;
	private ImageView logoView;
	private Image menuBackground;
	private boolean toMainMenu;
	
	public Menus()
	{
		super(ZenrotroMIDlet.getInstance().getMainCanvas());
		setSize(640, 360);
	}
	
	public void Init()
	{
		backgroundTiler = new BackgroundTiler(this, this);
		backgroundTiler.setBackgroundColor(0);
		// The tiler spans 4 screens across and 8 down, so a 640x360 control gives 2560x2880,
		// enough room for the grid of screen cells placed below.
		backgroundTiler.setSize(getWidth() << 2, getHeight() << 3);
		
		movingAnimator = new MovingAnimator(backgroundTiler);
		loadingScreen = new LoadingScreen(this);

		// Cells are counted in screen sizes: loading at column 1 row 0, main menu at column 1 row
		// 1, about at column 1 row 2, start game at column 2 and Bluetooth at column 3 on row 1,
		// and help loading at column 0 row 1.
		loadingScreen.setLocation(getWidth(), 0);
		loadingScreen.setVisible(true);
		
		mainMenu = new MainMenu(this);
		mainMenu.setLocation(getWidth(), getHeight());
		mainMenu.setVisible(true);
		
		aboutAuthorsMenu = new AboutAuthorsMenu(this);
		aboutAuthorsMenu.setLocation(getWidth(), getHeight() << 1);
		aboutAuthorsMenu.setVisible(true);
		
		startGameMenu = new StartGameMenu(this);
		startGameMenu.setLocation(getWidth() << 1, getHeight());
		startGameMenu.setVisible(true);
		
		startBluetoothGameMenu = new StartBluetoothGameMenu(this);
		startBluetoothGameMenu.setLocation(getWidth() * 3, getHeight());
		startBluetoothGameMenu.setVisible(true);

		helpLoadingScreen = new HelpLoadingScreen(this);
		helpLoadingScreen.setLocation(0, getHeight());
		helpLoadingScreen.setVisible(true);
		
		try
		{
			logoView = new ImageView(this, Image.createImage("/logo.png"));	
		}
		catch (IOException e)
		{
		}
		// The logo is placed 50 pixels from the left and centred vertically, and it is owned by
		// Menus, not by the tiler.
		logoView.setLocation(50, (getHeight() - logoView.getHeight()) / 2);
		logoView.setVisible(true);
		
		currentControl = loadingScreen;
		
		// Negating the current control's position brings its cell into view: the loading screen at
		// (640, 0) puts the tiler at (-640, 0).
		backgroundTiler.setLocation(-currentControl.getGeometry().getX(), -currentControl.getGeometry().getY());
		backgroundTiler.setVisible(true);
		
		try
		{
			menuBackground = Image.createImage("/menu_bg.png");
		}
		catch (IOException e)
		{
		}
		
		setVisible(true);
	}
	
	/**
	 * The old current control is disabled and the new one enabled, so the screen left behind takes
	 * no more input.
	 */
	private void setActiveControl(Control control)
	{
		currentControl.setEnabled(false);
		currentControl = control;
		currentControl.setEnabled(true);
	}
	
	public ProgressBar getLoadingScreenProgressBar()
	{
		return loadingScreen.getProgressBar();
	}
	
	public ProgressBar getHelpLoadingScreenProgressBar()
	{
		return helpLoadingScreen.getProgressBar();
	}
	
	/**
	 * The menu screens are given this as their owner, as StartBluetoothGameMenu shows, so their
	 * locations are in tiler coordinates.
	 */
	public Control getMenusOwner()
	{
		return backgroundTiler;
	}
	
	public void ShowMainMenu()
	{
		setActiveControl(mainMenu);
		// Jumps without animation: for the main menu at (640, 360) the tiler goes to (-640, -360).
		backgroundTiler.setLocation(-currentControl.getGeometry().getX(), -currentControl.getGeometry().getY());
	}
	
	public void ShowStartGameMenu()
	{
		setActiveControl(startGameMenu);
		backgroundTiler.setLocation(-currentControl.getGeometry().getX(), -currentControl.getGeometry().getY());
	}
	
	public void GoToMainMenu()
	{
		// The flag is set before the listener is added and the slide starts, so it is true for the
		// whole move, and GoToHelpMenu clears it when it has to wait for help resources.
		toMainMenu = true;
		movingAnimator.addMovingListener(new LogoShowListener(this));
		slideToControl(mainMenu);
	}
	
	public void GoToAboutAuthorsMenu()
	{
		logoView.setVisible(true);
		// Shows the Menus-owned logo and hides the main menu's own logo before sliding away.
		mainMenu.HideLogo();
		slideToControl(aboutAuthorsMenu);
	}
	
	public void GoToStartGameMenu()
	{
		slideToControl(startGameMenu);
	}
	
	public void GoToStartBluetoothGameMenu(PlayerData mainPlayer)
	{
		// Slides only when Activate reports that Bluetooth started, and otherwise Activate has
		// already shown an error dialog and the current screen stays.
		if (startBluetoothGameMenu.Activate(mainPlayer))
		{
			slideToControl(startBluetoothGameMenu);
		}
	}
	
	public void GoToHelpMenu(int index)
	{
		// helpMenus is indexed only once help resources are loaded, since it is null until
		// setHelpMenus is called.
		if (HelpResourcesManager.isResourcesLoaded())
		{
			slideToControl(helpMenus[index]);
		}
		else
		{
			// Not loaded yet: it slides to the help loading screen, clears toMainMenu, and
			// registers a loader listener and a moving listener.
			slideToControl(helpLoadingScreen);
			toMainMenu = false;
			HelpResourcesManager.addResourcesManagerListener(new HelpMenusLoader(this));
			movingAnimator.addMovingListener(new HelpLoadListener(this));
		}
	}
	
	private void slideToControl(Control control)
	{
		setActiveControl(control);
		int newX = -currentControl.getGeometry().getX();
		int newY = -currentControl.getGeometry().getY();
		// The animator is started only when the tiler is not already at the target, so asking for
		// the current screen does no move.
		if (backgroundTiler.getGeometry().getX() != newX || backgroundTiler.getGeometry().getY() != newY)
		{
			movingAnimator.MoveTo(newX, newY);
		}
	}

	static MainMenu getMainMenu(Menus menus)
	{
		return menus.mainMenu;
	}

	static ImageView getLogoView(Menus menus)
	{
		return menus.logoView;
	}

	static MovingAnimator getMovingAnimator(Menus menus)
	{
		return menus.movingAnimator;
	}

	/**
	 * Stores and returns the array, so a caller can assign it and use it in one expression.
	 */
	static Control[] setHelpMenus(Menus menus, Control[] helpMenus)
	{
		menus.helpMenus = helpMenus;
		return helpMenus;
	}

	static Control[] getHelpMenus(Menus menus)
	{
		return menus.helpMenus;
	}

	static boolean isToMainMenu(Menus menus)
	{
		return menus.toMainMenu;
	}

	static Image getMenuBackground(Menus menus)
	{
		return menus.menuBackground;
	}
}
