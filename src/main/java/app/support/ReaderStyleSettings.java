/*
 * Stores the night-mode flag and a light value through AppSettingManager, and picks the day or
 * night value for the current mode.
 */
package app.support;

import app.reader.AppSettingManager;

public class ReaderStyleSettings {
    private static final String LIGHT_KEY = "novel.reader.style.key.light";
    public static final String NIGHT_MODE_KEY = "novel.reader.style.key.night.mode";
    /**
     * Holds -1 until isNightMode or setNightMode runs, then mirrors the stored integer.
     */
    public static int nightMode = -1;
    public static int dayValue = 100;
    public static int nightValue = 40;

    public static int getLightValue() {
        return AppSettingManager.getInstance().getInt(LIGHT_KEY, 80);
    }

    public static int getCurrentValue() {
        int value = isNightMode() ? nightValue : dayValue;
        // Floors the result at 10. With nightValue set to 5 in night mode this returns 10; the
        // defaults give 100 by day and 40 by night.
        return value < 10 ? 10 : value;
    }

    public static boolean isNightMode() {
        int i = AppSettingManager.getInstance().getInt(NIGHT_MODE_KEY, 0);
        nightMode = i;
        return i == 1;
    }

    public static void setNightMode(boolean mode) {
        nightMode = mode ? 1 : 0;
        AppSettingManager.getInstance().putInt(NIGHT_MODE_KEY, nightMode);
    }

    public static void setLightValue(int value) {
        AppSettingManager.getInstance().putInt(LIGHT_KEY, value);
    }
}
