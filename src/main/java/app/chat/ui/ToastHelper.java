/*
 * Builds and shows centered toasts from AnimationsToastInfo, binding an optional icon, title and
 * content into the default toast layout or into a given one. In showToast a null info is ignored,
 * and an info flagged showAfterUserGuide is added to the shared pendingToasts queue under
 * queueLock instead of being shown. showCustomToast binds into a view the caller supplies and
 * shows it at once.
 */
package app.chat.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sf.bean.AnimationsToastInfo;
import com.sf.sfutil.R;

import java.util.ArrayList;
import java.util.List;

import app.util3.StringUtils;

public class ToastHelper {
    /**
     * Toasts held back until after the user guide. The list is static and shared by all callers;
     * additions are made while holding queueLock.
     */
    private static List<AnimationsToastInfo> pendingToasts;
    private static final Object queueLock;
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_ALTERNATE = 1;
    public static final int MODE_CENTER = 0;

    static {
        ToastHelper.pendingToasts = new ArrayList<AnimationsToastInfo>();
        queueLock = new Object();
    }

    /**
     * contentText takes precedence over info.content, but only when info.content is non-empty.
     * With no content, the content view is GONE and the title may wrap over several lines.
     */
    private static TextView bindContentView(final Context context, final ViewGroup view, final TextView titleView, final AnimationsToastInfo info, final SpannableStringBuilder contentText) {
        final TextView contentView = (TextView)view.findViewById(R.id.title2);
        if (!TextUtils.isEmpty(info.content)) {
            if (contentText != null) {
                contentView.setText(contentText);
            }
            else {
                contentView.setText(StringUtils.localize(info.content));
            }
            contentView.setVisibility(View.VISIBLE);
        }
        else {
            contentView.setVisibility(View.GONE);
            titleView.setSingleLine(false);
        }
        return contentView;
    }

    private static ImageView bindIconView(final Context context, final ViewGroup view, final AnimationsToastInfo info) {
        final ImageView toastIcon = (ImageView)view.findViewById(R.id.image);
        // The null check lets layouts without an image view be used. An icon id of 0 means no
        // icon, so the view is hidden.
        if (toastIcon != null) {
            if (info.iconDrawableId == 0) {
                toastIcon.setVisibility(View.GONE);
            }
            else {
                toastIcon.setBackgroundDrawable(context.getResources().getDrawable(info.iconDrawableId));
                toastIcon.setVisibility(View.VISIBLE);
            }
        }
        return toastIcon;
    }

    private static TextView bindTitleView(final Context context, final ViewGroup view, final AnimationsToastInfo info) {
        final TextView titleView = (TextView)view.findViewById(R.id.title1);
        // An empty or null title hides the title view entirely.
        if (!TextUtils.isEmpty(info.title)) {
            titleView.setText(StringUtils.localize(info.title));
            titleView.setVisibility(View.VISIBLE);
        }
        else {
            titleView.setVisibility(View.GONE);
        }
        return titleView;
    }

    /**
     * A layoutId of 0 picks the default layout. A custom layout's root must be a LinearLayout
     * because of the cast.
     */
    private static void showInflatedToast(final AnimationsToastInfo info, final Context context, final SpannableStringBuilder contentText) {
        final LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final Toast toast = new Toast(context);
        LinearLayout toastView = null;

        if (info.layoutId == 0) {
            toastView = (LinearLayout)inflater.inflate(R.layout.sf_util_toast_animation, null);
        }
        else {
            toastView = (LinearLayout)inflater.inflate(info.layoutId, null);
        }
        toast.setView(toastView);

        bindIconView(context, toastView, info);
        final TextView titleView = bindTitleView(context, toastView, info);
        // The title view is passed along so bindContentView can let it wrap when there is no
        // content.
        bindContentView(context, toastView, titleView, info, contentText);

        // Always centered with no offset, whichever layout was used.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(info.duration);
        toast.show();
    }

    public static void showSimpleToast(final AnimationsToastInfo info, final Context context) {
        showToast(info, context, null);
    }

    public static void showToast(final AnimationsToastInfo info, final Context context, final SpannableStringBuilder contentText) {
        if (info == null) {
            return;
        }
        // A queued toast is not shown by this call.
        if (info.showAfterUserGuide) {
            synchronized (ToastHelper.queueLock) {
                ToastHelper.pendingToasts.add(info);
            }
        }
        else {
            // Any failure while inflating or showing is swallowed. A bad layout id, or a layout
            // whose root is not a LinearLayout, gives no toast and no error.
            try {
                showInflatedToast(info, context, contentText);
            }
            catch (Exception ex) {
            }
        }
    }

    /**
     * Unlike showToast, this ignores showAfterUserGuide and has no null check or catch, so errors
     * reach the caller. customView must contain the title1 and title2 views; the image view is
     * optional.
     */
    public static void showCustomToast(final AnimationsToastInfo info, final Context context, final SpannableStringBuilder contentText, final ViewGroup customView){
        bindIconView(context, customView, info);
        final TextView titleView = bindTitleView(context, customView, info);
        bindContentView(context, customView, titleView, info, contentText);
        Toast toast = new Toast(context);
        toast.setDuration(info.duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(customView);
        toast.show();
    }
}
