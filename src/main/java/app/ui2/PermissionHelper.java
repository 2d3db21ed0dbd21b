/*
 * Shows a ConfirmDialog that explains why a permission is needed and offers to open the system
 * settings, where the user can grant it. The three public methods differ only in the message: two
 * use fixed HTML text and one takes the caller's. In each, the main button opens this app's
 * details page in settings and the second button only closes the dialog.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pridevik.L;

/**
 * 跳转设置申请权限功能
 */
public class PermissionHelper {

    /**
     * FLAG_ACTIVITY_NEW_TASK lets startActivity work from a non-Activity context. If the details
     * page can't be opened, the general settings screen starts instead. That second call is
     * outside the try, so a failure there reaches the caller.
     */
    private static void openAppSettings(Context context) {
        Intent intent = new Intent();
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Uri.fromParts builds a package URI holding this app's package name, which selects
            // its details page.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            L.e("dev_user " + e.getLocalizedMessage());
            context.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }

    public static void requestCameraPermission(Context context) {
        // The message has inline bold and font-color HTML, which ConfirmDialog renders through
        // Html.fromHtml.
        new ConfirmDialog
                .Builder(context)
                .title("授权说明")
                .message("我们需要申请<b><font color='#181818'>“相机”</font></b>权限，" +
                        "才能使用此功能"
                )
                .mainButton("去设置页面授权", (dialog, which) -> {
                    // ConfirmDialog has already dismissed the dialog before this listener runs.
                    openAppSettings(context);
                })
                .secondButton("再考虑下", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * message is rendered as HTML, so characters such as < or & in the caller's text are read as
     * markup.
     */
    public static void showPermissionDialog(Context context, String message) {
        new ConfirmDialog
                .Builder(context)
                .title("授权说明")
                .message(message)
                .mainButton("去设置页面授权", (dialog, which) -> {
                    openAppSettings(context);
                })
                .secondButton("再考虑下", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    public static void requestStoragePermission(Context context) {
        new ConfirmDialog
                .Builder(context)
                .title("授权说明")
                .message("我们需要申请<b><font color='#181818'>“访问存储空间”</font></b>权限，" +
                        "才能使用此功能"
                )
                .mainButton("去设置页面授权", (dialog, which) -> {
                    openAppSettings(context);
                })
                .secondButton("再考虑下", (dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }
}
