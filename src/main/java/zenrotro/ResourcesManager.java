/*
 * Holds the game's images in static fields, read everywhere through the public getters, which
 * return whatever is stored and so give null before a field has been set. StartLoadingResources
 * runs a ResourcesLoader on a new thread, and the package-private setters, array getters and
 * getListeners give package code write access to the same static state. Loading progress is shown
 * on the Menus loading screen: computeProgressStep sizes one step from what is left on the bar,
 * and advanceProgress adds that step.
 */
package zenrotro;

import java.util.Vector;

import javax.microedition.lcdui.Image;

import mygui.controls.ProgressBar;

public class ResourcesManager
{
	public static Image getCellImage(int color)
	{
		// color indexes an array of 5, so valid values are 0 to 4.
		return cellImages[color];
	}

	public static Image getGradientImage(int fromColor, int toColor, int frameNumber)
	{
		// Indexes a 4x4x10 table, so both colours range 0 to 3 and frameNumber ranges 0 to 9.
		return gradientImages[fromColor][toColor][frameNumber];
	}
	public static Image getFieldBackground()
	{
		return fieldBackground;
	}

	public static Image getLetterBackground()
	{
		return letterBackground;
	}

	public static Image getLetterBoardBackground()
	{
		return letterBoardBackground;
	}

	public static Image getEmptyBoardBackground()
	{
		return emptyBoardBackground;
	}

	public static Image getControlButtonSkew()
	{
		return controlButtonSkew;
	}

	public static Image getControlButtonFill()
	{
		return controlButtonFill;
	}

	public static Image getOptionsDialogCorner()
	{
		return optionsDialogCorner;
	}

	public static Image getOptionsDialogEdge()
	{
		return optionsDialogEdge;
	}

	public static Image getLogo()
	{
		return logo;
	}

	public static Image getGameBackground()
	{
		return gameBackground;
	}

	public static Image getGreenAttempt()
	{
		return greenAttempt;
	}
	
	public static Image getRedAttempt()
	{
		return redAttempt;
	}

	public static Image getUpButton()
	{
		return upButton;
	}

	public static Image getFemaleIcon()
	{
		return femaleIcon;
	}
	
	public static Image getMaleIcon()
	{
		return maleIcon;
	}
	
	public static Image getButtonCorner()
	{
		return buttonCorner;
	}

	public static Image getButtonEdge()
	{
		return buttonEdge;
	}

	public static Image getDisabledButtonCorner()
	{
		return disabledButtonCorner;
	}

	public static Image getDisabledButtonEdge()
	{
		return disabledButtonEdge;
	}
	
	public static Image getPressedButtonCorner()
	{
		return pressedButtonCorner;
	}

	public static Image getPressedButtonEdge()
	{
		return pressedButtonEdge;
	}

	public static Image getCheckedButtonCorner()
	{
		return checkedButtonCorner;
	}

	public static Image getCheckedButtonEdge()
	{
		return checkedButtonEdge;
	}
	
	public static Image getMovablePanelCorner()
	{
		return movablePanelCorner;
	}
	
	public static Image getSelectedLetterFrame(int frameNumber)
	{
		// frameNumber ranges 0 to 4.
		return selectedLetterFrames[frameNumber];
	}
	
	public static Image getCurtainFrame(int frameNumber)
	{
		// frameNumber ranges 0 to 9, and RootChanger asks for 9, the last frame.
		return curtainFrames[frameNumber];
	}
	
	public static void StartLoadingResources()
	{
		// Returns at once, because the loading runs on its own thread.
		new Thread(new ResourcesLoader()).start();
	}

	public static void addResourcesManagerListener(ResourcesManagerListener listener)
	{
		// Vector methods are synchronized on the vector, which matters because the listeners are
		// shared with the loader thread.
		listeners.addElement(listener);
	}

	public static void removeResourcesManagerListener(ResourcesManagerListener listener)
	{
		listeners.removeElement(listener);
	}

	/**
	 * The caller thread and the loader thread share this through getListeners.
	 */
	private static Vector listeners = new Vector();
	private static Image[] cellImages = new Image[5];
	private static Image[][][] gradientImages = new Image[4][4][10];
	private static Image fieldBackground;
	private static Image letterBackground;
	private static Image letterBoardBackground;
	private static Image emptyBoardBackground;
	private static Image controlButtonSkew;
	private static Image controlButtonFill;
	private static Image optionsDialogCorner;
	private static Image optionsDialogEdge;
	private static Image logo;
	private static Image greenAttempt;
	private static Image redAttempt;
	private static Image upButton;
	private static Image gameBackground;
	private static Image maleIcon;
	private static Image femaleIcon;
	private static Image[] selectedLetterFrames = new Image[5];
	private static Image[] curtainFrames = new Image[10];
	
	private static Image buttonCorner; 
	private static Image buttonEdge;
	private static Image pressedButtonCorner; 
	private static Image pressedButtonEdge;
	private static Image checkedButtonCorner;
	private static Image checkedButtonEdge;
	private static Image disabledButtonCorner;
	private static Image disabledButtonEdge;
	private static Image movablePanelCorner;
	
	/**
	 * The amount each advanceProgress call adds to the loading bar, set by computeProgressStep.
	 */
	private static int progressStep;

	// The remaining progress is always split into 12 steps
	static void computeProgressStep(int framesCount)
	{
		// Menus must already be initialised, since the bar belongs to its loading screen.
		Menus menus = ZenrotroMIDlet.getInstance().getMenus();
		ProgressBar progressBar = menus.getLoadingScreenProgressBar();
		int delta = progressBar.getMaximum() - progressBar.getValue();
		// Integer division drops the remainder: with maximum 100 and value 40 the delta is 60 and
		// the step is 5, and with a delta of 65 the step is still 5, so twelve steps stop 5 short.
		progressStep = delta / 12;
	}

	/**
	 * Returns the array itself, not a copy, so its slots can be filled in place.
	 */
	static Image[] getCellImages()
	{
		return cellImages;
	}

	/**
	 * Each setter stores the image and returns it, so a loaded image can be assigned and used in
	 * one expression.
	 */
	static Image setFieldBackground(Image image)
	{
		fieldBackground = image;
		return image;
	}

	static void advanceProgress()
	{
		Menus menus = ZenrotroMIDlet.getInstance().getMenus();
		ProgressBar progressBar = menus.getLoadingScreenProgressBar();
		// No clamping happens here, so what happens past the maximum is left to ProgressBar.
		progressBar.setValue(progressBar.getValue() + progressStep);
	}

	static Image setLetterBackground(Image image)
	{
		letterBackground = image;
		return image;
	}

	static Image setLetterBoardBackground(Image image)
	{
		letterBoardBackground = image;
		return image;
	}

	static Image setEmptyBoardBackground(Image image)
	{
		emptyBoardBackground = image;
		return image;
	}

	static Image setControlButtonSkew(Image image)
	{
		controlButtonSkew = image;
		return image;
	}

	static Image setControlButtonFill(Image image)
	{
		controlButtonFill = image;
		return image;
	}

	static Image setOptionsDialogCorner(Image image)
	{
		optionsDialogCorner = image;
		return image;
	}

	static Image setOptionsDialogEdge(Image image)
	{
		optionsDialogEdge = image;
		return image;
	}

	static Image setGreenAttempt(Image image)
	{
		greenAttempt = image;
		return image;
	}

	static Image setRedAttempt(Image image)
	{
		redAttempt = image;
		return image;
	}

	static Image setUpButton(Image image)
	{
		upButton = image;
		return image;
	}

	static Image setLogo(Image image)
	{
		logo = image;
		return image;
	}

	static Image setGameBackground(Image image)
	{
		gameBackground = image;
		return image;
	}

	static Image setMaleIcon(Image image)
	{
		maleIcon = image;
		return image;
	}

	static Image setFemaleIcon(Image image)
	{
		femaleIcon = image;
		return image;
	}

	static Image setButtonCorner(Image image)
	{
		buttonCorner = image;
		return image;
	}

	static Image setButtonEdge(Image image)
	{
		buttonEdge = image;
		return image;
	}

	static Image setPressedButtonCorner(Image image)
	{
		pressedButtonCorner = image;
		return image;
	}

	static Image setPressedButtonEdge(Image image)
	{
		pressedButtonEdge = image;
		return image;
	}

	static Image setCheckedButtonCorner(Image image)
	{
		checkedButtonCorner = image;
		return image;
	}

	static Image setCheckedButtonEdge(Image image)
	{
		checkedButtonEdge = image;
		return image;
	}

	static Image setDisabledButtonCorner(Image image)
	{
		disabledButtonCorner = image;
		return image;
	}

	static Image setDisabledButtonEdge(Image image)
	{
		disabledButtonEdge = image;
		return image;
	}

	static Image setMovablePanelCorner(Image image)
	{
		movablePanelCorner = image;
		return image;
	}

	/**
	 * Returns the 4x4x10 table itself, so it can be filled in place.
	 */
	static Image[][][] getGradientImages()
	{
		return gradientImages;
	}

	static Image[] getSelectedLetterFrames()
	{
		return selectedLetterFrames;
	}
	
	/**
	 * Returns the 10-slot array itself, not a copy.
	 */
	static Image[] getCurtainFrames()
	{
		return curtainFrames;
	}

	/**
	 * Hands package code the listener vector itself, not a copy.
	 */
	static Vector getListeners()
	{
		return listeners;
	}
}
