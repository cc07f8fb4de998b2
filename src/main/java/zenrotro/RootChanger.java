/*
 * Swaps the canvas's root control behind a curtain animation: ChangeRoot records the new root and
 * opens a curtain over the old root, and applyCurrentRoot later installs the recorded root under a
 * closing curtain. A game root is initialised there first, and if that throws IOException the
 * start game menu takes its place with an error dialog. ChangeRoot must come before
 * applyCurrentRoot, which detaches the curtain that ChangeRoot made.
 */
package zenrotro;

import zenrotro.controls.CustomButton;
import zenrotro.controls.OptionsDialog;

import java.io.IOException;

import mygui.Control;

public class RootChanger
{
	private static CurtainTransition transition;
	private static Control currentRoot;
	private static OptionsDialog errorDialog;
	
	public static void ChangeRoot(Control root)
	{
		currentRoot = root;
		
		Control canvasRoot = ZenrotroMIDlet.getInstance().getMainCanvas().getRootControl();

		// Создаём переходный экран
		transition = new CurtainTransition(canvasRoot);
		transition.setGeometry(canvasRoot.getGeometry());
		transition.open();
		transition.setVisible(true);
	}
	
	static void applyCurrentRoot()
	{
		// Cleared on each call so a dialog from an earlier failed switch is not shown again.
		errorDialog = null;
		if (currentRoot instanceof GameRootControl)
		{
			GameRootControl gameRoot = (GameRootControl) currentRoot;
			try
			{
				gameRoot.initGame();
			}
			catch (IOException e)
			{
				// Заменяем игровой экран на меню начала игры
				Menus menus = ZenrotroMIDlet.getInstance().getMenus();
				menus.ShowStartGameMenu();
				currentRoot = menus;
				errorDialog = new OptionsDialog(currentRoot);
			}
		}
	
		// Создаём новый переход
		CurtainTransition t = new CurtainTransition(currentRoot);
		t.setGeometry(t.getParent().getGeometry());
		// The closing curtain starts from frame 9, the last of the ten curtain frames.
		CurtainTransition.setCurtainFrame(t, ResourcesManager.getCurtainFrame(9));
		t.setVisible(true);
		t.close();
		ZenrotroMIDlet.getInstance().getMainCanvas().setRootControl(currentRoot);
		// The dialog is set up and shown only after the menus have become the canvas root.
		if (errorDialog != null)
		{
			errorDialog.setMessageText("Ошибка при подключении!");
			CustomButton ok = errorDialog.addButton("OK");
			ok.addActionListener(new HideRootDialogListener());
			errorDialog.Show();
		}
		// Detaches the opening curtain, which was placed on the old root.
		transition.setParent(null);
	}

	static OptionsDialog getErrorDialog()
	{
		return errorDialog;
	}
}
