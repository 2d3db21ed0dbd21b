/*
 * Integer log levels, as powers of two with 255 meaning all, plus static checks against the
 * thresholds L.mainLevel and L.saveLevel.
 */
package com.pridevik;

/**
 * log日志管理器，控制打印的日志级别
 *
 */
public class LogManager {

	public static final int LOG_LEVEL_NO = 0;
	public static final int LOG_LEVEL_TRACE = 1;
	public static final int LOG_LEVEL_DEBUG = 2;
	public static final int LOG_LEVEL_INFO = 4;
	public static final int LOG_LEVEL_WARN = 8;
	public static final int LOG_LEVEL_ERROR = 16;
	public static final int LOG_LEVEL_FATAL = 32;
	public static final int LOG_LEVEL_STAT = 64;

	public static final int LOG_LEVEL_ALL = 255;

	private static LogManager mLogManager = null;

	public static synchronized LogManager getInstance() {
		if (mLogManager == null)
			mLogManager = new LogManager();
		return mLogManager;
	}

	/**
	 * A level passes if it is at least the threshold. For example, threshold 4 lets WARN (8)
	 * through but not DEBUG (2).
	 */
	public static boolean canPrint(int level) {
		if (L.mainLevel == LOG_LEVEL_NO)
			return false;
		if (L.mainLevel == LOG_LEVEL_ALL)
			return true;

		return level >= L.mainLevel;
	}

	/**
	 * There is no ALL shortcut here, so a threshold of 255 passes no defined level; the highest,
	 * STAT, is 64.
	 */
	public static boolean canSave(int level) {
		if (L.saveLevel == LOG_LEVEL_NO)
			return false;
		return level >= L.saveLevel;
	}

	// 主日志级别为ALL时为调试模式
	public static boolean isDebugMode() {
		return L.mainLevel == LOG_LEVEL_ALL;
	}

}
