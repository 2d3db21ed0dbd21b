/*
 * Stores Serializable objects in the app's private files directory using Java object
 * serialization, and judges their age from each file's last-modified time. writeCache overwrites a
 * file, readCache deserialises it back, and isCacheExpired compares the file's age with a window
 * of five minutes or one hour, chosen by SfReaderApplication.getNetworkType.
 */
package app.image;

import android.content.Context;

import com.calvitra.SfReaderApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class FileCache {
    public static String homeCacheMinsKey = "homeCacheMins";

    public static String latestCacheMinsKey = "latestCacheMins";
    public static String ranksCacheMinsKey = "ranksCacheMins";
    public static String jpCacheMinsKey = "jPCacheMins";
    public static String novelsByTypeCacheMinsKey = "novelsByTypeCacheMins";
    public static String novelInfoCacheMinsKey = "novelInfoCacheMins";
    public static String commentCacheMinsKey = "commentCacheMins";
    public static String fansCacheMinsKey = "fansCacheMins";

    public static String recoNovelsCacheMinsKey = "recoNovelsCacheMins";
    public static String authorInfoCacheMinsKey = "authorInfoCacheMins";
    public static String selectedCacheMinsKey = "selectedCacheMins";


    private static long SHORT_CACHE_MILLIS = 5 * 60 * 1000;//五分钟
    private static long LONG_CACHE_MILLIS = 60 * 60 * 1000;//一小时

    /**
     * A missing file counts as not expired, so callers must check cacheExists to tell an absent
     * cache from a fresh one. For example, a file written ten minutes ago is expired when
     * getNetworkType returns 1 (10 > 5) and fresh otherwise (10 < 60).
     */
    public static boolean isCacheExpired(Context context, String cachefile) {
        File file = context.getFileStreamPath(cachefile);
        if (!file.exists())
            return false;
        long current = System.currentTimeMillis();
        long lastModified = file.lastModified();
        boolean cacheTimeOut = false;
        long diff = current - lastModified;
        if (SfReaderApplication.getNetworkType() == 1) {
            cacheTimeOut = diff > SHORT_CACHE_MILLIS;
        } else {
            cacheTimeOut = diff > LONG_CACHE_MILLIS;
        }
        return cacheTimeOut;
    }

    public static boolean cacheExists(Context context, String cachefile) {

        // A null context is treated as no cache, so readCache returns null instead of throwing.
        if (context == null)
            return false;
        File file = context.getFileStreamPath(cachefile);
        return file.exists();
    }

    /**
     * Returns null when the file is absent, unreadable or holds an object of an incompatible
     * class.
     */
    public static Serializable readCache(Context context, String cachefile) {
        if (!cacheExists(context, cachefile))
            return null;

        FileInputStream stream = null;
        ObjectInputStream in = null;
        Serializable data = null;
        try {
            stream = context.openFileInput(cachefile);
            in = new ObjectInputStream(stream);
            data = (Serializable) in.readObject();
        } catch (FileNotFoundException e) {
        } catch (Exception e) {
            e.printStackTrace();
            // An InvalidClassException means the stored class no longer matches the current one,
            // so the file is deleted and later reads stop failing the same way.
            if (e instanceof InvalidClassException)
                context.getFileStreamPath(cachefile).delete();
        } finally {
            // Each close is wrapped on its own and swallows errors, including the null streams
            // left when opening failed, so one failed close does not skip the other.
            try {
                in.close();
            } catch (Exception e) {
            }
            try {
                stream.close();
            } catch (Exception e) {
            }
        }
        return data;
    }

    public static boolean writeCache(Context context, Serializable data, String cachefile) {
        FileOutputStream outputStream = null;
        ObjectOutputStream out = null;
        try {
            // MODE_PRIVATE replaces any previous content, which also resets the last-modified time
            // that isCacheExpired reads.
            outputStream = context.openFileOutput(cachefile, Context.MODE_PRIVATE);
            out = new ObjectOutputStream(outputStream);
            out.writeObject(data);
            out.flush();

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                out.close();
            } catch (Exception e) {
            }
            try {
                outputStream.close();
            } catch (Exception e) {
            }
        }
        return true;
    }

}
