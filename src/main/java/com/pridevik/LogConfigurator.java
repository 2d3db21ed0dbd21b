/*
 * Holds settings written through the setters and applies them only when configure runs. Configure
 * optionally clears log4j's existing setup, attaches a LogFileAppender and a LogCatAppender to the
 * root logger, then sets its level. Changing a setting after configure has no effect until
 * configure is called again.
 */
package com.pridevik;

import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

import java.io.IOException;

/** Sets up the root log4j logger with the app's file and logcat appenders. */
public class LogConfigurator {
	private String fileName;
	/**
	 * Date, priority, category, message and line separator, in log4j PatternLayout conversion
	 * characters.
	 */
	private String filePattern = "%d - [%p::%c] - %m%n";
	/**
	 * Stays 0 unless set, like dateCount, and both go unchanged to the LogFileAppender
	 * constructor.
	 */
	private long maxFileSize;
	private int dateCount;
	private boolean immediateFlush = true;
	private boolean useFileAppender = true;
	private boolean useLogCatAppender = true;
	private boolean resetConfiguration = true;
	private Level rootLevel = Level.DEBUG;

	public void configure() throws IOException {
		Logger root = Logger.getRootLogger();
		// Without this reset, each configure call adds appenders beside the ones already attached,
		// so lines would be written twice.
		if (resetConfiguration) {
			LogManager.getLoggerRepository().resetConfiguration();
		}
		if (useFileAppender) {
			LogFileAppender appender = new LogFileAppender(new PatternLayout(filePattern), fileName, maxFileSize, dateCount);
			appender.setImmediateFlush(immediateFlush);
			root.addAppender(appender);
		}
		if (useLogCatAppender) {
			root.addAppender(new LogCatAppender());
		}
		root.setLevel(rootLevel);
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFilePattern(String filePattern) {
		this.filePattern = filePattern;
	}

	public void setMaxFileSize(long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public void setDateCount(int dateCount) {
		this.dateCount = dateCount;
	}

	public void setImmediateFlush(boolean immediateFlush) {
		this.immediateFlush = immediateFlush;
	}

	public void setUseFileAppender(boolean useFileAppender) {
		this.useFileAppender = useFileAppender;
	}

	public void setUseLogCatAppender(boolean useLogCatAppender) {
		this.useLogCatAppender = useLogCatAppender;
	}

	public void setResetConfiguration(boolean resetConfiguration) {
		this.resetConfiguration = resetConfiguration;
	}

	public void setRootLevel(Level rootLevel) {
		this.rootLevel = rootLevel;
	}
}
