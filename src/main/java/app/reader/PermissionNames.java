/*
 * Collects the Android permission names the app asks for. Two single names are fixed when the
 * interface is initialized, depending on whether the device runs Android 13 or later.
 */
package app.reader;

import android.Manifest;

public interface PermissionNames {
    String[] STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] MEDIA_PERMISSIONS = {
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO};
    /**
     * READ_MEDIA_IMAGES from Android 13 on, and WRITE_EXTERNAL_STORAGE on earlier versions.
     */
    String IMAGE_PERMISSION = SdkVersions.isAndroid13OrLater() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE;
    /**
     * CAMERA below Android 13, and READ_MEDIA_IMAGES from Android 13 on.
     */
    String CAMERA_PERMISSION = !SdkVersions.isAndroid13OrLater() ? Manifest.permission.CAMERA : Manifest.permission.READ_MEDIA_IMAGES;
}
