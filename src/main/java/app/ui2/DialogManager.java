package app.ui2;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the app's message, confirm, tip and version dialogs and keeps the open ones, so any code
 * can close the latest (dismiss) or all (dismissAll, when a screen goes away).
 */
public class DialogManager {

    private static DialogManager instance;
    private final List<DialogActions> shown = new ArrayList<>();

    public static synchronized DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    /** Builds and shows a dialog; a non-Activity context falls back to the tracked Activity. */
    private DialogActions open(String title, String message, String mainText, String secondText, Object data,
                               DialogActions.DialogCallback callback, Context context) {
        if (!(context instanceof Activity) && ActivityTracker.getInstance().getActivity() != null) {
            context = ActivityTracker.getInstance().getActivity();
        }
        ConfirmDialog dialog = new ConfirmDialog.Builder(context).title(title).message(message == null ? "" : message)
                .mainButton(mainText, null).secondButton(secondText, null).build();
        DialogActions actions = new DialogActions(dialog, callback, data);
        actions.setOnDismissListener(d -> shown.remove(actions));
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return actions;
        }
        shown.add(actions);
        dialog.show();
        return actions;
    }

    public DialogActions showDialog(String message, DialogActions.DialogCallback callback, Context context) {
        return open(null, message, "确定", null, null, callback, context);
    }

    public DialogActions showDialog(String title, String message, DialogActions.DialogCallback callback, Context context) {
        return open(title, message, "确定", null, null, callback, context);
    }

    /** A dialog with no text of its own: the layout's title and the confirm button. */
    public DialogActions show(DialogActions.DialogCallback callback, Context context) {
        return open(null, null, "确定", null, null, callback, context);
    }

    public DialogActions showConfirmDialog(String message, DialogActions.DialogCallback callback, Context context) {
        return showConfirmDialog(message, null, callback, context);
    }

    /** data comes back to onConfirm. */
    public DialogActions showConfirmDialog(String message, Object data, DialogActions.DialogCallback callback, Context context) {
        return open(null, message, "确定", "取消", data, callback, context);
    }

    public DialogActions showConfirm(String message, DialogActions.DialogCallback callback, Context context) {
        return showConfirmDialog(message, null, callback, context);
    }

    public DialogActions showConfirm(String message, Object data, DialogActions.DialogCallback callback, Context context) {
        return showConfirmDialog(message, data, callback, context);
    }

    public DialogActions showTip(String tip, DialogActions.DialogCallback callback, Context context) {
        return showConfirmDialog(tip, null, callback, context);
    }

    public DialogActions showTips(String tip, DialogActions.DialogCallback callback, Context context) {
        return showConfirmDialog(tip, null, callback, context);
    }

    public DialogActions showTipDialog(String message, DialogActions.DialogCallback callback, Context context) {
        return open(null, message, "知道了", null, null, callback, context);
    }

    public DialogActions showTipDialog(String title, String message, DialogActions.DialogCallback callback, Context context) {
        return open(title, message, "知道了", null, null, callback, context);
    }

    public DialogActions showTipDialog(String title, String message, String buttonText, DialogActions.DialogCallback callback, Context context) {
        return open(title, message, buttonText, null, null, callback, context);
    }

    public DialogActions showTipsDialog(String title, String message, String buttonText, DialogActions.DialogCallback callback, Context context) {
        return showTipDialog(title, message, buttonText, callback, context);
    }

    /** Confirm hands the download url to onConfirm. */
    public DialogActions showVersionDialog(String description, String downloadUrl, DialogActions.DialogCallback callback, Context context) {
        return open("发现新版本", description, "立即更新", "以后再说", downloadUrl, callback, context);
    }

    public DialogActions showUpdateDialog(String description, String downloadUrl, DialogActions.DialogCallback callback, Context context) {
        return showVersionDialog(description, downloadUrl, callback, context);
    }

    /**
     * Asks the user to sign in; confirm opens the login page through app.util3.AppUtils.openLogin,
     * looked up at run time so that the dialogs do not wait for the login screens to build.
     */
    public DialogActions showLoginDialog(Context context) {
        return open(null, "请先登录", "去登录", "取消", null, new DialogActions.DialogCallback() {
            @Override
            public void onConfirm(boolean checked, Object data) {
                try {
                    Class.forName("app.util3.AppUtils").getMethod("openLogin", Context.class).invoke(null, context);
                } catch (ReflectiveOperationException e) {
                    e.printStackTrace();
                }
            }
        }, context);
    }

    /** Closes the latest dialog still open. */
    public void dismiss() {
        if (!shown.isEmpty()) {
            shown.remove(shown.size() - 1).dismissNow();
        }
    }

    public void dismissAll() {
        for (DialogActions actions : new ArrayList<>(shown)) {
            actions.dismissNow();
        }
        shown.clear();
    }
}
