package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Explains why the app asks for a permission before the system asks. Confirm closes the dialog and
 * hands over to the callback, which makes the request.
 */
public class PermissionDialog extends ConfirmDialog {

    private PermissionCallback callback;

    public PermissionDialog(Context context) {
        super(context);
        setTitle("授权说明");
        setMainButtonText("确定");
        setSecondButtonText("取消");
        setMainListener((dialog, which) -> {
            if (callback != null) callback.clickConfirm(dialog);
        });
    }

    public void setPermission(String permission) {
        setMessage(describe(permission));
    }

    static String describe(String permission) {
        String p = permission == null ? "" : permission;
        if (p.contains("CAMERA")) return "为了您能正常拍照和扫码，需要您允许使用相机权限";
        if (p.contains("STORAGE") || p.contains("MEDIA")) return "需要存储空间的权限以保存和读取照片等媒体内容和文件";
        if (p.contains("NOTIFICATION")) return "开启通知权限，及时收到更新和消息提醒";
        return "为了您能正常使用此功能，需要您允许相关权限";
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }

    public void setOnClickConfirmListener(PermissionCallback callback) {
        setCallback(callback);
    }

    public interface PermissionCallback {

        /** The user agreed; dialog is the explanation dialog (possibly never shown). */
        void clickConfirm(Dialog dialog);

        /** The permission was asked for before and is still denied: offer the app's settings page. */
        default void showRequestPermissionFail(Activity activity) {
            new ConfirmDialog.Builder(activity).title("授权说明").message(describe(null))
                    .mainButton("去设置页面授权", (dialog, which) -> activity.startActivity(new Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null))))
                    .secondButton("再考虑下", null).show();
        }
    }
}
