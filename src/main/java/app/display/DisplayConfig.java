package app.display;

import android.os.SystemProperties;

public class DisplayConfig {

    /**
     * Read once at class initialization; later property changes are not seen.
     */
    public static final int density = readDensity();

    private static int readDensity() {

        int densityDpi = 160;

        // The emulator property takes precedence over the device property.
        densityDpi = SystemProperties.getInt("ro.sf.lcd_density", densityDpi);
        densityDpi = SystemProperties.getInt("qemu.sf.lcd_density", densityDpi);

        return densityDpi;
    }

}
