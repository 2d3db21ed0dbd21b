/*
 * Static helpers for an Android app that cover JSON reading and writing, screen metrics and unit
 * conversion, storage and memory queries, file copying and deletion, HTTP download, password-based
 * AES-GCM encryption and text formatting. Most JSON readers return null, false or a caller default
 * on a missing key or a read error, passing the exception to L.w instead of throwing. Screen size
 * and density are read from the first Context passed in and cached in static fields, so later
 * calls ignore their argument. downloadFile wraps downloadToStream, which retries and reports to a
 * ProgressListener. aesEncrypt and aesDecrypt share one byte layout: a 16-byte salt, a 12-byte IV,
 * then the ciphertext with its tag.
 */
package app.util3;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.StatFs;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.pridevik.L;

import app.base.AppConfig;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils2 {

	// The number of milliseconds in one minute.
	public static final int MILLIS_PER_MINUTE = 60 * 1000;
	// The number of the milliseconds in one hour.
	public static final int MILLIS_PER_HOUR = 60 * 60 * 1000;
	// The number of the milliseconds in one day.
	public static final int MILLIS_PER_DAY = 24 * 60 * 60 * 1000;
	/**
	 * 7 × 86,400,000 = 604,800,000, which still fits in an int.
	 */
	public static final int MILLIS_PER_WEEK = 7 * MILLIS_PER_DAY;

	public static DateFormat dateTimeFormat;
	public static DateFormat timeFormat;
	public static DateFormat dateFormat;
	public static DateFormat shortDateFormat;
	public static DateFormat isoDateFormat;

	/**
	 * Shared by formatPercent, formatFileSize and formatMegabytes; "0.0" always prints exactly one
	 * decimal, rounding half-even, so 1.25 becomes "1.2".
	 */
	public static final DecimalFormat oneDecimalFormat = new DecimalFormat(
			"0.0");
	public static final DecimalFormat twoDecimalFormat = new DecimalFormat(
			"0.00");

	/**
	 * Binary units: 2^30, 2^20 and 2^10 bytes, so 1536 bytes counts as 1.5 KB.
	 */
	private static final int BYTES_PER_GIGABYTE = 1073741824;
	private static final int BYTES_PER_MEGABYTE = 1048576;
	private static final int BYTES_PER_KILOBYTE = 1024;
	private static final int SECONDS_PER_HOUR = 60 * 60;
	private static final int SECONDS_PER_MINUTE = 60;
	/**
	 * -1 means not yet measured; initScreenSize fills both dimensions together on the first
	 * getScreenWidth or getScreenHeight call.
	 */
	private static int screenWidth = -1;
	private static int screenHeight = -1;
	/**
	 * Both ThreadLocals are created lazily by getByteBuffer and getStringBuilder, and each thread
	 * then gets its own reused instance.
	 */
	private static ThreadLocal<byte[]> byteBufferCache;
	private static ThreadLocal<StringBuilder> stringBuilderCache;
	private static Pattern plusPattern;
	private static File imageCacheDir;
	/**
	 * -1F is the not-yet-read sentinel that density() checks.
	 */
	private static float density = -1F;

	// 根据JSONArray中某个位置的数据，取对应的JSONObject。
	public static JSONObject getJsonObjectAt(JSONArray jsonArray, int index) {
		// A null array gives null; an out-of-range index or an element that is not an object makes
		// getJSONObject throw, which also ends in null.
		if (jsonArray == null)
			return null;
		try {
			return jsonArray.getJSONObject(index);
		} catch (JSONException e) {
			L.w(e);
			return null;
		}
	}

	// 取得给定JSON对象中指定名称对应的子对象，若不存在，或取数据出错，返回null。
	public static JSONObject optJsonObject(JSONObject json, String name) {
		if (json == null)
			return null;
		try {
			// Checking has() first makes a missing key return null without an exception; a value
			// of the wrong type still throws and is caught.
			return json.has(name) ? json.getJSONObject(name) : null;
		} catch (Exception e) {
			L.w(e);
			return null;
		}
	}

	// 取得给定JSON对象中指定名称的字符串，若取不到对应的字符串，返回null。
	public static String optString(JSONObject json, String key) {
		// Same lookup as optStringOrDefault, with null as the fallback.
		return optStringOrDefault(json, key, null);
	}

	// 取得给定JSON对象中指定名称的字符串，若取不到对应的字符串，返回指定的默认值。
	public static String optStringOrDefault(JSONObject json, String key,
			String defaultString) {
		if (json == null)
			return defaultString;
		try {
			// A missing key returns the default directly; only a failed read goes through the
			// catch.
			return json.has(key) ? json.getString(key) : defaultString;
		} catch (JSONException e) {
			L.w(e);
			return defaultString;
		}
	}

	// 取得给定JSON对象中指定名称对应的数据，若不存在，或取数据出错，返回null。
	public static Object getValueOrNull(JSONObject json, String key) {
		// Unlike optValue there is no null check on json, and only JSONException is caught, so a
		// null json throws NullPointerException to the caller.
		try {
			return json.has(key) ? json.get(key) : null;
		} catch (JSONException e) {
			L.w(e);
			return null;
		}
	}

	// 取得给定JSON对象中指定名称对应的数据，若不存在，或取数据出错，返回null。
	public static Object optValue(JSONObject json, String name) {
		if (json == null)
			return null;
		try {
			return json.has(name) ? json.get(name) : null;
		} catch (Exception e) {
			L.w(e);
			return null;
		}
	}

	/**
	 * nextInt(maxNum) already returns 0 to maxNum-1, so a given bound yields that range; a bound
	 * of zero or less makes nextInt throw IllegalArgumentException.
	 */
	public static Integer randomInt(Integer maxNum) {
		Random random = new Random();
		if (maxNum != null)
			return Math.abs(random.nextInt(maxNum));

		return Math.abs(random.nextInt());
	}

	/**
	 * From KitKat on, getRealMetrics reports the full panel including system bars; older versions
	 * fall back to getMetrics, which gives the area available to the app.
	 */
	public static DisplayMetrics getRealDisplayMetrics(Context activity)
	{
		WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			display.getRealMetrics(dm);
		} else
		{
			display.getMetrics(dm);
		}
		return dm;
	}

	/**
	 * Only the first call reads the Context; every later call returns the cached value, whatever
	 * context it is given.
	 */
	public static float density(final Context context) {
		if (density == -1F) {
			final DisplayMetrics metrics = context.getResources()
					.getDisplayMetrics();
			density = metrics.density;
		}
		return density;
	}

	/**
	 * The first call to this or getScreenWidth measures both sizes, so a rotation afterwards is
	 * not reflected.
	 */
	public static int getScreenHeight(Context context) {
		if (screenHeight == -1)
			initScreenSize(context);
		return screenHeight;
	}

	/**
	 * Sets both cached fields at once, which is why either getter's sentinel check is enough.
	 */
	private static void initScreenSize(Context activity) {
		WindowManager wm = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		screenWidth = display.getWidth();
		screenHeight = display.getHeight();
	}

	/**
	 * Not cached: each call reads the display anew, yielding for example "1080x1920".
	 */
	public static String getScreenResolution(Context activity) {
		WindowManager wm = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		return display.getWidth() + "x" + display.getHeight();
	}

	public static int getScreenWidth(Context context) {
		if (screenWidth == -1)
			initScreenSize(context);
		return screenWidth;
	}

	// 为下载数据提供一个可重用的缓冲区。
	public static byte[] getByteBuffer() {
		// One 4096-byte array per thread, reused on each call, so it may still hold bytes from a
		// previous user on the same thread.
		if (byteBufferCache == null) {
			byteBufferCache = new ThreadLocal<byte[]>();
		}
		byte[] array = byteBufferCache.get();
		if (array == null) {
			array = new byte[4096];
			byteBufferCache.set(array);
		}
		return array;
	}

	/**
	 * The per-thread builder is emptied before it is returned, so a caller must finish with it
	 * before calling again on the same thread.
	 */
	public static StringBuilder getStringBuilder() {
		if (stringBuilderCache == null) {
			stringBuilderCache = new ThreadLocal<StringBuilder>();
		}
		StringBuilder buffer = stringBuilderCache.get();
		if (buffer == null) {
			buffer = new StringBuilder();
			stringBuilderCache.set(buffer);
		}
		buffer.delete(0, buffer.length());
		return buffer;
	}

	/**
	 * Both helpers divide by 1024, so the sum is in kilobytes; a helper that fails adds 0.
	 */
	public static long getCombinedAvailableStorage() {
		return getInternalAvailableStorage() + getExternalAvailableStorage();
	}

	// 获取手机内存大小
	@SuppressWarnings("resource")
	public static int getTotalMemory() {
		BufferedReader localBufferedReader = null;
		try {
			// The first line of /proc/meminfo has the form "MemTotal: <n> kB"; splitting on
			// whitespace puts the number at index 1, so the result is in kilobytes. A missing file
			// or a parse failure gives 0.
			localBufferedReader = new BufferedReader(new InputStreamReader(
					new FileInputStream("/proc/meminfo")));
			return Integer
					.parseInt(localBufferedReader.readLine().split("\\s+")[1]);
		} catch (Exception localException) {
			L.w(localException);
			return 0;
		} finally {
			// Runs after the return value is computed, so the reader is closed on success and on
			// failure.
			closeQuietly(localBufferedReader);
		}
	}

	/**
	 * External cache is preferred, with files/cache as the fallback; the resulting path is fixed
	 * in a static field after the first call.
	 */
	public static File getImageCacheDir(Context context) {
		if (imageCacheDir == null) {
			File dir = context.getExternalCacheDir();
			if (dir == null) {
				dir = new File(context.getFilesDir(), "cache");
			}
			dir.mkdirs();
			imageCacheDir = new File(dir, "webimages");
		}
		// Called on every request, so a directory removed by deleteDirectory is recreated before
		// use.
		imageCacheDir.mkdirs();
		return imageCacheDir;
	}

	/** 隐藏软键盘 */
	public static boolean hideKeyboard(Context activity, IBinder token) {
		final InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

		// With no active input method nothing is hidden and false is returned.
		if (imm.isActive()) {
			return imm.hideSoftInputFromWindow(token, 0);
		}
		return false;
	}

	public static <T> boolean isListEmpty(List<T> list) {
		return list == null || list.size() == 0;
	}

	/**
	 * Compares in bytes, unlike the get*AvailableStorage helpers that return kilobytes; the long
	 * cast before multiplying keeps, for example, 1,000,000 blocks × 4096 bytes from overflowing
	 * int.
	 */
	public static boolean hasAvailableStorage(long requiredAvailableBytes) {
		StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
				.getAbsolutePath());
		long availableBytes = (long) stat.getAvailableBlocks()
				* stat.getBlockSize();
		return availableBytes >= requiredAvailableBytes;
	}

	/**
	 * Reads the connectivity service from AppConfig's application rather than a caller's context;
	 * any exception yields false.
	 */
	public static boolean isNetworkAvailable() {
		try {
			ConnectivityManager connectivity = (ConnectivityManager) AppConfig
					.getApplication().getSystemService(
							Context.CONNECTIVITY_SERVICE);
			if (connectivity == null) {
				return false;
			} else {
				NetworkInfo info = connectivity.getActiveNetworkInfo();
				// A network counts when it is available and either connected or still connecting.
				if (info != null && info.isAvailable()
						&& info.isConnectedOrConnecting()) {
					return true;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/** 网络是否连接 */
	public static boolean isNetworkConnected(Context context) {
		try {
			ConnectivityManager conn = (ConnectivityManager) context.getSystemService(
					Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = conn.getActiveNetworkInfo();
			// Stricter than isNetworkAvailable: only the CONNECTED state returns true, so a
			// network that is still connecting returns false.
			return info != null && info.getState() == NetworkInfo.State.CONNECTED;
		} catch (Exception e) {
			L.w(e);
		}
		return false;
	}

	/**
	 * Returns true if the specified timestamp is not in today.
	 */
	public static boolean isNotSameDay(long when) {
		return !isToday(when);
	}

	/**
	 * Set window to immersive mode.
	 */
	public static void setImmersiveMode(Window w) {
		if (w == null) {
			return;
		}
		// Does nothing below KitKat; the two flags replace any systemUiVisibility value already in
		// the attributes rather than adding to it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			WindowManager.LayoutParams attrs = w.getAttributes();
			attrs.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
					| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
			w.setAttributes(attrs);
		}
	}

	/**
	 * downloadToStream calls onProgressUpdate after each chunk with the running byte count and the
	 * Content-Length (-1 when unknown), and onComplete once after the whole body is written.
	 */
	public interface ProgressListener {
		void onProgressUpdate(long completed, long total);

		void onComplete();

		void onError(Exception e);
	}

	/**
	 * 取得外存储器是否已挂载。
	 * */
	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	/**
	 * Null or no arguments give null, and a single argument is returned as is; with more, null
	 * elements are appended as the text "null", so concat("a", null) gives "anull".
	 */
	public static final String concat(String... values) {
		if (values == null || values.length <= 0) {
			return null;
		} else if (values.length == 1) {
			return values[0];
		} else {
			StringBuilder buf = new StringBuilder(values.length * 6);
			for (String v : values) {
				buf.append(v);
			}
			return buf.toString();
		}
	}

	/**
	 * 判断横竖屏
	 * */
	public static boolean isLandscape(WindowManager windowManager) {
		Display disp = windowManager.getDefaultDisplay();
		// A square display, with equal width and height, counts as not landscape.
		return disp.getWidth() > disp.getHeight();
	}

	/**
	 * Anchored only at the end and used with find(), so any string ending in 11 digits matches,
	 * such as "tel 12345678901" or a 12-digit number.
	 */
	private static final String phoneNumberRegex = "\\d{11}$";

	public static boolean isPhoneNumber(String phoneNumber) {
		if (TextUtils.isEmpty(phoneNumber)) {
			return false;
		}
		// The pattern is compiled again on every call.
		Pattern p = Pattern.compile(phoneNumberRegex);
		Matcher m = p.matcher(phoneNumber);
		return m.find();
	}

	/**
	 * Compares calendar year, month and day in the default time zone, so 23:59 and 00:01 on the
	 * next day are different days even though they are two minutes apart.
	 */
	static public boolean isToday(long when) {
		Time time = new Time();
		time.set(when);

		int thenYear = time.year;
		int thenMonth = time.month;
		int thenMonthDay = time.monthDay;

		time.set(System.currentTimeMillis());
		return (thenYear == time.year) && (thenMonth == time.month)
				&& (thenMonthDay == time.monthDay);
	}

	public static void closeQuietly(Closeable closeable) {
		try {
			// instanceof is already false for null, so a null argument is skipped without calling
			// close.
			if (closeable instanceof Closeable && closeable != null) {
				closeable.close();
			}
		} catch (IOException e) {
			L.w(e);
		}
	}

	/**
	 * 字节数组转十六进制字符串
	 * @param b 字节数组
	 * @return 十六进制字符串
	 */
	public static String bytesToHex(byte[] b) {
		// Masking with 0xFF turns negative bytes into 0 to 255, and single digits are zero-padded,
		// so {0x0A, (byte) 0xFF} gives "0AFF".
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < b.length; i++) {
			String temp = Integer.toHexString(b[i] & 0XFF);
			if (temp.length() == 1)
				temp = "0" + temp;
			sb.append(temp.toUpperCase());
		}
		return sb.toString();
	}

	/**
	 * 复制单个文件
	 * 
	 * @param oldPath
	 *            String 原文件路径 如：c:/test.txt
	 * @param newPath
	 *            String 复制后路径 如：f:/test.txt
	 */
	public static void copyFile(String oldPath, String newPath) {
		FileInputStream inStream = null;
		FileOutputStream fs = null;
		File oldfile = new File(oldPath);
		// A missing source or a directory makes the call do nothing; nothing is returned, so the
		// caller cannot tell whether the copy happened.
		if (oldfile.isFile()) {
			File newfile = new File(newPath);
			try {
				inStream = new FileInputStream(oldfile); // 读入原文件
				fs = new FileOutputStream(newfile);
				byte[] buffer = new byte[2048];
				int byteread = 0; // 读取的字节数
				while ((byteread = inStream.read(buffer)) != -1) {
					fs.write(buffer, 0, byteread);
				}
			} catch (Exception e) {
				L.w(e);
				// On any read or write error the partial destination is removed.
				if (newfile.exists()) {
					newfile.delete();
				}
			} finally {
				closeQuietly(inStream);
				closeQuietly(fs);
			}
		}
	}

	/**
	 * An empty string gives null; with an odd length the last character is dropped; a non-hex
	 * character makes parseInt throw NumberFormatException to the caller.
	 */
	public static byte[] hexToBytes(String hex) {
		if (hex.length() < 1)
			return null;
		byte[] result = new byte[hex.length() / 2];
		for (int i = 0; i < hex.length() / 2; i++) {
			int high = Integer.parseInt(hex.substring(i * 2, i * 2 + 1), 16);
			int low = Integer.parseInt(hex.substring(i * 2 + 1, i * 2 + 2), 16);
			// For "FF", 15 × 16 + 15 = 255, which the byte cast stores as -1.
			result[i] = (byte) (high * 16 + low);
		}
		return result;
	}

	/**
	 * AES解密 
	 * @param content 密文
	 */
	public static byte[] aesDecrypt(byte[] content, String password) {
		try {
			// Layout from aesEncrypt: salt(16) + IV(12) + ciphertext. Input shorter than 28 bytes makes
			// GCMParameterSpec throw IllegalArgumentException, and null is returned as for other failures.
			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			// The key is derived again with the same PBKDF2 settings aesEncrypt uses (10,000
			// iterations, 128 bits), taking the salt from the first 16 bytes.
			byte[] enCodeFormat = factory.generateSecret(new PBEKeySpec(password.toCharArray(), Arrays.copyOf(content, 16), 10000, 128)).getEncoded();
			SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");// 创建密码器
			// The 12-byte IV is read in place from bytes 16 to 27, and the tag is 128 bits.
			cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, content, 16, 12));// 初始化
			// doFinal checks the GCM tag; a wrong password or altered bytes fail it with
			// AEADBadTagException, a BadPaddingException subclass, so the method returns null.
			byte[] result = cipher.doFinal(content, 28, content.length - 28);
			return result; // 明文
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 向JSON对象中添加整数描述。
	 * @param json 要添加的JSON对象。
	 * @param key 键。
	 * @param value 键的值。
	 * */
	public static void putInt(JSONObject json, String key, int value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			L.w(e);
		}
	}

	/**
	 * 删除指定的目录以及目录下的所有文件。
	 * @param fileOrDirectory 可以为文件，也可是目录。
	 * */
	public static long deleteDirectory(File fileOrDirectory, boolean deleteDirectory) {
		// The returned count is the total size of regular files found, measured before each delete
		// even if a delete fails; directory entries add nothing.
		long count = 0L;
		if (fileOrDirectory.exists()) {
			File[] files = fileOrDirectory.listFiles();
			if (files != null) {
				for (int i = 0; i < files.length; i++) {
					File f = files[i];
					if (f.isDirectory()) {
						// Subdirectories always get true, so everything below the root is removed,
						// and the root itself only when the caller asks.
						count += deleteDirectory(f, true);
					} else {
						count += f.length();
						f.delete();
					}
				}
			}
		}

		// When given a plain file, listFiles returns null, so the count is 0 and the file is
		// deleted only if deleteDirectory is true.
		if (deleteDirectory)
			fileOrDirectory.delete();

		return count;
	}

	/**
	 * 向JSON对象中添加子JSON对象。
	 * @param json 要添加的JSON对象。
	 * @param key 键。
	 * @param childJson 见的值。
	 * */
	public static void putJsonObject(JSONObject json, String key,
			JSONObject childJson) {
		try {
			json.put(key, childJson);
		} catch (JSONException e) {
			L.w(e);
		}
	}

	/**
	 * 根据手机的分辨率从 dp(density independent pixels) 的单位转成为 px(pixels) 
	 */
	public static int dipToPx(Context context, float dpValue) {
		// Adding 0.5 before truncating rounds positive values to nearest: 10 dp at density 2.75 is
		// 27.5 + 0.5 = 28 px.
		return (int) (dpValue * density(context) + 0.5f);
	}

	/**
	 * 向JSON对象中添加字符串描述。
	 * @param json 要添加的JSON对象。
	 * @param key 键。
	 * @param value 键的值。
	 * */
	public static void putString(JSONObject json, String key, String value) {
		try {
			json.put(key, value);
		} catch (JSONException e) {
			L.w(e);
		}
	}

	public static boolean downloadFile(String address, File localFile,
			ProgressListener listener) {
		try {
			// downloadToStream raises the retry count of 1 to 2; it also closes the
			// FileOutputStream, and an exception opening the file gives false.
			boolean ok = downloadToStream(address, new FileOutputStream(localFile),
					1, listener);
			// A failed download leaves no partial file for the next load to read.
			if (!ok)
				localFile.delete();
			return ok;
		} catch (Exception e) {
			return false;
		}
	}

	public static void putObjectSafely(JSONObject json, String key,
			Object obj) {
		// A null json or key is ignored silently, as is a JSONException from put, so the caller
		// learns nothing about a failed put.
		if (json == null || key == null)
			return;

		try {
			json.put(key, obj);
		} catch (JSONException e) {
			// Ignore
		}
	}

	/**
	 * 下载指定地址的字符流数据。
	 * @param address 下载地址。
	 * @param outputStream 保存下载结果的输出流。
	 * @param listener 进度监听器。
	 * @param retry 当发生错误时尝试重新下载的此时。
	 * */
	public static boolean downloadToStream(final String address,
			final OutputStream outputStream, int retry,
			ProgressListener listener) {
		// Any request below 2 becomes 2, so there are always at least two attempts; a request of 5
		// allows up to five.
		if (retry <= 2) {
			retry = 2;
		}
		int retryCount = 0;
		long loaded = 0;
		// The stream is closed only once, after the last attempt. An attempt that already wrote
		// bytes is not retried, as a retry would append to them.
		while (loaded == 0 && (retryCount++) < retry) {
			InputStream in = null;
			HttpURLConnection conn = null;
			try {
				URL url = new URL(address);
				conn = (HttpURLConnection) url.openConnection();
				// A 3-second connect and read timeout apply to the first request and to every
				// redirect.
				conn.setConnectTimeout(3000);
				conn.setReadTimeout(3000);
				conn.setRequestMethod("GET");
				int code = conn.getResponseCode();
				// 302 and 301 responses are followed through their Location header; a missing
				// header makes new URL throw, which ends the attempt in the catch.
				while (code == HttpURLConnection.HTTP_MOVED_TEMP || code == HttpURLConnection.HTTP_MOVED_PERM) {
					String url2 = conn.getHeaderField("Location");
					conn.disconnect();
					conn = (HttpURLConnection) new URL(url2).openConnection();
					conn.setConnectTimeout(3000);
					conn.setReadTimeout(3000);
					conn.setRequestMethod("GET");
					code = conn.getResponseCode();
				}
				if (code == HttpURLConnection.HTTP_OK) {
					in = conn.getInputStream();
					byte[] b = new byte[8192];
					int len;
					// Content-Length, or -1 when the server does not send it; passed unchanged to
					// onProgressUpdate as the total.
					long total = conn.getContentLength();
					while ((len = in.read(b)) != -1) {
						loaded += len;
						if (listener != null) {
							// Progress is reported before the chunk is written, so a listener may
							// see a count one chunk ahead of the stream.
							listener.onProgressUpdate(loaded, total);
						}
						outputStream.write(b, 0, len);
					}
					if (listener != null) {
						listener.onComplete();
					}
					closeQuietly(outputStream);
					return true;
				} else if (retry == 0 && listener != null) {
					listener.onError(null);
				}
			} catch (Exception e) {
				// 尝试重试
				L.w(e);
			} finally {
				// The input and the connection are released after each attempt, successful or not.
				closeQuietly(in);
				if (conn != null)
					conn.disconnect();
			}
		}
		// Reached only when every attempt failed.
		closeQuietly(outputStream);
		return false;
	}

	/**
	 * 根据手机的分辨率从 px(pixels) 的单位转成为 dp
	 */
	public static int pxToDip(Context context, float pxValue) {
		// Inverse of dipToPx with the same rounding: 28 px at density 2.75 gives 10.18 + 0.5,
		// truncated to 10 dp.
		final float scale = density(context);
		return (int) (pxValue / scale + 0.5f);
	}

	/**
	 * AES加密
	 * @param content 明文
	 */
	public static byte[] aesEncrypt(String content, String password) {
		try {
			// A random salt and IV go in front of the ciphertext: salt(16) + IV(12) + ciphertext, as aesDecrypt reads it.
			byte[] salt = new byte[16];
			byte[] iv = new byte[12];
			// A new salt and IV on every call mean the same text and password give different
			// output each time.
			new SecureRandom().nextBytes(salt);
			new SecureRandom().nextBytes(iv);
			SecretKeyFactory factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
			byte[] enCodeFormat = factory.generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 128)).getEncoded();// 由用户密码和盐导出密钥 (PBKDF2)
			SecretKeySpec key = new SecretKeySpec(enCodeFormat, "AES");// 转换为AES专用密钥
			Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");// 创建密码器
			byte[] byteContent = content.getBytes("utf-8");
			cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));// 初始化为加密模式的密码器
			byte[] result = cipher.doFinal(byteContent);// 加密
			// Output length is 28 plus the UTF-8 length plus 16 tag bytes, so "hi" becomes 46
			// bytes.
			byte[] out = new byte[28 + result.length];
			System.arraycopy(salt, 0, out, 0, 16);
			System.arraycopy(iv, 0, out, 16, 12);
			System.arraycopy(result, 0, out, 28, result.length);
			return out;// 加密
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (NoSuchPaddingException e) {
			e.printStackTrace();
		} catch (InvalidKeyException e) {
			e.printStackTrace();
		} catch (InvalidKeySpecException e) {
			e.printStackTrace();
		} catch (InvalidAlgorithmParameterException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (IllegalBlockSizeException e) {
			e.printStackTrace();
		} catch (BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/*
	 * 将px值转换为sp值，保证文字大小不变
	 */
	public static int pxToSp(Context context, float pxValue) {
		// scaledDensity includes the user's font-size setting and, unlike density, is read fresh
		// on each call.
		final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
		return (int) (pxValue / fontScale + 0.5f);
	}

	/**
	 * Each single quote is doubled, so "O'Brien" becomes "O''Brien".
	 */
	public static String escapeSqlQuotes(String value) {
		if (value == null)
			return null;

		return quotePattern.matcher(value).replaceAll("''");
	}

	private static final Pattern quotePattern = Pattern.compile("'");

	/**
	 * ID产生器, 由毫秒数左移10位 + 10位随机数产生
	 * */
	public static final long generateId() {
		// Shifting the milliseconds left by 10 clears the low 10 bits, and a random 0 to 1023
		// fills them; at millisecond 1 the id falls in 1024 to 2047, and two ids made in the same
		// millisecond match with chance 1 in 1024.
		long id = System.currentTimeMillis();
		id = id << 10;
		id |= (new Random().nextInt(1024) & 0x3ff);
		return id;
	}

	/**
	 * 从流中读取一个数字
	 */
	public static int readIntFromStream(InputStream in) {
		// Makes one read of up to 8 bytes and keeps the characters before the first CR or LF, so
		// "42\nrest" gives 42; any bytes read after the newline are lost.
		try {
			byte[] buf = new byte[8];
			int length = in.read(buf);
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < length && buf[i] != '\n' && buf[i] != '\r';) {
				builder.append((char) buf[i++]);
			}
			// An end-of-stream read leaves the builder empty, and parsing "" throws, so the result
			// is 0, the same as for non-numeric text.
			return Integer.parseInt(builder.toString());
		} catch (Exception e) {
			L.w(e);
			return 0;
		}
	}

	public static String formatPercent(double percent) {
		// 12.345 becomes "12.3%".
		return oneDecimalFormat.format(percent) + '%';
	}

	// 文件重命名
	public static void renameFile(String oldPath, String newPath) {
		File oleFile = new File(oldPath);
		File newFile = new File(newPath);
		if (oleFile.exists()) {
			// The boolean result of renameTo is ignored.
			oleFile.renameTo(newFile);
		}
	}

	public static String formatFileSize(long bytes) {
		// Picks the largest unit that is at least 1: 1536 gives "1.5KB" and 1023 gives "1023B".
		if (bytes >= BYTES_PER_GIGABYTE) {
			return oneDecimalFormat.format((double) bytes / BYTES_PER_GIGABYTE)
					+ "GB";
		} else if (bytes >= BYTES_PER_MEGABYTE) {
			return oneDecimalFormat.format((double) bytes / BYTES_PER_MEGABYTE)
					+ "MB";
		} else if (bytes >= BYTES_PER_KILOBYTE) {
			return oneDecimalFormat.format((double) bytes / BYTES_PER_KILOBYTE)
					+ "KB";
		}
		return bytes + "B";
	}

	public static String encodeSpaces(String path) {
		// Replaces every '+' with "%20", which turns the '+' that URLEncoder uses for spaces into
		// percent form; with no '+' the same string is returned.
		if (path.contains("+")) {
			if (plusPattern == null) {
				plusPattern = Pattern.compile("\\+");
			}
			return plusPattern.matcher(path).replaceAll("%20");
		}
		return path;
	}

	public static double bytesToMegabytes(long bytes) {
		return (double) bytes / BYTES_PER_MEGABYTE;
	}

	public static String formatMegabytes(long bytes) {
		return oneDecimalFormat.format((double) bytes / BYTES_PER_MEGABYTE)
				+ "MB";
	}

	public static void toggleSoftInput3(Context context) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED toggles the keyboard, showing it if hidden and hiding it if shown.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	}

	public static void showSoftInput3(Context context, View editText) {
		InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		im.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT); // 第一个参数为要接受软键盘输入的View，第二个参数有0,1两个取值。
	}

	/**
	 * Hours are unpadded, minutes and seconds are padded to two digits, and zero parts are left
	 * out: 3725 gives "1小时02分05秒", 3605 gives "1小时05秒", and 0 or less gives "".
	 */
	public static String formatDuration(int seconds) {
		StringBuilder result = new StringBuilder();
		if (seconds >= SECONDS_PER_HOUR) {
			int hours = seconds / SECONDS_PER_HOUR;
			result.append(hours).append("小时");
			seconds = seconds % SECONDS_PER_HOUR;
		}
		if (seconds >= SECONDS_PER_MINUTE) {
			int min = seconds / SECONDS_PER_MINUTE;
			if (min >= 10) {
				result.append(min);
			} else {
				result.append('0').append(min);
			}
			result.append("分");
			seconds = seconds % SECONDS_PER_MINUTE;
		}
		if (seconds > 0) {
			if (seconds >= 10) {
				result.append(seconds);
			} else {
				result.append('0').append(seconds);
			}
			result.append("秒");
		}
		return result.toString();
	}

	public static long getExternalAvailableStorage() {
		final String status = Environment.getExternalStorageState();
		// Only mounted storage, writable or read-only, is measured; any other state gives 0.
		if (status.equals(Environment.MEDIA_MOUNTED)
				|| status.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
			try {
				File path = Environment.getExternalStorageDirectory();
				final StatFs stat = new StatFs(path.getPath());
				long blockSize = stat.getBlockSize();
				long availableBlocks = stat.getAvailableBlocks();
				// Result is in kilobytes, like getInternalAvailableStorage.
				return (availableBlocks * blockSize / 1024);
			} catch (Exception e) {
				L.w(e);
			}
		}
		return 0;
	}

	public static void focusEditText(Activity activity, EditText editText) {
		editText.setFocusable(true);
		editText.setFocusableInTouchMode(true);
		editText.requestFocus();
		// SOFT_INPUT_STATE_ALWAYS_VISIBLE asks for the keyboard whenever this window gets focus,
		// not just once.
		activity.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	}

	public static long getInternalAvailableStorage() {
		try {
			// Measures the data partition, with the result in kilobytes.
			File path = Environment.getDataDirectory();
			final StatFs stat = new StatFs(path.getPath());
			long blockSize = stat.getBlockSize();
			long availableBlocks = stat.getAvailableBlocks();
			return (availableBlocks * blockSize / 1024);
		} catch (Exception e) {
			L.w(e);
		}
		return 0;
	}

	// 将字符串解析成为一个json array
	public static JSONArray parseJsonArray(String jsonString) {
		if (jsonString == null) {
			return null;
		}
		try {
			// Malformed text gives null rather than an exception.
			return new JSONArray(jsonString);
		} catch (JSONException e) {
			L.w(e);
			return null;
		}
	}

	public static Animation createSlideInAnimation() {
		// Starts one full view height below its place and moves up to it over 150 ms; x stays
		// fixed.
		Animation anim = new TranslateAnimation(
				TranslateAnimation.ABSOLUTE, 0, TranslateAnimation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
		anim.setDuration(150);
		return anim;
	}

	// 将字符串解析成为一个json对象
	public static JSONObject parseJsonObject(String jsonString) {
		if (jsonString == null) {
			return null;
		}
		try {
			return new JSONObject(jsonString);
		} catch (JSONException e) {
			L.w(e);
			return null;
		}
	}

	public static Animation createSlideOutAnimation() {
		// The reverse of createSlideInAnimation: moves down by the view's own height over 150 ms.
		Animation anim = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0,
				TranslateAnimation.ABSOLUTE, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, 1);
		anim.setDuration(150);
		return anim;
	}
	
	public static String urlEncode(String str) {
		try {
			// URLEncoder turns spaces into '+'; on failure the input is returned unencoded.
			return URLEncoder.encode(str, "utf-8");
		} catch (Exception e) {
			L.w(e);
			return str;
		}
	}

	/**
	 * Always uses getMetrics, so unlike getRealDisplayMetrics it reports the app area on every
	 * Android version.
	 */
	public static DisplayMetrics getDisplayMetrics4(Context activity) {
		WindowManager wm = (WindowManager) activity
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		return dm;
	}

	/**
	 * 在应用的 files 目录下重新创建一个空的 image 文件。
	 * */
	public static File createTempImageFile(Context context) {
		// Always the same path, files/image, so each call deletes whatever the previous call
		// produced and creates an empty file.
		File file = new File(context.getFilesDir().getAbsolutePath()+"/image");
		if(file.getParentFile().exists()){
			file.getParentFile().mkdirs();
		}
		if (file.exists()) {
			file.delete();
		}
		try {
			// If creation fails the exception is printed and the File is still returned.
			file.createNewFile();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return file;
	}

	public static JSONArray optJsonArray(JSONObject body, String moduleCode) {
		if (body == null)
			return null;
		try {
			// A missing key gives null, and a value that is not an array is caught and also gives
			// null.
			return body.has(moduleCode) ? body.getJSONArray(moduleCode) : null;
		} catch (Exception e) {
			L.w(e);
			return null;
		}
	}

	public static boolean optBoolean(JSONObject json, String key) {
		if (json == null)
			return false;
		try {
			// A missing key, a null json, or a value that cannot be read as a boolean all give
			// false, so false cannot tell absence from a stored false.
			return json.has(key) ? json.getBoolean(key) : false;
		} catch (JSONException e) {
			L.w(e);
			return false;
		}
	}

	public static int optInt(JSONObject json, String key, int defaultVal) {
		if (json == null)
			return defaultVal;
		try {
			// A value that getInt cannot convert is caught, and the default comes back as for a
			// missing key.
			return json.has(key) ? json.getInt(key) : defaultVal;
		} catch (Exception e) {
			L.w(e);
			return defaultVal;
		}
	}

	@SuppressWarnings("unused")
	public boolean isPortrait(final Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	@SuppressWarnings("unused")
	public static double getPercentage(long obtainedValue,
			final long totalValue) {
		double value = 0;

		if (totalValue != 0) {
			// The product is computed in float and widened to double, so 25 of 200 gives 12.5; a
			// zero total returns 0 instead of dividing.
			value = (100.00F * obtainedValue) / totalValue;
		}
		return value;
	}
}
