/*
 * Loads the six images used by the rules screens on a background thread and keeps them in static
 * fields. LoadResources starts a HelpResourcesLoader thread. loadImages reads the images in a
 * fixed order, stepping the help loading bar after each one, then sets resourcesLoaded. It then
 * schedules a HelpResourcesNotifier for the next animation frame. Listeners registered here are
 * reachable through getListeners, and the image getters return null until their image has been
 * created.
 */
package zenrotro;

import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import mygui.AnimationManager;
import mygui.controls.ProgressBar;

public class HelpResourcesManager
{

	public static boolean isResourcesLoaded()
	{
		return resourcesLoaded;
	}

	/**
	 * Returns null until loadImages has created this image.
	 */
	public static Image getField0()
	{
		return fieldImage0;
	}			
	
	public static Image getField1()
	{
		return fieldImage1;
	}

	public static Image getField2()
	{
		return fieldImage2;
	}

	public static Image getField3()
	{
		return fieldImage3;
	}

	public static Image getScore4()
	{
		return scoreImage4;
	}

	public static Image getField5()
	{
		return fieldImage5;
	}

	/**
	 * Returns at once; the images arrive later on the new thread.
	 */
	public static void LoadResources()
	{
		new Thread(new HelpResourcesLoader()).start();
	}

	/**
	 * Добавить слушателя загрузки ресурсов правил
	 * @param listener объект-слушатель загрузки ресурсов
	 */
	public static void addResourcesManagerListener(ResourcesManagerListener listener)
	{
		listeners.addElement(listener);
	}

	/**
	 * Удалить слушателя загрузки ресурсов правил
	 * @param listener объект-слушатель загрузки ресурсов
	 */
	public static void removeResourcesManagerListener(ResourcesManagerListener listener)
	{
		listeners.removeElement(listener);
	}

	//список слушателей
	private static Vector listeners = new Vector();
	//загружены ли все ресурсы
	private static volatile boolean resourcesLoaded = false;

	static void loadImages()
	{
		ProgressBar loadingProgressBar = ZenrotroMIDlet.getInstance().getMenus().getHelpLoadingScreenProgressBar();
		// The maximum of 6 matches the six images, so the bar is full only when every image has
		// loaded.
		loadingProgressBar.setMaximum(6);
		try
		{
			fieldImage0 = Image.createImage("/help/field0.png");
			loadingProgressBar.setValue(loadingProgressBar.getValue() + 1);
			fieldImage1 = Image.createImage("/help/field1.png");
			loadingProgressBar.setValue(loadingProgressBar.getValue() + 1);
			fieldImage2 = Image.createImage("/help/field2.png");
			loadingProgressBar.setValue(loadingProgressBar.getValue() + 1);
			fieldImage3 = Image.createImage("/help/field3.png");
			loadingProgressBar.setValue(loadingProgressBar.getValue() + 1);
			scoreImage4 = Image.createImage("/help/score4.png");
			loadingProgressBar.setValue(loadingProgressBar.getValue() + 1);
			fieldImage5 = Image.createImage("/help/field5.png");
			loadingProgressBar.setValue(loadingProgressBar.getValue() + 1);
		}
		catch (IOException e)
		{
			// An IOException stops the remaining images, but execution still falls through to mark
			// the resources loaded.
			e.printStackTrace();
		}
		resourcesLoaded = true;
		// The notification is deferred to the next animation frame instead of running on the
		// loading thread.
		AnimationManager.RegisterForNextFrame(new HelpResourcesNotifier(), null);
	}

	static Vector getListeners()
	{
		return listeners;
	}

	//изображения для экранов правил игры
	private static Image fieldImage0;
	private static Image fieldImage1;
	private static Image fieldImage2;
	private static Image fieldImage3;
	private static Image scoreImage4;
	private static Image fieldImage5;
}
