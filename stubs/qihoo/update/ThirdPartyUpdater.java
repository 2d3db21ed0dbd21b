// Stand-in for the 360 app store's update SDK (vendor code, not served), under the name the app
// imports: with no 360 store on the device there is nothing to check, so checkUpdate finds no update.
package update;

import android.content.Context;

public class ThirdPartyUpdater {
    private static final ThirdPartyUpdater INSTANCE = new ThirdPartyUpdater();

    private Context context;
    private int themeColor;
    private boolean debugMode;

    public static ThirdPartyUpdater getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int themeColor) {
        this.context = context.getApplicationContext();
        this.themeColor = themeColor;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Returns false: no 360 store answers here, so no update is offered for packageName.
     */
    public boolean checkUpdate(String packageName) {
        return false;
    }
}
