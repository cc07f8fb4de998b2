package zenrotro;

import mygui.Animator;

/** Аниматор события загрузки всех данных ресурсов
 */
final class ResourcesLoadingAnimator implements Animator
{
	
	ResourcesLoadingAnimator (ResourcesLoader loader)
	{
	}
	
	public final void NextFrame(long time, Object state)
	{
		// Вызвать всех подписчиков на событие загрузки данных
		// всех ресурсов
		for (int i=0; i<ResourcesManager.getListeners().size(); i++)
		{
			((ResourcesManagerListener)ResourcesManager.getListeners().elementAt(i)).ResourcesLoaded();
		}
	}
	
}
