/*
 * Wraps the Matisse image picker with runtime permission handling. Public entry points request
 * PermissionNames.IMAGE_PERMISSION when SdkVersions reports Android 13 or later, and
 * WRITE_EXTERNAL_STORAGE otherwise. Once the user answers, they dismiss the caller's optional
 * dialog. They then either launch one of four private Matisse configurations with
 * forResult(requestCode) or show a dialog that leads to the app's settings page. Every
 * configuration also installs a camera permission handler routed through checkPermission and
 * requestPermission, which record in AppSettingManager whether the explanation dialog was already
 * shown. The log helpers only report file details.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.pridevik.L;
import com.calvitra.base.R;

import app.base.AppConfig;
import app.reader.AppConfigManager2;
import app.reader.AppSettingManager;
import app.reader.PermissionNames;
import app.reader.SdkVersions;
import app.ui2.ConfirmDialog;
import app.ui2.PermissionDialog;
import app.util3.FileUtils;

import image.compress.CompressOptions;

import java.io.File;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.permission.CheckListener;
import app.permission.PermissionHandler;
import app.permission.PermissionRequest;
import app.permission.UriSelectListener;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import com.tbruyelle.rxpermissions2.RxPermissions;

public class ImagePickerHelper {
    /**
     * Single-image crop picker: it allows one selection, crops at ratioX:ratioY and allows camera
     * capture. Compression is enabled only when config is non-null. The 52428800 passed to
     * GifSizeFilter equals 50 × 1024 × 1024, the same byte limit that pickImageWithLimit produces
     * by passing 50.0f to openCropPickerWithSize.
     */
    private static void openCropPicker(final Activity activity, int requestCode, int ratioX, int ratioY, CompressOptions config) {
        Matisse.from(activity).choose(getSupportedImageTypes(), false).isCrop(true).setCropRatio(ratioX, ratioY).countable(false).setCropSingle(true).capture(true).captureStrategy(new CaptureStrategy(true, AppConfig.getInstance().getFileProviderAuthority(), "test")).maxSelectable(1).addFilter(new GifSizeFilter(200, 200, 52428800)).gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).imageEngine(new GlideEngine()).setOnSelectedListener(new UriSelectListener() {
            @Override
            public void onFilesSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                L.e("onSelected onSelected: pathList=" + pathList);
            }
        }).isCompress(config != null).setCompressOptions(config).originalEnable(false).maxOriginalSize(10).autoHideToolbarOnSingleTap(true).setOnCheckedListener(new CheckListener() {
            @Override
            public void onCheck(boolean isChecked) {
                L.e("isChecked onCheck: isChecked=" + isChecked);
            }
        }).setCameraPermissionRequest(new PermissionRequest() {
            @Override
            public Observable<Boolean> requestPermission(Activity owner) {
                // The camera prompt is tied to the activity Matisse passes in, not to the one
                // captured by this method.
                return new RxPermissions(owner).request("android.permission.CAMERA");
            }
        }).setCameraPermissionHandler(new PermissionHandler() {
            @Override
            public boolean isGranted() {
                return new RxPermissions(activity).isGranted("android.permission.CAMERA");
            }

            @Override
            public void checkPermission(final Activity host, final Observable<Boolean> observable) {
                // The camera check goes through the same stored "show_" flag logic as any other
                // permission.
                ImagePickerHelper.checkPermission(host, "android.permission.CAMERA", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void showRequestPermissionFail(Activity owner) {
                        ImagePickerHelper.showCameraPermissionDialog(owner);
                    }

                    @Override
                    public void clickConfirm(final Dialog dialog) {
                        // Subscribing here starts the observable that Matisse handed in. When it
                        // emits, the explanation dialog is closed, and a refusal leads to the
                        // settings dialog.
                        observable.doOnNext(granted -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (!granted) {
                                ImagePickerHelper.showCameraPermissionDialog(host);
                            }
                        }).subscribe();
                    }
                });
            }
        }).forResult(requestCode);
    }

    /**
     * Same as openCropPicker except that it shows only images, omits setCropSingle, accepts a
     * caller-chosen maxSelectable, and converts maxSize from megabytes to bytes. For example,
     * maxSize 2.5 gives (int)(2.5 × 1048576) = 2621440 bytes.
     */
    private static void openCropPickerWithSize(final Activity activity, int requestCode, int ratioX, int ratioY, CompressOptions config, int maxSelectable, float maxSize) {
        Matisse.from(activity).choose(getSupportedImageTypes(), false).showSingleMediaType(true).isCrop(true).setCropRatio(ratioX, ratioY).countable(false).capture(true).captureStrategy(new CaptureStrategy(true, AppConfig.getInstance().getFileProviderAuthority(), "test")).maxSelectable(maxSelectable).addFilter(new GifSizeFilter(200, 200, (int) (maxSize * 1024.0f * 1024.0f))).gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).imageEngine(new GlideEngine()).setOnSelectedListener(new UriSelectListener() {
            @Override
            public void onFilesSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                L.e("onSelected onSelected: pathList=" + pathList);
            }
        }).isCompress(config != null).setCompressOptions(config).originalEnable(false).maxOriginalSize(10).autoHideToolbarOnSingleTap(true).setOnCheckedListener(new CheckListener() {
            @Override
            public void onCheck(boolean isChecked) {
                L.e("isChecked onCheck: isChecked=" + isChecked);
            }
        }).setCameraPermissionRequest(new PermissionRequest() {
            @Override
            public Observable<Boolean> requestPermission(Activity owner) {
                return new RxPermissions(owner).request("android.permission.CAMERA");
            }
        }).setCameraPermissionHandler(new PermissionHandler() {
            @Override
            public boolean isGranted() {
                return new RxPermissions(activity).isGranted("android.permission.CAMERA");
            }

            @Override
            public void checkPermission(final Activity host, final Observable<Boolean> observable) {
                ImagePickerHelper.checkPermission(host, "android.permission.CAMERA", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void showRequestPermissionFail(Activity owner) {
                        ImagePickerHelper.showCameraPermissionDialog(owner);
                    }

                    @Override
                    public void clickConfirm(final Dialog dialog) {
                        observable.doOnNext(granted -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (!granted) {
                                ImagePickerHelper.showCameraPermissionDialog(host);
                            }
                        }).subscribe();
                    }
                });
            }
        }).forResult(requestCode);
    }

    /**
     * Picker without cropping: up to maxSelect images, camera capture allowed, and the fixed 50 MB
     * byte limit.
     */
    private static void openMultiPicker(final Activity activity, int requestCode, int maxSelect, CompressOptions config) {
        // countable() receives true only when more than one image may be selected.
        Matisse.from(activity).choose(getSupportedImageTypes(), false).showSingleMediaType(true).countable(maxSelect > 1).capture(true).captureStrategy(new CaptureStrategy(true, AppConfig.getInstance().getFileProviderAuthority(), "test")).maxSelectable(maxSelect).addFilter(new GifSizeFilter(200, 200, 52428800)).gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).imageEngine(new GlideEngine()).setOnSelectedListener(new UriSelectListener() {
            @Override
            public void onFilesSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                L.e("onSelected onSelected: pathList=" + pathList);
            }
        }).isCompress(config != null).setCompressOptions(config).originalEnable(false).maxOriginalSize(10).autoHideToolbarOnSingleTap(true).setOnCheckedListener(new CheckListener() {
            @Override
            public void onCheck(boolean isChecked) {
                L.e("isChecked onCheck: isChecked=" + isChecked);
            }
        }).setCameraPermissionRequest(new PermissionRequest() {
            @Override
            public Observable<Boolean> requestPermission(Activity owner) {
                return new RxPermissions(owner).request("android.permission.CAMERA");
            }
        }).setCameraPermissionHandler(new PermissionHandler() {
            @Override
            public boolean isGranted() {
                return new RxPermissions(activity).isGranted("android.permission.CAMERA");
            }

            @Override
            public void checkPermission(final Activity host, final Observable<Boolean> observable) {
                ImagePickerHelper.checkPermission(host, "android.permission.CAMERA", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void showRequestPermissionFail(Activity owner) {
                        ImagePickerHelper.showCameraPermissionDialog(owner);
                    }

                    @Override
                    public void clickConfirm(final Dialog dialog) {
                        observable.doOnNext(granted -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (!granted) {
                                ImagePickerHelper.showCameraPermissionDialog(host);
                            }
                        }).subscribe();
                    }
                });
            }
        }).forResult(requestCode);
    }

    /**
     * This picker also never calls maxOriginalSize.
     */
    private static void openMultiPickerGif(final Activity activity, int requestCode, int maxSelect, CompressOptions config) {
        // Unlike the other pickers, this one accepts GIF, sets no byte-limit object, and passes
        // false to isCompress() whatever config is.
        Matisse.from(activity).choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP), false).showSingleMediaType(true).countable(maxSelect > 1).capture(true).captureStrategy(new CaptureStrategy(true, AppConfig.getInstance().getFileProviderAuthority(), "test")).maxSelectable(maxSelect).gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size)).restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT).thumbnailScale(0.85f).imageEngine(new GlideEngine()).setOnSelectedListener(new UriSelectListener() {
            @Override
            public void onFilesSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                L.e("onSelected onSelected: pathList=" + pathList);
            }
        }).isCompress(false).setCompressOptions(config).originalEnable(false).autoHideToolbarOnSingleTap(true).setOnCheckedListener(new CheckListener() {
            @Override
            public void onCheck(boolean isChecked) {
                L.e("isChecked onCheck: isChecked=" + isChecked);
            }
        }).setCameraPermissionRequest(new PermissionRequest() {
            @Override
            public Observable<Boolean> requestPermission(Activity owner) {
                return new RxPermissions(owner).request("android.permission.CAMERA");
            }
        }).setCameraPermissionHandler(new PermissionHandler() {
            @Override
            public boolean isGranted() {
                return new RxPermissions(activity).isGranted("android.permission.CAMERA");
            }

            @Override
            public void checkPermission(final Activity host, final Observable<Boolean> observable) {
                ImagePickerHelper.checkPermission(host, "android.permission.CAMERA", new PermissionDialog.PermissionCallback() {
                    @Override
                    public void showRequestPermissionFail(Activity owner) {
                        ImagePickerHelper.showCameraPermissionDialog(owner);
                    }

                    @Override
                    public void clickConfirm(final Dialog dialog) {
                        observable.doOnNext(granted -> {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            if (!granted) {
                                ImagePickerHelper.showCameraPermissionDialog(host);
                            }
                        }).subscribe();
                    }
                });
            }
        }).forResult(requestCode);
    }

    /**
     * Decides, per permission, whether to show the explanation dialog or go straight to the
     * callback. The "show_" + permission flag is set after the first explanation whatever the user
     * then chooses. After that, a still-denied permission goes directly to
     * showRequestPermissionFail and never reaches the explanation again. Any exception is only
     * logged, and the callback is not invoked.
     */
    private static void requestPermission(Activity activity, String permission, PermissionDialog.PermissionCallback permissionCallback) {
        try {
            RxPermissions permissionChecker = new RxPermissions(activity);
            PermissionDialog permissionDialog = new PermissionDialog(activity);
            // Flag set: the explanation was shown before, so only the current grant state decides.
            if (AppSettingManager.getInstance().getBoolean("show_" + permission, false)) {
                if (!permissionChecker.isGranted(permission)) {
                    permissionCallback.showRequestPermissionFail(activity);
                } else {
                    // Already granted: clickConfirm receives the dialog even though it was never
                    // shown.
                    permissionCallback.clickConfirm(permissionDialog);
                }
            } else if (!permissionChecker.isGranted(permission)) {
                // First request: explain the permission before asking for it
                permissionDialog.setPermission(permission);
                permissionDialog.setOnClickConfirmListener(permissionCallback);
                permissionDialog.show();
                // Written as soon as the dialog appears, so a second call reaches the flagged
                // branch even if this dialog is still open.
                AppSettingManager.getInstance().putBoolean("show_" + permission, true);
                if (AppConfigManager2.getInstance().isHuaweiChannel()) {
                    // On the channel that AppConfigManager2 flags, clickConfirm also runs
                    // immediately instead of waiting for the confirm button. The callback's
                    // request therefore starts while the dialog is visible.
                    permissionCallback.clickConfirm(permissionDialog);
                }
            } else {
                // Granted without a stored flag: proceed without any dialog.
                permissionCallback.clickConfirm(permissionDialog);
            }
        } catch (Exception e) {
            L.e(e);
        }
    }

    /**
     * Two-button ConfirmDialog: the main button opens this app's system settings page through
     * openAppSettings, and the second only dismisses. The camera handlers use it whenever camera
     * access is refused.
     */
    public static void showCameraPermissionDialog(final Context context) {
        new ConfirmDialog.Builder(context).title("授权说明").message("为了您能正常使用此功能，需要您允许使用相机权限").mainButton("去设置页面授权", (dialog, which) -> openAppSettings(context)).secondButton("再考虑下", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Same dialog layout, shown by every public picker method when the storage or image permission
     * is refused.
     */
    public static void showStoragePermissionDialog(final Context context) {
        new ConfirmDialog.Builder(context).title("授权说明").message("需要存储空间的权限以访问照片等媒体内容和文件，才能使用此功能").mainButton("去设置页面授权", (dialog, which) -> openAppSettings(context)).secondButton("再考虑下", (dialog, which) -> dialog.dismiss()).show();
    }

    /**
     * Public entry to requestPermission, used by the camera handlers inside each Matisse
     * configuration.
     */
    public static void checkPermission(Activity activity, String permission, PermissionDialog.PermissionCallback permissionCallback) {
        requestPermission(activity, permission, permissionCallback);
    }

    /**
     * Single crop pick with fresh CompressOptions and a caller-chosen size limit in megabytes.
     */
    public static void pickCroppedImage(Activity activity, int requestCode, int ratioX, int ratioY, float maxSize, Dialog dialog) {
        pickImageWithConfig(activity, requestCode, ratioX, ratioY, CompressOptions.create(), 1, maxSize, dialog);
    }

    /**
     * Goes through pickImageWithLimit, so the size limit is fixed at 50 MB.
     */
    public static void pickImagesLimited(Activity activity, int requestCode, int ratioX, int ratioY, int maxSelectable, Dialog dialog) {
        pickImageWithLimit(activity, requestCode, ratioX, ratioY, CompressOptions.create(), maxSelectable, dialog);
    }

    /**
     * One image, 50 MB limit, default compression.
     */
    public static void pickImage(Activity activity, int requestCode, int ratioX, int ratioY, Dialog dialog) {
        pickImageWithLimit(activity, requestCode, ratioX, ratioY, CompressOptions.create(), 1, dialog);
    }

    /**
     * Both branches are identical except for the permission name. The answer is observed on the
     * main thread, so the dialog is dismissed and the picker launched on the UI thread. If the
     * request errors, the stack trace is printed and the dialog stays open.
     */
    public static void pickImageWithConfig(final Activity activity, final int requestCode, final int ratioX, final int ratioY, final CompressOptions config, final int maxSelectable, final float maxSize, final Dialog dialog) {
        if (SdkVersions.isAndroid13OrLater()) {
            new RxPermissions(activity).request(PermissionNames.IMAGE_PERMISSION).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openCropPickerWithSize(activity, requestCode, ratioX, ratioY, config, maxSelectable, maxSize);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        } else {
            new RxPermissions(activity).request("android.permission.WRITE_EXTERNAL_STORAGE").observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openCropPickerWithSize(activity, requestCode, ratioX, ratioY, config, maxSelectable, maxSize);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        }
    }

    public static void pickImageWithLimit(Activity activity, int requestCode, int ratioX, int ratioY, CompressOptions config, int maxSelectable, Dialog dialog) {
        // 50.0f becomes 52428800 bytes inside openCropPickerWithSize.
        pickImageWithConfig(activity, requestCode, ratioX, ratioY, config, maxSelectable, 50.0f, dialog);
    }

    /**
     * Unlike pickImageWithConfig, this launches openCropPicker, which always limits selection to
     * one image and uses the fixed 50 MB limit. The caller's config is passed through and may be
     * null, which turns compression off.
     */
    public static void pickCroppedImageWithConfig(final Activity activity, final int requestCode, final int ratioX, final int ratioY, final CompressOptions config, final Dialog dialog) {
        if (SdkVersions.isAndroid13OrLater()) {
            new RxPermissions(activity).request(PermissionNames.IMAGE_PERMISSION).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openCropPicker(activity, requestCode, ratioX, ratioY, config);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        } else {
            new RxPermissions(activity).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openCropPicker(activity, requestCode, ratioX, ratioY, config);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        }
    }

    public static void pickMultiImage(Activity activity, int requestCode, int maxSelect, Dialog dialog) {
        pickMultiImageWithConfig(activity, requestCode, maxSelect, CompressOptions.create(), dialog);
    }

    /**
     * Permission flow as in pickImageWithConfig, but it launches the non-cropping openMultiPicker
     * with up to maxSelect images.
     */
    public static void pickMultiImageWithConfig(final Activity activity, final int requestCode, final int maxSelect, final CompressOptions config, final Dialog dialog) {
        if (SdkVersions.isAndroid13OrLater()) {
            new RxPermissions(activity).request(PermissionNames.IMAGE_PERMISSION).subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openMultiPicker(activity, requestCode, maxSelect, config);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        } else {
            new RxPermissions(activity).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openMultiPicker(activity, requestCode, maxSelect, config);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Launches openMultiPickerGif, whose type set is JPEG, PNG, GIF and BMP. Compression stays off
     * there regardless of config.
     */
    public static void pickVideoOrImages(final Activity activity, final int requestCode, final int maxSelect, final CompressOptions config, final Dialog dialog) {
        if (SdkVersions.isAndroid13OrLater()) {
            new RxPermissions(activity).request(PermissionNames.IMAGE_PERMISSION).subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openMultiPickerGif(activity, requestCode, maxSelect, config);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        } else {
            new RxPermissions(activity).request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (granted) {
                    openMultiPickerGif(activity, requestCode, maxSelect, config);
                } else {
                    showStoragePermissionDialog(activity);
                }
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Decodes the whole bitmap only to read its width and height. An empty path, a missing path, a
     * non-file path or an undecodable file each logs a distinct message and stops early.
     */
    public static void logImageInfo(String path) {
        if (TextUtils.isEmpty(path)) {
            L.e("====> path is : " + path);
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            L.e("====> path not exists : " + path);
        } else if (!file.isFile()) {
            L.e("====> path not file : " + path);
        } else {
            Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (decodeFile == null) {
                L.e("====> path not bitmap : " + path);
                return;
            }
            String size = FileUtils.formatFileSize(file.length());
            // The size is file.length() formatted by FileUtils, i.e. bytes on disk, not decoded
            // bitmap memory.
            L.e("====> image on path " + path + ")  (" + decodeFile.getWidth() + "," + decodeFile.getHeight() + ")" + " " + "size=" + size);
        }
    }

    public static void logImagePaths(List<String> paths) {
        // Each path is handled separately, so a failure on one does not stop the rest. A null list
        // throws NullPointerException from the for-each loop.
        for (String path : paths) {
            try {
                logImageInfo(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared type set for three of the pickers; GIF is left out here and only openMultiPickerGif
     * adds it.
     */
    public static Set<MimeType> getSupportedImageTypes() {
        return EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP);
    }

    private static void openAppSettings(Context context) {
        Intent intent = new Intent();
        try {
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        } catch (Exception e) {
            L.e("Dev_Helper " + e.getLocalizedMessage());
            // Fallback to the general settings screen when the app details page cannot be opened.
            // An exception thrown here is not caught.
            context.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }
}
