/*
 * Static helpers used across the app: text passes through localize, resources are read from the
 * application context, bitmaps are compressed to JPEG into the cache folder, and work is handed to
 * the main thread or a shared background pool. Most public methods are alternative names that
 * forward to one underlying helper, so a change to that helper changes every alias. The
 * main-thread handler and the pool are created once, with the class, and every caller shares them.
 */
package app.util3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.base.AppConfig;
import app.reader.AppConfigManager2;

/**
 * Text, resource and thread helpers shared by the whole app. Every text shown to the user goes
 * through localize, which turns simplified Chinese into traditional when that setting is on.
 */
public class StringUtils {

    /**
     * Bound to the main looper, so every post from any thread runs on the main thread in the order
     * it was posted.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * A cached pool creates threads as needed and reuses idle ones, so tasks given to it may run
     * at the same time and in no set order.
     */
    private static final ExecutorService background = Executors.newCachedThreadPool();

    /**
     * Resources and files come from the application context, so none of these helpers holds on to
     * an activity.
     */
    private static Context context() {
        return AppConfig.getApplication();
    }

    /**
     * The converter and the setting live in AppConfigManager2.localizeText.
     */
    public static String localize(String str) {
        return AppConfigManager2.localizeText(str);
    }

    /**
     * Each of these names only forwards to localize and adds nothing of its own.
     */
    public static String localizeText(String str) { return localize(str); }
    public static String convert(String str) { return localize(str); }
    public static String convertText(String str) { return localize(str); }
    public static String convertFanLevel(String str) { return localize(str); }
    public static String decode(String str) { return localize(str); }
    public static String format(String str) { return localize(str); }
    public static String formatHtml(String str) { return localize(str); }
    public static String formatLabel(String str) { return localize(str); }
    public static String formatName(String str) { return localize(str); }
    public static String formatText(String str) { return localize(str); }
    public static String getLocalText(String str) { return localize(str); }
    public static String getString(String str) { return localize(str); }
    public static String getStringValue(String str) { return localize(str); }
    public static String getStringText(String str) { return localize(str); }
    public static String getText(String str) { return localize(str); }
    public static String processText(String str) { return localize(str); }
    public static String resolveText(String str) { return localize(str); }
    public static String toDisplayText(String str) { return localize(str); }
    public static String toLocalText(String str) { return localize(str); }
    public static String toLocaleText(String str) { return localize(str); }
    public static String toSpannable(String str) { return localize(str); }
    public static String toText(String str) { return localize(str); }
    public static String translate(String str) { return localize(str); }

    /** Like localize, but null comes back as "". */
    public static String nullToEmpty(String str) { return str == null ? "" : localize(str); }
    /**
     * Aliases of nullToEmpty: null gives "", anything else is localized.
     */
    public static String emptyIfNull(String str) { return nullToEmpty(str); }
    public static String orEmpty(String str) { return nullToEmpty(str); }
    public static String safe(String str) { return nullToEmpty(str); }
    public static String nonNull(String str) { return nullToEmpty(str); }
    public static String safeString(String str) { return nullToEmpty(str); }
    public static String safeText(String str) { return nullToEmpty(str); }
    public static String getStringOrDefault(String str) { return nullToEmpty(str); }

    /** Trims and folds runs of white space into one space. */
    public static String normalize(String str) {
        // Folding happens before localizing: "  a \t b " becomes "a b". Null gives "" without
        // calling localize.
        return str == null ? "" : localize(str.trim().replaceAll("\\s+", " "));
    }

    /**
     * localize receives the raw markup, tags included, before Html.fromHtml parses it.
     */
    public static Spanned fromHtml(String html) {
        return Html.fromHtml(localize(html));
    }

    /**
     * Empty means null or length 0, so a string of spaces is not empty here, unlike isBlank below.
     */
    public static boolean isEmpty(String str) { return str == null || str.length() == 0; }
    public static boolean isNullOrEmpty(String str) { return isEmpty(str); }

    public static boolean isBlank(String str) { return str == null || str.trim().length() == 0; }

    /**
     * Catching Exception covers a null str, where trim fails, as well as text that is not an int:
     * " 42 " gives 42, while "4.2" and "3000000000" give def.
     */
    public static int parseInt(String str, int def) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return def;
        }
    }
    public static int parseIntOrDefault(String str, int def) { return parseInt(str, def); }
    public static int getInt(String str, int def) { return parseInt(str, def); }
    /**
     * toInt and toLong fall back to 0, so a failed parse cannot be told apart from a real zero.
     */
    public static int toInt(String str) { return parseInt(str, 0); }

    /**
     * Same rules as parseInt, but over the long range.
     */
    public static long parseLong(String str, long def) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return def;
        }
    }
    public static long parseLongOrDefault(String str, long def) { return parseLong(str, def); }
    public static long getLong(String str, long def) { return parseLong(str, def); }
    public static long toLong(String str) { return parseLong(str, 0); }

    /** Two decimals, e.g. 3.5 gives "3.50". */
    public static String formatDecimal(double value) { return new DecimalFormat("0.00").format(value); }
    public static String formatMoney(double value) { return formatDecimal(value); }

    /**
     * The mask gives the unsigned value 0 to 255, printed as two upper-case hex digits: (byte) -1
     * gives "FF" and 10 gives "0A".
     */
    public static String byteToString(byte b) { return String.format("%02X", b & 0xff); }

    // ---- resources ----

    public static String getString(int resId) { return localize(context().getString(resId)); }
    /**
     * Aliases of getString(int), which localizes the resource text.
     */
    public static String getResString(int resId) { return getString(resId); }
    public static String getResourceString(int resId) { return getString(resId); }
    public static String getStringById(int resId) { return getString(resId); }
    public static String getStringRes(int resId) { return getString(resId); }

    /**
     * The arguments are filled in before localize runs, so the inserted values are converted too.
     */
    public static String getFormattedString(int resId, Object... args) { return localize(context().getString(resId, args)); }
    public static String formatString(int resId, Object... args) { return getFormattedString(resId, args); }

    public static int getColor(int resId) { return context().getResources().getColor(resId); }
    public static int getColorValue(int resId) { return getColor(resId); }

    public static Drawable getDrawable(int resId) { return context().getResources().getDrawable(resId); }
    public static Drawable getDrawableRes(int resId) { return getDrawable(resId); }
    public static Drawable getColorDrawable(int resId) { return getDrawable(resId); }

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least 1 pixel;
     * getDimenPx below gives the unrounded value.
     */
    public static int getDimen(int resId) { return context().getResources().getDimensionPixelSize(resId); }
    public static int getDimensionPixelSize(int resId) { return getDimen(resId); }
    public static int getDimension(int resId) { return getDimen(resId); }
    public static int getDimensionPx(int resId) { return getDimen(resId); }
    public static int getDimensionPixel(int resId) { return getDimen(resId); }
    public static int getDimensionPixels(int resId) { return getDimen(resId); }
    public static int getDimenPixels(int resId) { return getDimen(resId); }
    public static int dimenPx(int resId) { return getDimen(resId); }
    /** The exact (unrounded) dimension in pixels. */
    public static float getDimenPx(int resId) { return context().getResources().getDimension(resId); }

    /**
     * decodeResource returns null when the resource cannot be decoded as a bitmap, and so do these
     * aliases.
     */
    public static Bitmap getBitmap(int resId) { return BitmapFactory.decodeResource(context().getResources(), resId); }
    public static Bitmap getBitmapResource(int resId) { return getBitmap(resId); }
    public static Bitmap loadBitmap(int resId) { return getBitmap(resId); }
    public static Bitmap loadResource(int resId) { return getBitmap(resId); }

    // ---- bitmaps to files ----

    /** Writes the bitmap as JPEG into the cache folder under the given name; null when that fails. */
    public static String saveBitmap(Bitmap bitmap, String name) {
        // Full quality, with a single compression.
        return writeFile(compress(bitmap, 100), name);
    }

    public static String saveBitmap(Bitmap bitmap) {
        // A random UUID name gives each call its own file. Calling saveBitmap(bitmap, name) twice
        // with one name overwrites the first file.
        return saveBitmap(bitmap, UUID.randomUUID().toString());
    }

    /** Lowers the JPEG quality until the file is at most maxBytes (or quality reaches 10). */
    public static String saveBitmap(Bitmap bitmap, int maxBytes) {
        // Quality steps down by 10 from 100, so at most ten compressions run. If 100 gives 500 KB
        // and 80 gives 190 KB with maxBytes at 200 KB, the loop stops at 80. At quality 10 the
        // data is written even when it is still larger than maxBytes.
        int quality = 100;
        byte[] data = compress(bitmap, quality);
        while (data.length > maxBytes && quality > 10) {
            quality -= 10;
            data = compress(bitmap, quality);
        }
        return writeFile(data, UUID.randomUUID().toString());
    }

    public static String compressToFile(Bitmap bitmap, int maxBytes) { return saveBitmap(bitmap, maxBytes); }

    /**
     * NO_WRAP leaves out line breaks, so the whole image comes back as one Base64 line.
     */
    public static String encodeBase64(Bitmap bitmap) {
        return Base64.encodeToString(compress(bitmap, 100), Base64.NO_WRAP);
    }

    /**
     * Every JPEG this class makes goes through here, and JPEG stores no alpha, so transparent
     * areas lose their transparency.
     */
    private static byte[] compress(Bitmap bitmap, int quality) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        return out.toByteArray();
    }

    private static String writeFile(byte[] data, String name) {
        // ".jpg" is added to the name, and the file goes in the app cache folder, which the system
        // may clear when space runs low.
        File file = new File(context().getCacheDir(), name + ".jpg");
        // try-with-resources closes the stream whether the write succeeds or fails.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
            return file.getAbsolutePath();
        } catch (IOException e) {
            // A failed create or write gives null instead of a path.
            return null;
        }
    }

    public static Toast showToast(String msg) {
        // A thread without a looper cannot make a toast: it is made and shown on the main thread,
        // and this call returns null without waiting for it.
        if (Looper.myLooper() == null) {
            // The posted call re-enters showToast on the main thread, which has a looper, so there
            // it takes the branch below.
            mainHandler.post(() -> showToast(msg));
            return null;
        }
        // The message is localized before the toast is made.
        Toast toast = Toast.makeText(context(), localize(msg), Toast.LENGTH_SHORT);
        // On the main thread, show runs at once. On another thread that has a looper, the toast is
        // made there and its show is posted to the main thread.
        runOnUiThread(toast::show);
        return toast;
    }

    // ---- threads ----

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnUiThread(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
    public static void runOnMainThread(Runnable r) { runOnUiThread(r); }
    public static void runOnMain(Runnable r) { runOnUiThread(r); }
    public static void runOnUi(Runnable r) { runOnUiThread(r); }

    /** Runs both on the main thread, one after the other. */
    public static void runOnUiThen(Runnable first, Runnable then) {
        // Both run inside one posted block, so no other main-thread message comes between them. If
        // first throws, then does not run.
        runOnUiThread(() -> {
            first.run();
            then.run();
        });
    }

    /** Always posts, even from the main thread, so r runs after the current message. */
    public static void post(Runnable r) { mainHandler.post(r); }
    /**
     * Aliases of post.
     */
    public static void postOnMain(Runnable r) { post(r); }
    public static void postToMain(Runnable r) { post(r); }
    public static void postTask(Runnable r) { post(r); }
    public static void postToMainThread(Runnable r) { post(r); }

    /**
     * The delay comes first here, unlike Handler.postDelayed, which takes the runnable first.
     */
    public static void postDelayed(int delayMillis, Runnable r) { mainHandler.postDelayed(r, delayMillis); }
    public static void runDelayed(int delayMillis, Runnable r) { postDelayed(delayMillis, r); }
    public static void runOnMainThreadDelayed(int delayMillis, Runnable r) { postDelayed(delayMillis, r); }

    /**
     * All the aliases below share the one pool, and nothing here waits for the task to finish.
     */
    public static void runInBackground(Runnable r) { background.execute(r); }
    public static void runAsync(Runnable r) { runInBackground(r); }
    public static void runLater(Runnable r) { runInBackground(r); }
    public static void execute(Runnable r) { runInBackground(r); }
}
