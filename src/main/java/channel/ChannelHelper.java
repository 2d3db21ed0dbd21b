package channel;

import android.content.Context;
import android.text.TextUtils;

/** Settles the distribution channel the app reports. */
public class ChannelHelper {
    /** The packaged channel when one is set, else "HomePage", the app's default channel. */
    public static String resolveChannel(Context context, String packagedChannel) {
        return TextUtils.isEmpty(packagedChannel) ? "HomePage" : packagedChannel;
    }
}
