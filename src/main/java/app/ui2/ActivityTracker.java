/*
 * Holds one process-wide weak reference to an Activity, so tracking it doesn't keep the activity
 * from being collected. getActivity returns null before any setActivity call and after the
 * activity has been collected.
 */
package app.ui2;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ActivityTracker {

    private static ActivityTracker instance;
    private WeakReference<Activity> activityRef;

    private ActivityTracker() {
        // 私有构造方法，防止外部实例化
    }

    public static ActivityTracker getInstance() {
        if (instance == null) {
            instance = new ActivityTracker();
        }
        return instance;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public void setActivity(Activity activity) {
        if (activityRef == null) {
            activityRef = new WeakReference<>(activity);
        } else {
            // The old reference is cleared first, so anything still holding it sees null. Passing
            // null stores a reference to nothing.
            activityRef.clear();
            activityRef = new WeakReference<>(activity);
        }
    }
}
