/*
 * Re-enables the start menu's active panel when a slide finishes, undoing the disable that
 * slideToPanel applies before the slide.
 */
package zenrotro;

import zenrotro.controls.MovingListener;

final class EnableEditorListener implements MovingListener
{
	private final StartGameMenu menu;
	
	EnableEditorListener (StartGameMenu menu)
	{
		this.menu = menu;
	}

	public final void Moved()
	{
		StartGameMenu.getActiveEditor(menu).setEnabled(true);// включить панель редактирования данных игрока
	}
	
}
