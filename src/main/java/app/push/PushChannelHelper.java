/*
 * Creates the default Android notification channel for push messages, guarded by a created flag
 * kept in PushSettings. setupChannel returns at once below API 26. Otherwise it passes the work to
 * a background thread, which checks the flag, picks a name, creates the channel through the static
 * createChannelFor and stores whether creation succeeded. A failed attempt stores false, so a
 * later setupChannel call tries again.
 */
package app.push;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.heytap.mcssdk.R;

import app.pushutils.PushSettings;
import util.threads.ThreadManager;

/**
 * Description: 推送通道帮助类<br/>
 */
public class PushChannelHelper {
	/**
	 * channel invalid before SDK 26
	 */
	@TargetApi(Build.VERSION_CODES.O) private boolean createChannel(Context context, String id, String name, int importance) {
		if (context == null) return false;

		NotificationManager notificationManager =
				(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		if (notificationManager == null) return false;

		NotificationChannel channel = new NotificationChannel(id, name, importance);
		notificationManager.createNotificationChannel(channel);
		return true;
	}


	/**
	 * Static entry point to the private createChannel of the given instance; it adds no checks, so
	 * a null channelProvider throws.
	 */
	public static boolean createChannelFor(PushChannelHelper channelProvider, Context context, String id, String name, int importance) {

		return channelProvider.createChannel(context,id,name,importance);
	}

	public void setupChannel(Context context) {
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
			// nothing to do before SDK 26
			return;
		}
		// Held in a local because inside the anonymous Runnable, this would refer to the Runnable.
		final PushChannelHelper channelProvider = this;
		ThreadManager.execute(new Runnable() {
			@Override public void run() {
				if (PushSettings.getInstance().isChannelCreated()) {
					return;
				}
				// Falls back to the built-in name when the string resource resolves to empty.
				String name = context.getString(R.string.system_default_channel);
				if (TextUtils.isEmpty(name)) {
					name = defaultChannelName;
				}
				boolean create = createChannelFor(channelProvider, context, channelId, name, importance);
				// Records the outcome: false, from a null context or a missing notification
				// service, leaves the flag clear so the next setupChannel call retries.
				PushSettings.getInstance().setChannelCreated(create);


			}
		});

	}



	public static final String channelId = "Heytap PUSH";
	private static final String defaultChannelName = "System Default Channel";
	private static final int importance = NotificationManager.IMPORTANCE_DEFAULT;
}
