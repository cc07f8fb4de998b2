/*
 * Serves as the MIDP entry point and a static singleton that the rest of the program reaches
 * through getInstance. The constructor opens settings, starts the animation system and builds the
 * canvas and menus before showing them. startApp then begins resource loading, and destroyApp
 * closes settings and stops animations.
 */
package zenrotro;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import mygui.AnimationManager;
import mygui.ControlCanvas;

public class ZenrotroMIDlet extends MIDlet
{
	private static ZenrotroMIDlet instance;
	private ControlCanvas mainCanvas;
	private Menus menus;

	public ZenrotroMIDlet()
	{
		// The instance is stored first, so code run by the rest of the constructor can already
		// reach it through getInstance.
		instance = this;

		GlobalProperties.Initialise();

		//инициализация анимаций
		AnimationManager.Initialize();
		//создание игрового окна
		mainCanvas = new ControlCanvas();
		//создание меню
		menus = new Menus();
		// Init runs before the menus become the canvas root and before the canvas is shown.
		menus.Init();
		//отображение
		mainCanvas.setRootControl(menus);
		Display.getDisplay(this).setCurrent(mainCanvas);
	}

	public static ZenrotroMIDlet getInstance()
	{
		return instance;
	}

	public Menus getMenus()
	{
		return menus;
	}

	public ControlCanvas getMainCanvas()
	{
		return mainCanvas;
	}

	public void startApp()
	{
		//загрузка ресурсов
		ResourcesManager.addResourcesManagerListener(new MidletStartListener(this));
		// The listener is added before loading begins, so it is in place when loading finishes.
		ResourcesManager.StartLoadingResources();

		AnimationManager.StartAnimations();
	}

	final void returnToMainMenu()
	{
		menus.GoToMainMenu();
	}

	public void pauseApp()
	{

	}

	public void destroyApp(boolean unconditional)
	{
		// Settings are closed before the MIDlet reports itself destroyed.
		GlobalProperties.Destroy();
		AnimationManager.StopAnimations();
		
		notifyDestroyed();
	}
}
