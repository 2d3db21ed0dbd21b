/*
 * View and window helpers: findActivity unwraps a Context to its Activity, which getWindowMetrics
 * needs, and anyMatch walks a view tree depth first, which hasFocusedChild and isInstanceOfAny
 * build on with their own tests.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.window.layout.WindowMetrics;

public final class ViewUtils {


    /**
     * Without an Activity behind the context the callback is never called; width and height are
     * the maximum window bounds in pixels, and density comes from the context's display metrics.
     */
    public static void getWindowMetrics(@Nullable Context context, @NonNull WindowMetricsCallback callback) {
        final Activity activity = findActivity(context);
        if (activity != null) {
            final WindowMetrics metrics = androidx.window.layout.WindowMetricsCalculator.getOrCreate().computeMaximumWindowMetrics(activity);
            callback.onMetrics(
                    metrics.getBounds().width(),
                    metrics.getBounds().height(),
                    context.getResources().getDisplayMetrics().density);
        }
    }

    public static boolean hasFocusedChild(@Nullable View view) {
        return anyMatch(view, View::hasFocus);
    }

    public static int generateViewIdCompat(int id) {
        // On API 17 and up a fresh id from View.generateViewId is returned and the argument is
        // ignored; older versions get back the id passed in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return View.generateViewId();
        } else {
            return id;
        }
    }

    @Nullable
    public static Activity findActivity(@Nullable Context context) {
        // Follows getBaseContext through nested ContextWrappers until an Activity appears; null,
        // or a wrapper around a non-Activity base, ends in null.
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return findActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static boolean isInstanceOfAny(@Nullable View view, Class<? extends View>[] classes) {
        return anyMatch(
                view,
                subView -> {
                    for (int i = 0; i < classes.length; i++) {
                        if (classes[i].isInstance(subView)) {
                            return true;
                        }
                    }
                    return false;
                });
    }

    public static boolean anyMatch(@Nullable View view, @NonNull ViewPredicate predicate) {
        // Tests the view itself before its children, so a matching root stops the walk at once;
        // children are visited in index order, and the first match returns true.
        if (view == null) {
            return false;
        }
        if (predicate.test(view)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            final ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                if (anyMatch(viewGroup.getChildAt(i), predicate)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 获取手机尺寸
     */
    public interface WindowMetricsCallback {
        /**
         * 获取手机尺寸回调
         *
         * @param width   宽
         * @param height  高
         * @param density 像素密度
         */
        void onMetrics(float width, float height, float density);
    }

    public interface ViewPredicate {
        boolean test(@NonNull View view);
    }

}
