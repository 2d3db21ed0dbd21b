// Stand-in for Umeng push's Meizu channel org.android.agoo.mezu.MeizuPushReceiver (not served):
// there is no Meizu push service, so the broadcasts it would get are ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
