package com.pridevik;

/** One log line held back while the log files are being zipped. */
public class LogInfo {
	private final int level;
	private final String tag;
	private final String message;

	public LogInfo(int level, String tag, String message) {
		this.level = level;
		this.tag = tag;
		this.message = message;
	}

	public int getLevel() {
		return level;
	}

	public String getTag() {
		return tag;
	}

	public String getMessage() {
		return message;
	}
}
