// Stand-in for AnyThink's Pangle adapter com.anythink.network.toutiao.TTATInitManager (not
// served): holds the controller the app gives the Pangle SDK.
package com.anythink.network.toutiao;

import com.bytedance.sdk.openadsdk.TTCustomController;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private volatile TTCustomController customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTCustomController controller) {
        customController = controller;
    }
}
