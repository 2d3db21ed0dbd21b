package app.permission;

import android.app.Activity;

import io.reactivex.Observable;

/**
 * 权限管理
 */
public interface PermissionHandler {

    /**
     * 是否有授权
     *
     * @return true 有授权，false 无授权
     */
    boolean isGranted();

    /**
     * 检查权限
     *
     * @param activity 页面
     */
    void checkPermission(Activity activity, Observable<Boolean> reason);

}
