/*
 * Adds swipe-to-go-back to one activity by inflating a SwipeBackLayout. initSwipeLayout must run
 * first: it clears the window backgrounds, inflates the layout and registers a listener.
 * onPostCreate then passes the activity to attachToActivity. swipeLayout stays null until
 * initSwipeLayout runs, and until then findViewInLayout returns null. When a swipe touches an
 * edge, the activity is switched to translucent through reflection, and when the swipe settles at
 * zero, onScrollClosed is called.
 */
package app.swipeback;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import com.sf.ui.base.swipback.SwipeBackLayout;
import com.calvitra.base.R;

import java.lang.reflect.Method;

public class SwipeBackHelper {

    private Activity activity;

    public SwipeBackHelper(Activity activity) {
        this.activity = activity;
    }

    private SwipeBackLayout swipeLayout;

    public View findViewInLayout(int id) {
        return swipeLayout != null ? swipeLayout.findViewById(id) : null;
    }

    public SwipeBackLayout getSwipeLayout() {
        return swipeLayout;
    }

    /**
     * 通过反射将 Activity 转成透明
     */
    public void convertToTranslucent() {
        try {
            // The listener type is found by matching part of its simple name among Activity's
            // nested classes, because the method lookup needs it as the parameter type. Any
            // exception from the lookup or the call is caught and ignored, and the activity is
            // left unchanged.
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method method = Activity.class.getDeclaredMethod(
                    "convertToTranslucent", translucentConversionListenerClazz);
            method.setAccessible(true);
            // A null listener is passed, so nothing is notified when the conversion completes.
            method.invoke(activity, (Object) null);
        } catch (Throwable t) {
        }
    }

    public void onPostCreate() {
        if (swipeLayout != null) {
            swipeLayout.attachToActivity(activity);
        }
        // Runs after the attach step, and also runs when swipeLayout is null.
        onScrollClosed();
    }

    /** 初始化 SwipeLayout */
    public void initSwipeLayout() {
        // Both the window background and the decor view background are cleared, so neither draws
        // behind the swipe layout.
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        activity.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);

        swipeLayout = (SwipeBackLayout) LayoutInflater.from(activity).inflate(
                R.layout.swipeback_layout, null);
        swipeLayout.addSwipeListener(new SwipeBackLayout.SwipeListener() {

            @Override
            public void onScrollOverThreshold() {

            }

            @Override
            public void onScrollStateChange(int state, float scrollPercent) {
                // Only state 0 with a scroll percent of exactly 0 counts as closed. Every other
                // state or position is ignored.
                if (state == 0) {
                    if (scrollPercent == 0) {
                        onScrollClosed();
                    }
                }
            }

            @Override
            public void onEdgeTouch(int edgeFlag) {
                convertToTranslucent();
            }

        });
    }

    /**
     * An empty hook that subclasses can override. It is called once from onPostCreate and again
     * each time the swipe settles at zero.
     */
    public void onScrollClosed() {
        // do nothing
    }

}
