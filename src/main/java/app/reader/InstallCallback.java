/*
 * Single-method callback that reports an app id, a channel id and a code.
 */
package app.reader;

import android.content.Context;

public interface InstallCallback {
    void report(Context context, String appId, String channelId, String code);
}
