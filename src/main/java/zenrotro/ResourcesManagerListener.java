/*
 * Callback interface registered with ResourcesManager for the moment resources finish loading.
 */
package zenrotro;

public interface ResourcesManagerListener
{
	public void ResourcesLoaded();
}
