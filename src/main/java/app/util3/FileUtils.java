/*
 * Works out where the app keeps its files and does the file chores on them. Most paths start from
 * getStoragePath or getCachePath, which read the application context on each call. folder builds a
 * subfolder under one of them, creates it on disk as a side effect, and returns it with a trailing
 * separator, so callers can append a file name, as the image and chapter paths do with an md5. The
 * rest of the class sizes or deletes folder trees, lists the app's own processes, finds a local
 * IPv4 address and hands an apk to the installer.
 */
package app.util3;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.AppConfig;

/**
 * Where the app keeps its files, and file chores. The boolean "internal" picks the app's private
 * files (or cache) folder; otherwise its external files folder, or the private one when there is
 * no external storage. Folder paths returned as String end with a separator.
 */
public class FileUtils {

    private static Context context() {
        return AppConfig.getApplication();
    }

    public static String getStoragePath(boolean internal) {
        // With internal true the external lookup is skipped. With false, getExternalFilesDir can
        // return null, and the private files folder is used instead.
        File dir = internal ? null : context().getExternalFilesDir(null);
        return (dir != null ? dir : context().getFilesDir()).getAbsolutePath();
    }

    public static String getCachePath(boolean internal) {
        File dir = internal ? null : context().getExternalCacheDir();
        return (dir != null ? dir : context().getCacheDir()).getAbsolutePath();
    }

    /**
     * The result of mkdirs is ignored, so the folder may still not exist afterwards. For example,
     * parent ".../files" and name "temp" give ".../files/temp/".
     */
    private static String folder(String parent, String name) {
        File dir = new File(parent, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static File getRootDir() { return new File(getStoragePath(false)); }
    public static File getCacheDirectory() { return new File(getCachePath(false)); }
    public static File getTempDir() { return new File(folder(getStoragePath(false), "temp")); }
    public static File getImageCacheDir() { return new File(folder(getCachePath(false), "image")); }
    /**
     * The name passed in serves only to reach its parent, the app's databases folder.
     */
    public static String getDatabasePath() { return context().getDatabasePath("x").getParent() + File.separator; }
    public static String getDownloadPath() { return folder(getStoragePath(false), "download"); }
    public static String getDownloadDir() { return getDownloadPath(); }
    public static String getPagesPath() { return folder(getStoragePath(false), "pages"); }
    public static String getImageDir() { return folder(getStoragePath(false), "image"); }
    public static String getLogDir() { return folder(getStoragePath(false), "log"); }
    public static String getStatsRootDir() { return folder(getStoragePath(false), "stats"); }
    public static String getWebRootDir() { return folder(getStoragePath(true), "web"); }
    public static String getBookDir(String bookId) { return folder(getStoragePath(false) + "/book", bookId); }

    /** A novel's image, named by the md5 of its url. */
    public static String getNovelImagePath(String novelId, String url, boolean internal) {
        // folder ends with a separator, so the md5 becomes the file name, as in
        // ".../novelimage/{novelId}/{md5}". Only the folder is created, not the file.
        return folder(getStoragePath(internal) + "/novelimage", novelId) + HashUtils.md5(url);
    }

    public static String getImagePath(String novelId, String url, boolean internal) {
        return getNovelImagePath(novelId, url, internal);
    }

    /** A chapter's cached text, named by the md5 of its title. */
    public static String getCachedPath(String chapterId, String title, boolean internal) {
        // String.valueOf turns a null title into "null" before hashing, so every null title of one
        // chapter maps to the same file.
        return folder(getCachePath(internal) + "/chapter", chapterId) + HashUtils.md5(String.valueOf(title));
    }

    public static String getImageCachePath(String chapterId, String title, boolean internal) {
        return folder(getCachePath(internal) + "/chapterimage", chapterId) + HashUtils.md5(String.valueOf(title));
    }

    public static String getComicCacheDir() { return folder(getStoragePath(false), "comic"); }

    /** ".../comic/{comicId}/", or under "comic_vip" for VIP comics. */
    public static String getComicCacheDir(long comicId, boolean vip) {
        return folder(getStoragePath(false) + (vip ? "/comic_vip" : "/comic"), String.valueOf(comicId));
    }

    /** ".../{comicId}/{pathName}/" under getComicCacheDir. */
    public static String getChapterCacheDir(long comicId, String pathName, boolean vip) {
        return folder(getComicCacheDir(comicId, vip), pathName);
    }

    /** The device's first non-loopback IPv4 address (the one the wifi transfer page is served on), or 127.0.0.1. */
    public static String getLocalHost() {
        try {
            // The first match in the order the interfaces are enumerated wins. If
            // getNetworkInterfaces returns null, Collections.list throws, and the catch falls back
            // to loopback.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            // no interfaces: loopback below
        }
        return "127.0.0.1";
    }

    /** Names of this app's running processes. */
    public static List<String> readProcessList() {
        List<String> names = new ArrayList<>();
        ActivityManager am = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager or a null process list gives an empty list rather than null.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                names.add(info.processName);
            }
        }
        return names;
    }

    // ---- sizes ----

    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable folder, which then counts as 0 bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    public static String formatSize(long bytes) {
        // The 1024 divisor is passed on. The text itself comes from ScreenUtils.formatSize.
        return ScreenUtils.formatSize(bytes, 1024f);
    }

    public static String formatFileSize(long bytes) {
        return formatSize(bytes);
    }

    // ---- deleting ----

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        // Children go first because File.delete fails on a folder that is not empty. Their results
        // are ignored, so the return value reflects only the last delete. A plain file has null
        // children and is deleted directly.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Empties the folder; with deleteSelf the folder goes too. A plain file is deleted. */
    public static void deleteFolder(String path, boolean deleteSelf) {
        if (path == null) {
            return;
        }
        File dir = new File(path);
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        // A plain file at path is deleted even without deleteSelf, since its listFiles is null. A
        // path that does not exist is left alone.
        if (deleteSelf || dir.isFile()) {
            dir.delete();
        }
    }

    public static void deletePath(String path, boolean deleteSelf) { deleteFolder(path, deleteSelf); }
    /**
     * Unlike deleteFile(String), this overload empties the folder and keeps it unless deleteSelf
     * is true.
     */
    public static void deleteFile(String path, boolean deleteSelf) { deleteFolder(path, deleteSelf); }

    /** Deletes the files directly in dir whose names end with "." + suffix. */
    public static void processFilesBySuffix(String dir, String suffix) {
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // The match ignores case and does not recurse into subfolders. For example, suffix
            // "TMP" deletes "a.tmp" but not "sub/b.tmp".
            if (file.isFile() && file.getName().toLowerCase().endsWith("." + suffix.toLowerCase())) {
                file.delete();
            }
        }
    }

    // ---- apk ----

    /** Opens the package installer on the apk through the app's FileProvider. */
    public static void installApk(File apk, Activity activity) {
        // The authority must match a FileProvider declared by the app. getUriForFile throws
        // IllegalArgumentException when the apk lies outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(activity, AppConfig.getInstance().getFileProviderAuthority(), apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static void openApk(File apk, Activity activity) { installApk(apk, activity); }
    public static void openApkFile(File apk, Activity activity) { installApk(apk, activity); }
}
