package zenrotro;

import zenrotro.controls.MovingListener;

/**
 * First phase of a panel slide: runs when rightPanel is off-screen, swaps the visible panel and
 * starts the move back.
 */
final class MovedToPanelListener implements MovingListener
{
	private final StartGameMenu menu;
	private final MovingListener next;// следующий в очереди обработчик событий
	
	MovedToPanelListener (StartGameMenu menu, MovingListener next)
	{
		this.menu = menu;
		this.next = next;
	}

	public final void Moved()
	{
		StartGameMenu.getActiveEditor(menu).setVisible(false);// Скрыть текущую активную панель
		StartGameMenu.setActiveEditor(menu, StartGameMenu.getPendingPanel(menu));// Задать новую панель активной
		StartGameMenu.getActiveEditor(menu).setVisible(true);// Показать новую панель
		
		// Removes itself before adding the next listener, so the return move does not run the swap
		// again.
		StartGameMenu.getAnimator(menu).removeMovingListener(this);
		StartGameMenu.getAnimator(menu).addMovingListener(next);// следующая задача - задвинуть обратно на место
		// 250 is rightPanel's x position in the menu layout.
		StartGameMenu.getAnimator(menu).MoveTo(250, StartGameMenu.getRightPanel(menu).getGeometry().getY());
	}
	
}
