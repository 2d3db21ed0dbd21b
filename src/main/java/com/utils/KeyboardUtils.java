package com.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows and hides the soft keyboard and reports its height changes to one listener per activity.
 */
public final class KeyboardUtils {

    // The listener is held weakly: it refers to its activity, and a strong value would keep the
    // weak key alive. The decor view's observer keeps it alive while the activity lives.
    private static final Map<Activity, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>> LISTENERS = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    public static void showSoftInput(Activity activity) {
        showSoftInput(focusOrDecor(activity));
    }

    public static void showSoftInput(View view) {
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(Activity activity) {
        hideSoftInput(focusOrDecor(activity));
    }

    public static void hideSoftInput(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static boolean isSoftInputVisible(Activity activity) {
        return getSoftInputHeight(activity) > 0;
    }

    /**
     * Replaces the activity's earlier listener; it is called with the keyboard height (0 when
     * hidden) each time that height changes.
     */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        unregisterSoftInputChangedListener(activity);
        View decor = activity.getWindow().getDecorView();
        final int[] last = {getSoftInputHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            int height = getSoftInputHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        LISTENERS.put(activity, new WeakReference<>(layoutListener));
    }

    public static void unregisterSoftInputChangedListener(Activity activity) {
        WeakReference<ViewTreeObserver.OnGlobalLayoutListener> ref = LISTENERS.remove(activity);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = ref == null ? null : ref.get();
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
    }

    private static int getSoftInputHeight(Activity activity) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(activity.getWindow().getDecorView());
        return insets == null ? 0 : insets.getInsets(WindowInsetsCompat.Type.ime()).bottom;
    }

    private static View focusOrDecor(Activity activity) {
        View view = activity.getCurrentFocus();
        return view != null ? view : activity.getWindow().getDecorView();
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }
}
