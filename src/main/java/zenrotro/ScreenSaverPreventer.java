package zenrotro;

import com.nokia.mid.ui.DeviceControl;

import mygui.AnimationManager;
import mygui.Animator;

/**
 * Keeps the device awake during a game; starts stopped, and start() is ignored while already
 * running.
 */
final class ScreenSaverPreventer implements Animator {
	ScreenSaverPreventer(GameRootControl gameRoot) {
		
	}
	private boolean stopped = true;

	public final void start() {
		if (!stopped) return;
		stopped = false;
		AnimationManager.RegisterForNextFrame(this, null);
	}

	public final void stop() {
		stopped = true;
	}

	public final void NextFrame(long currentTick, Object userData) {
		// After stop() the frame returns without re-registering, which ends the loop.
		if (stopped) return;
		String prevent = System.getProperty("com.nokia.mid.ui.screensaverprevention");

		// When the screensaver-prevention property is "true", the inactivity time is reset every 4
		// seconds instead of the backlight.
		if (prevent != null && prevent.equalsIgnoreCase("true")) {
		    DeviceControl.resetUserInactivityTime();
		    AnimationManager.RegisterForNextFrame(this, null, 4000);
		    return;
		}

		// Without the Nokia DeviceControl class, returns without rescheduling.
		try {
			Class.forName("com.nokia.mid.ui.DeviceControl");
		} catch (ClassNotFoundException ex) {
			return;
		}

		// keep the backlight on, refreshing it every 4 seconds
		DeviceControl.setLights(0, 70);
		AnimationManager.RegisterForNextFrame(this, null, 4000);
	}
}
