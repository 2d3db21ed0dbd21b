package com.pridevik;

import android.util.Log;

/**
 * The app's log front: prints to logcat at or above mainLevel and hands messages at or above
 * saveLevel to Log4j's file. A message with arguments is formatted when it holds a '%', else the
 * arguments are appended.
 */
public class L {
	private static final String TAG = "SF";

	public static int mainLevel = LogManager.LOG_LEVEL_DEBUG;
	public static int saveLevel = LogManager.LOG_LEVEL_NO;
	/** Folder of the log files, ending in a separator. */
	public static String logDir = "";
	public static String packageName = "app";

	/** Logcat from everything (enabled) or nothing; the file from debug up when toFile. */
	public static void init(boolean enabled, boolean toFile, String dir, String name) {
		mainLevel = enabled ? LogManager.LOG_LEVEL_ALL : LogManager.LOG_LEVEL_NO;
		saveLevel = toFile ? LogManager.LOG_LEVEL_DEBUG : LogManager.LOG_LEVEL_NO;
		logDir = dir;
		packageName = name;
	}

	public static boolean isDebugMode() {
		return LogManager.isDebugMode();
	}

	public static void v(String msg, Object... args) {
		log(LogManager.LOG_LEVEL_TRACE, Log.VERBOSE, msg, args);
	}

	public static void d(String msg, Object... args) {
		log(LogManager.LOG_LEVEL_DEBUG, Log.DEBUG, msg, args);
	}

	public static void i(String msg, Object... args) {
		log(LogManager.LOG_LEVEL_INFO, Log.INFO, msg, args);
	}

	public static void w(String msg, Object... args) {
		log(LogManager.LOG_LEVEL_WARN, Log.WARN, msg, args);
	}

	public static void w(Throwable tr) {
		log(LogManager.LOG_LEVEL_WARN, Log.WARN, Log.getStackTraceString(tr));
	}

	public static void e(String msg, Object... args) {
		log(LogManager.LOG_LEVEL_ERROR, Log.ERROR, msg, args);
	}

	public static void e(Throwable tr) {
		log(LogManager.LOG_LEVEL_ERROR, Log.ERROR, Log.getStackTraceString(tr));
	}

	/** Logs the message with the stack of the caller. */
	public static void stack(String msg) {
		log(LogManager.LOG_LEVEL_DEBUG, Log.DEBUG, msg + "\n" + Log.getStackTraceString(new Throwable()));
	}

	/** Turns "\\u4f60" escapes into their characters; other text is kept. */
	public static String decodeUnicode(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(str.length());
		int i = 0;
		while (i < str.length()) {
			char c = str.charAt(i);
			if (c == '\\' && i + 5 < str.length() && str.charAt(i + 1) == 'u') {
				try {
					sb.append((char) Integer.parseInt(str.substring(i + 2, i + 6), 16));
					i += 6;
					continue;
				} catch (NumberFormatException e) {
					// not an escape: kept as it is
				}
			}
			sb.append(c);
			i++;
		}
		return sb.toString();
	}

	private static void log(int level, int priority, String msg, Object... args) {
		boolean print = LogManager.canPrint(level);
		boolean save = LogManager.canSave(level);
		if (!print && !save) {
			return;
		}
		String text = format(msg, args);
		if (print) {
			Log.println(priority, TAG, text);
		}
		if (save) {
			Log4j.logSafely(level, TAG, text);
		}
	}

	private static String format(String msg, Object... args) {
		if (args == null || args.length == 0) {
			return String.valueOf(msg);
		}
		if (msg != null && msg.indexOf('%') >= 0) {
			try {
				return String.format(msg, args);
			} catch (RuntimeException e) {
				// falls through to appending
			}
		}
		StringBuilder sb = new StringBuilder(String.valueOf(msg));
		for (Object arg : args) {
			sb.append(' ').append(arg instanceof Throwable ? Log.getStackTraceString((Throwable) arg) : arg);
		}
		return sb.toString();
	}
}
