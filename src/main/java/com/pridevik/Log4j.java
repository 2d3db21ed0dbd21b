/*
 * A static wrapper that sends leveled messages to the log4j root logger, which is set up on first
 * use by writing to a file path built from L.logDir and L.packageName. Each level method (t, d, i,
 * w, e) goes through logSafely, which puts a placeholder in place of a null message. It then calls
 * log(int, String, String), which adds the tag to the front and picks a logger method from the
 * LogManager level constant. While zipLogs packs the files, isRunningZip is set, and log queues
 * entries in logCache instead of writing them; zipLogs replays them afterwards. logCookie keeps
 * the last cookie in a static field so that a change between calls is logged at error level.
 */
package com.pridevik;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class Log4j {
	/**
	 * Root logger, left null until the first getLogger call. That null check is what triggers
	 * init.
	 */
	private static Logger logger = null;
	private static Object lock = null;

	private final static String TAG = Log4j.class.getSimpleName();
	/**
	 * 150 * 1024 * 1024 = 157,286,400 bytes, which still fits in an int.
	 */
	public final static int DEFAULT_MAX_FILE_SIZE = 150 * 1024 * 1024;// 默认每个日志文件最大150M
	public final static int DEFAULT_DAY_COUNT = 5;// 默认记录最近5天的日志
	/**
	 * %d is the timestamp, [%p] the level, %m the message and %n a line separator. Each message
	 * already carries the tag prefix added by buildMessage.
	 */
	private final static String LOG_FILE_PATTERN = "%d - [%p] - %m%n";// 日志格式
	private final static String LOG_FILE_NAME_SUFFIX = ".log.txt";
	private final static String LOG_ZIP_FILE_NAME = "log.zip";
	/**
	 * Null means no cookie has been recorded yet, or logClearCookie has cleared it. In that case
	 * the next logCookie reports no change.
	 */
	private static String oldCookie;// 缓存旧的cookie值

	/**
	 * True only while zipLogs runs. During that time log queues entries in logCache instead of
	 * writing them.
	 */
	private static boolean isRunningZip = false;
	/**
	 * Created by init, so it exists only after getLogger has run once. It is replayed in order and
	 * cleared at the end of zipLogs.
	 */
	private static List<LogInfo> logCache;

	private Log4j() {
	}

	/**
	 * Joins the tag and message with a single space. Because getTag's tag already ends in " - ", a
	 * message reads like "[SF]Foo.bar#12 -  text".
	 */
	public static String buildMessage(String tag, String msg) {
		return tag + " " + msg;
	}

	public static void d(String msg) {
		logSafely(LogManager.LOG_LEVEL_DEBUG, getTag(), msg);
	}

	public static void d(String msg, String className) {
		logSafely(LogManager.LOG_LEVEL_DEBUG, className, msg);
	}

	public static void e(String msg) {
		logSafely(LogManager.LOG_LEVEL_ERROR, getTag(), msg);
	}

	public static void e(String msg, String className) {
		logSafely(LogManager.LOG_LEVEL_ERROR, className, msg);
	}

	/**
	 * Synchronized so that init runs only once. init runs before logger is assigned, and later
	 * calls return the cached root logger.
	 */
	private synchronized static Logger getLogger() {
		if (logger == null) {
			init();
			logger = Logger.getRootLogger();
			lock = new Object();
		}
		return logger;
	}

	/**
	 * Takes the frame at fixed index 8 of the current thread's stack instead of searching for the
	 * caller. Adding or removing a wrapper level between a public method and here therefore
	 * changes which method is reported.
	 */
	public static String getTag() {
		int methodIndex = 8;
		StackTraceElement[] sts = Thread.currentThread().getStackTrace();
		StackTraceElement st = sts[methodIndex];
		String className = st.getClassName();
		// Strips the package. For com.example.Foo, the text after the last dot gives "Foo", and
		// the tag becomes "[SF]Foo.method#line - ".
		int index = className.lastIndexOf('.');
		className = className.substring(index + 1);
		return "[SF]" + className + "." + st.getMethodName() + "#" + st.getLineNumber() + " - ";
	}

	public static void i(String msg) {
		logSafely(LogManager.LOG_LEVEL_INFO, getTag(), msg);
	}

	public static void i(String msg, String className) {
		logSafely(LogManager.LOG_LEVEL_INFO, className, msg);
	}

	/**
	 * 默认初始化日志配置
	 *
	 */
	public static void init() {
		init(DEFAULT_MAX_FILE_SIZE, DEFAULT_DAY_COUNT);
	}

	/**
	 * 初始化日志配置
	 *
	 * @param fileSize
	 *            日志文件最大尺寸，单位字节
	 * @param dateCount
	 *            按天记录时记录天数
	 */
	public static void init(long fileSize, int dateCount) {
		LogConfigurator configurator = new LogConfigurator();
		try {
			// The path is a plain concatenation, so L.logDir has to end with a path separator for
			// the file to land inside it.
			configurator.setFileName(L.logDir + L.packageName + LOG_FILE_NAME_SUFFIX);
			configurator.setUseLogCatAppender(false);
			configurator.setUseFileAppender(true);
			configurator.setMaxFileSize(fileSize);
			configurator.setDateCount(dateCount);
			configurator.setImmediateFlush(true);
			configurator.setRootLevel(Level.DEBUG);
			configurator.setFilePattern(LOG_FILE_PATTERN);
			configurator.configure();
			Log.e(TAG, "Log4j config finish.");
		} catch (Throwable e) {// 初始化错误不能影响其他功能的正常使用
			configurator.setResetConfiguration(true);
			Log.e(TAG, "Log4j config error, use default config. Error:" + e);
		}

		// Runs whether configuration succeeded or not, so calling init again also clears the zip
		// flag and drops any queued entries.
		isRunningZip = false;
		logCache = new ArrayList<LogInfo>();
	}

	/**
	 * 对日志信息进行分级的记录
	 *
	 * @param level
	 *            日志级别
	 * @param msg
	 *            日志内容
	 */
	public static void log(int level, String msg) {
		log(level, getTag(), msg);
	}

	/**
	 * 记录保存cookie值，cookie若有改变，则在e日志中记录当前cookie值 记录i日志<br />
	 * i(tag + " Cookie:{\"url\":\"" + url + "\",\"cookie\":\"" + cookie +
	 * "\"}");<br />
	 * 若cookie值发送变化，则记录e日志<br />
	 * e(tag + " Cookie Changed:{\"url\":\"" + url + "\",\"oldCookie\":\"" +
	 * oldCookie + "\",\"newCookie\":\"" + cookie + "\"}");
	 * 
	 * @param tag
	 *            cookie标签
	 * @param url
	 *            cookie所属url
	 * @param cookie
	 *            当前的cookie值
	 */
	public static void logCookie(String tag, String url, String cookie) {
		logCookie(tag, url, null, cookie);
	}

	/**
	 * Logs the cookie being dropped at warn level (an empty string if there is none). It then
	 * resets oldCookie so the next logCookie starts fresh without reporting a change.
	 */
	public static void logClearCookie() {
		w("Clear Cookie:{\"cookie\":\"" + (oldCookie == null ? "" : oldCookie) + "\"}");
		oldCookie = null;
	}

	/**
	 * 记录保存cookie值，cookie若有改变，则在e日志中记录当前cookie值 记录i日志<br />
	 * i(tag + " Cookie:{\"url\":\"" + url + "\",\"cookie\":\"" + cookie +
	 * "\"}");<br />
	 * 若cookie值发送变化，则记录e日志<br />
	 * e(tag + " Cookie Changed:{\"url\":\"" + url + "\",\"oldCookie\":\"" +
	 * oldCookie + "\",\"newCookie\":\"" + cookie + "\"}");
	 * 
	 * @param tag
	 *            cookie标签
	 * @param url
	 *            cookie所属url
	 * @param method
	 *            使用cookie的方法名
	 * @param cookie
	 *            当前的cookie值
	 */
	public static void logCookie(String tag, String url, String method, String cookie) {
		// The cookie is logged at info level on every call. The method field is included only when
		// method is non-null.
		i(tag + " Cookie:{\"url\":\"" + url + (method == null ? "" : ("\",\"method\":" + method)) + "\",\"cookie\":\"" + cookie + "\"}");
		// A change is reported only when an earlier cookie exists and differs. equals is called on
		// oldCookie, so a null cookie following a non-null one counts as a change.
		if (oldCookie != null && !oldCookie.equals(cookie))
			e(tag + " Cookie Changed:{\"url\":\"" + url + (method == null ? "" : ("\",\"method\":" + method)) + "\",\"oldCookie\":\"" + oldCookie
					+ "\",\"newCookie\":\"" + cookie + "\"}");
		// Stored on every call, including null, so the next call compares against this value.
		oldCookie = cookie;
	}

	public static void logSafely(int level, String msg) {
		logSafely(level, getTag(), msg);
	}

	public static void logSafely(int level, String tag, String msg) {
		// Only the message is guarded against null; the tag is passed through unchanged.
		log(level, tag, msg == null ? "[empty log message]" : msg);
	}

	public static void t(String msg) {
		logSafely(LogManager.LOG_LEVEL_TRACE, getTag(), msg);
	}

	public static void t(String msg, String className) {
		logSafely(LogManager.LOG_LEVEL_TRACE, className, msg);
	}

	public static void w(String msg) {
		logSafely(LogManager.LOG_LEVEL_WARN, getTag(), msg);
	}

	public static void w(String msg, String className) {
		logSafely(LogManager.LOG_LEVEL_WARN, className, msg);
	}

	public static void e(Throwable throwable) {
		logSafely(LogManager.LOG_LEVEL_ERROR, getTag(), throwable.toString());
	}

	public static void w(Throwable throwable) {
		logSafely(LogManager.LOG_LEVEL_WARN, getTag(), throwable.toString());
	}

	public static void e(Throwable throwable, String className) {
		// The other Throwable overloads log toString (class name and message), but this one logs
		// getMessage alone. When that is null, logSafely substitutes its placeholder.
		logSafely(LogManager.LOG_LEVEL_ERROR, className, throwable.getMessage());
	}

	public static void w(Throwable throwable, String className) {
		logSafely(LogManager.LOG_LEVEL_WARN, className, throwable.toString());
	}

	/**
	 * 压缩日志文件
	 */
	public static String zipLogs() {
		// Returns the zip path, or null if a zip is already in progress. getLogger is called first
		// so that log4j and logCache exist before the flag is set.
		if (!isRunningZip) {
			getLogger();
			isRunningZip = true;
			String zipFilePath = L.logDir + LOG_ZIP_FILE_NAME;
			File zipFile = new File(zipFilePath);
			// Any earlier archive at the same path is removed before a new one is written.
			if (zipFile.exists()) {
				zipFile.delete();
			}

			// Finds the file appender by the name LogFileAppender gives itself in its constructor.
			// The cast requires that appender to be attached to the root logger.
			LogFileAppender fileAppender = (LogFileAppender) getLogger().getAppender(LogFileAppender.TAG);
			fileAppender.zipLogs(zipFilePath);

			// Cleared before the replay so that log writes the queued entries instead of queuing
			// them again.
			isRunningZip = false;

			// 写入压缩期间缓存的日志
			if (logCache.size() > 0) {
				for (int i = 0; i < logCache.size(); ++i)
					log(logCache.get(i));
				logCache.clear();
			}

			return zipFilePath;
		}
		return null;
	}

	public static void log(LogInfo info) {
		log(info.getLevel(), info.getTag(), info.getMessage());
	}

	/**
	 * None of these branches checks LogManager.canPrint or canSave. Any level value not listed,
	 * such as LOG_LEVEL_STAT or LOG_LEVEL_NO, falls through to debug.
	 */
	public static void log(int level, String tag, String msg) {
		if (!isRunningZip) {
			switch (level) {
				case LogManager.LOG_LEVEL_TRACE:
					getLogger().trace(buildMessage(tag, msg));
					break;
				case LogManager.LOG_LEVEL_DEBUG:
					getLogger().debug(buildMessage(tag, msg));
					break;
				case LogManager.LOG_LEVEL_INFO:
					getLogger().info(buildMessage(tag, msg));
					break;
				case LogManager.LOG_LEVEL_ERROR:
					getLogger().error(buildMessage(tag, msg));
					break;
				case LogManager.LOG_LEVEL_FATAL:
					getLogger().fatal(buildMessage(tag, msg));
					break;
				case LogManager.LOG_LEVEL_WARN:
					getLogger().warn(buildMessage(tag, msg));
					break;
				default:
					getLogger().debug(buildMessage(tag, msg));
					break;
			}
		} else {
			// logCache is created only by init, so this branch depends on zipLogs having called
			// getLogger before setting the flag.
			logCache.add(new LogInfo(level, tag, msg));
		}
	}

	/**
	 * 获取一个Logger对象
	 *
	 * @param name
	 *            Logger名称
	 * @return Logger对象
	 */
	public static Logger getLogger(String name) {
		// A null or empty name returns the configured root logger, which triggers init. Any other
		// name returns a named log4j logger without going through init.
		return TextUtils.isEmpty(name) ? getLogger() : Logger.getLogger(name);
	}

	/**
	 * 获取一个Logger对象
	 *
	 * @param clazz
	 *            需要记录的类
	 * @return Logger对象
	 */
	public static Logger getLogger(@SuppressWarnings("rawtypes") Class clazz) {
		// Loggers are named by simple class name, so classes with the same simple name in
		// different packages share one logger.
		return Logger.getLogger(clazz.getSimpleName());
	}
}
