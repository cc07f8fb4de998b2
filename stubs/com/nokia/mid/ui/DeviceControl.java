package com.nokia.mid.ui;

/**
 * Stand-in for Nokia's DeviceControl, a device API that no registry serves (see README).
 * Only the two calls ScreenSaverPreventer makes; the emulated phone has no backlight or
 * screensaver, so it keeps the last backlight level asked for and the time of the last
 * inactivity reset.
 */
public class DeviceControl {
	private static int lightLevel = -1;
	private static long lastActivityTime = 0;

	/**
	 * Ignores num and lights nothing, unlike Nokia's.
	 */
	public static void setLights(int num, int level) {
		lightLevel = level;
	}

	public static void resetUserInactivityTime() {
		lastActivityTime = System.currentTimeMillis();
	}
}
