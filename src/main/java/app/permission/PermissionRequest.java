package app.permission;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * 请求权限
 */
public interface PermissionRequest {
    /**
     * 请求权限
     *
     * @param activity 页面
     */
    Observable<Boolean> requestPermission(Activity activity);
}
