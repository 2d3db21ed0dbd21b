/*
 * Runs a repeating tick about every 15 seconds for as long as the service exists. It does this by
 * arming an AlarmManager alarm that broadcasts ACTION_SAVE to a receiver the service registers
 * itself. onCreate registers that receiver, builds the matching PendingIntent and arms the first
 * alarm. Each broadcast calls the bound client's TimeIntervalCallback and then arms the next
 * alarm. Clients bind, reach the service through SyncBinder and set the callback. onDestroy
 * cancels the alarm and unregisters the receiver.
 */
package com.sf.ui.my.novel.manage;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.util.Log;

import androidx.annotation.Nullable;

import com.pridevik.L;
import com.calvitra.SfReaderApplication;

public class SynchronizationService extends Service {
    private static final String TAG = SynchronizationService.class.getSimpleName();
    /**
     * 15 * 1000 = 15000 ms. Each alarm is set this far past the elapsed-realtime clock at the
     * moment it is armed, so the ticks drift by however long each tick takes.
     */
    private static final int INTERVAL_MS = 15 * 1000;
    /**
     * This reads the application instance when the class is first initialised. The same string is
     * used for the IntentFilter and for the alarm's Intent, and that match is what routes the
     * alarm to the receiver.
     */
    public static final String ACTION_SAVE = SfReaderApplication.getInstance().getPackageName() + "_save_action";
    /**
     * Null until a bound client calls setCallback. Until then each tick still re-arms the alarm
     * but does nothing else.
     */
    private TimeIntervalCallback callback;

    /**
     * Returned from onBind so that a client in the same process can call setCallback on the
     * service directly.
     */
    public class SyncBinder extends Binder {
        public SynchronizationService getService() {
            return SynchronizationService.this;
        }
    }

    private AlarmManager alarmManager;
    private PendingIntent alarmIntent;

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_SAVE.equals(action)) {
                Log.d(TAG, "print action");
                if (callback != null) {
                    callback.onTick();
                }
                // exact alarms fire only once, so arm the next one
                scheduleAlarm();
            }
        }
    };

    /**
     * The alarm API is picked by platform level. The wakeup variants fire even when the device is
     * asleep.
     */
    private void scheduleAlarm() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Wakes up the device in Doze Mode
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL_MS, alarmIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + INTERVAL_MS, alarmIntent);
        } else {
            // Old APIs
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                    SystemClock.elapsedRealtime() + INTERVAL_MS,
                    INTERVAL_MS, alarmIntent);
        }
    }

    public void setCallback(TimeIntervalCallback callback) {
        this.callback = callback;
    }

    public interface TimeIntervalCallback {
        void onTick();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new SyncBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter intentFilter = new IntentFilter(ACTION_SAVE);
        registerReceiver(receiver, intentFilter);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        Intent alarmIntentTemp = new Intent();
        alarmIntentTemp.setAction(ACTION_SAVE);
        // From API 31 a PendingIntent must state its mutability. This intent is never filled in
        // later, so FLAG_IMMUTABLE is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmIntent = PendingIntent.getBroadcast(this, 0, alarmIntentTemp, PendingIntent.FLAG_IMMUTABLE);
        } else {
            alarmIntent = PendingIntent.getBroadcast(this, 0, alarmIntentTemp, 0);
        }
        scheduleAlarm();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        L.d("onDestroy");
        // The same PendingIntent object is passed so the pending alarm matches and is removed
        // before the receiver goes away.
        alarmManager.cancel(alarmIntent);
        unregisterReceiver(receiver);
    }

    /**
     * Whenever the service's own context unbinds any connection, the service also stops itself.
     */
    @Override
    public void unbindService(ServiceConnection conn) {
        super.unbindService(conn);
        stopSelf();
    }

}
