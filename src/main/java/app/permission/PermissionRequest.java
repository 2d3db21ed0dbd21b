package app.permission;

import android.app.Activity;

import ok.b0;

/**
 * 请求权限
 */
public interface PermissionRequest {
    /**
     * 请求权限
     *
     * @param activity 页面
     */
    b0<Boolean> requestPermission(Activity activity);
}
