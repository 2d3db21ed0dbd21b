/*
 * Shows a delayed long toast carrying the app's configured name, and lets the newest pending one
 * be silenced. scheduleToast wraps the activity in a ToastTask, lists it and hands it to one
 * shared Timer with a 2000 ms delay. When the task fires it moves to the activity's UI thread,
 * checks canRun and, if still set, shows the toast and unlists itself. The manager is created on
 * the first getInstance call and reused afterwards.
 */
package app.support;

import android.app.Activity;
import android.widget.Toast;

import app.base.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class BackgroundToastManager {
    private static BackgroundToastManager instance;
    private Timer timer = null;
    private List<ToastTask> tasks = null;

    public class ToastTask extends TimerTask {
        private Activity activity;
        private boolean canRun = true;

        public ToastTask(Activity activity) {
            this.activity = activity;
        }

        public void setCanRun(boolean paramBoolean) {
            this.canRun = paramBoolean;
        }

        @Override
        public void run() {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (canRun) {
                        String msg = "应用[" + AppConfig.getInstance().getAppName() + "]已切换至后台运行";
                        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                        BackgroundToastManager.this.tasks.remove(ToastTask.this);
                    }
                }
            });
        }
    }

    private BackgroundToastManager() {
        this.tasks = new ArrayList();
        this.timer = new Timer();
    }

    public static BackgroundToastManager getInstance() {
        if (instance == null) {
            instance = new BackgroundToastManager();
        }
        return instance;
    }

    public void scheduleToast(final Activity activity) {
        ToastTask task = new ToastTask(activity);
        this.tasks.add(task);
        this.timer.schedule(task, 2000L);
    }

    /**
     * This affects only the newest listed task. After two scheduleToast calls, one cancel silences
     * the second while the first still shows after its 2000 ms. The silenced task still fires on
     * the Timer but does nothing.
     */
    public void cancelLastToast() {
        if (this.tasks.size() > 0) {
            this.tasks.get(this.tasks.size() - 1).setCanRun(false);
            this.tasks.remove(this.tasks.size() - 1);
        }
    }
}
