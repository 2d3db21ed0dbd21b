/*
 * Loading dialog that shows a message and an animated image loaded with Glide. The layout and the
 * animation depend on the service's app type, and type 2 selects the chat novel variants. The
 * window height is the screen height minus the status bar and a title-bar dimension. Callers show
 * and hide the dialog through showSafely and dismissSafely, which catch and log exceptions.
 * showSafely applies the background chosen by setDarkBackground just before showing, so the flag
 * must be set before that call. The tag and the message are stored on the message TextView.
 */
package app.login.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pridevik.L;
import com.sf.login.R;

import com.bumptech.glide.Glide;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.DecodeFormat;

import app.util3.AppUtils2;
import app.util3.NotchHelper;
import app.util3.StringUtils;

public class LoadingDialog extends Dialog {
    private LinearLayout contentLayout;
    private TextView messageText;
    /**
     * Read only by updateBackground. Changing it while the dialog is showing has no effect until
     * the next showSafely call.
     */
    private boolean darkBackground;

    public LoadingDialog(Activity context) {
        // The null cannot match the int overload, so this calls the (Context, String) constructor.
        // That one calls the three-argument constructor with indeterminate false.
        this(context, null);
    }

    /**
     * Same setup as the three-argument constructor, except that a Glide failure here is not caught
     * and reaches the caller.
     */
    public LoadingDialog(Context context, String message, boolean indeterminate, int emptyCacheRingResId) {
        super(context, android.R.style.Theme_NoTitleBar);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent_00);
        WindowManager.LayoutParams attributeParams = window.getAttributes();
        int statusHeight = NotchHelper.getStatusBarHeight(context);
        int titleBarHeight = StringUtils.getDimensionPixelSize(R.dimen.sf_px_100);
        // Example: a 2000 px screen, an 80 px status bar and a title dimension of 150 px give a
        // window 1770 px tall.
        attributeParams.height = AppUtils2.getScreenHeight(context) - statusHeight - titleBarHeight;

        // login type 2 uses the chat novel layout and animation
        int loginType = ServiceHolder.getInstance().getService().getAppType();
        // Both layouts must contain loadingContent, tvMsg and img. Otherwise findViewById returns
        // null and the setText call below throws.
        setContentView(loginType == 2 ? R.layout.sf_chat_novel_login_spinning_dialog : R.layout.sf_login_spinning_dialog);
        contentLayout = (LinearLayout) findViewById(R.id.loadingContent);
        messageText = (TextView) findViewById(R.id.tvMsg);
        messageText.setText(message);
        ImageView img = (ImageView) findViewById(R.id.img);
        RequestOptions options = new RequestOptions().format(DecodeFormat.DEFAULT);
        if (loginType == 2) {
            int size = StringUtils.getDimensionPixelSize(R.dimen.sf_px_165);
            // Only the chat novel animation is forced to a square of the sf_px_165 size. The other
            // animation is sized by the view.
            Glide.with(context).load(R.raw.sf_chat_novel_yaya_loading).apply(options).override(size, size).into(img);
        } else {
            Glide.with(context).load(R.raw.sf_login_loading_sgirl).apply(options).into(img);
        }
    }

    public LoadingDialog(Context context, String message, boolean indeterminate) {
        super(context, android.R.style.Theme_NoTitleBar);
        Window window = getWindow();
        window.setBackgroundDrawableResource(R.color.transparent_00);
        WindowManager.LayoutParams attributeParams = window.getAttributes();
        int statusHeight = NotchHelper.getStatusBarHeight(context);
        int titleBarHeight = StringUtils.getDimensionPixelSize(R.dimen.sf_px_100);
        attributeParams.height = AppUtils2.getScreenHeight(context) - statusHeight - titleBarHeight;

        // login type 2 uses the chat novel layout and animation
        int loginType = ServiceHolder.getInstance().getService().getAppType();
        setContentView(loginType == 2 ? R.layout.sf_chat_novel_login_spinning_dialog : R.layout.sf_login_spinning_dialog);
        contentLayout = (LinearLayout) findViewById(R.id.loadingContent);
        messageText = (TextView) findViewById(R.id.tvMsg);
        messageText.setText(message);
        ImageView img = (ImageView) findViewById(R.id.img);
        RequestOptions options = new RequestOptions().format(DecodeFormat.DEFAULT);
        // A Glide failure is only printed, so the dialog is still built with its message but
        // without the animation.
        try {
            if (loginType == 2) {
                int size = StringUtils.getDimensionPixelSize(R.dimen.sf_px_165);
                Glide.with(context).load(R.raw.sf_chat_novel_yaya_loading).apply(options).override(size, size).into(img);
            } else {
                Glide.with(context).load(R.raw.sf_login_loading_sgirl).apply(options).into(img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public LoadingDialog(Context context, String message) {
        this(context, message, false);
    }

    /**
     * No content view is set here, so contentLayout and messageText stay null. The message and tag
     * methods need a dialog built by one of the other constructors.
     */
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Returns true whenever the dialog was showing, even if dismiss threw. Returns false when
     * there was nothing to dismiss.
     */
    public boolean dismissSafely() {
        if (isShowing()) {
            try {
                dismiss();
            } catch (Exception e) {
                L.w(e);
            }
            return true;
        }
        return false;
    }

    private void updateBackground() {
        if (isDarkBackground()) {
            contentLayout.setBackgroundResource(R.drawable.sf_login_shape_base_181818_round_30px);
        } else {
            contentLayout.setBackgroundResource(R.drawable.sf_login_loading_bg);
        }
    }

    public Object getTag() {
        return messageText.getTag();
    }

    public boolean isDarkBackground() {
        return darkBackground;
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setDarkBackground(boolean darkBackground) {
        this.darkBackground = darkBackground;
    }

    public void setTag(Object tag) {
        messageText.setTag(tag);
    }

    /**
     * Returns true when the dialog was not yet showing, even if updateBackground or show threw and
     * was only logged. Returns false if it was already showing.
     */
    public boolean showSafely() {
        if (!isShowing()) {
            try {
                updateBackground();
                show();
            } catch (Exception e) {
                L.w(e);
            }
            return true;
        }
        return false;
    }
}
