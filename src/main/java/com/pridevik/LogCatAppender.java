/*
 * A log4j appender that forwards each event to Android logcat, using a second layout to format the
 * tag. append maps the log4j level to the matching Log method (TRACE to v, FATAL to wtf) and
 * passes along the event's throwable when one is attached. By default, the constructors use "%m%n"
 * for the message and "%c", the logger name, for the tag.
 */
package com.pridevik;

import android.util.Log;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Layout;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.spi.LoggingEvent;

public class LogCatAppender extends AppenderSkeleton {
	/**
	 * Formats the logcat tag from each event. append uses it without a null check, so it must be
	 * set before events arrive.
	 */
	public Layout tagLayout;

	public LogCatAppender(Layout layout) {
		this(layout, new PatternLayout("%c"));
	}

	public LogCatAppender(Layout layout, Layout tagLayout) {
		this.tagLayout = tagLayout;
		this.setLayout(layout);
	}

	public LogCatAppender() {
		this(new PatternLayout("%m%n"));
	}

	@Override
	public void append(LoggingEvent logEvent) {
		int level = logEvent.getLevel().toInt();

		// Only the six standard levels are matched. An event at any other level value is dropped
		// without output.
		switch (level) {
			case Level.TRACE_INT:
				if (logEvent.getThrowableInformation() != null)
					Log.v(getTagLayout().format(logEvent), getLayout().format(logEvent), logEvent.getThrowableInformation().getThrowable());
				else
					Log.v(getTagLayout().format(logEvent), getLayout().format(logEvent));
				break;
			case Level.DEBUG_INT:
				if (logEvent.getThrowableInformation() != null)
					Log.d(getTagLayout().format(logEvent), getLayout().format(logEvent), logEvent.getThrowableInformation().getThrowable());
				else
					Log.d(getTagLayout().format(logEvent), getLayout().format(logEvent));
				break;
			case Level.INFO_INT:
				if (logEvent.getThrowableInformation() != null)
					Log.i(getTagLayout().format(logEvent), getLayout().format(logEvent), logEvent.getThrowableInformation().getThrowable());
				else
					Log.i(getTagLayout().format(logEvent), getLayout().format(logEvent));
				break;
			case Level.ERROR_INT:
				if (logEvent.getThrowableInformation() != null)
					Log.e(getTagLayout().format(logEvent), getLayout().format(logEvent), logEvent.getThrowableInformation().getThrowable());
				else
					Log.e(getTagLayout().format(logEvent), getLayout().format(logEvent));
				break;
			case Level.FATAL_INT:
				if (logEvent.getThrowableInformation() != null)
					Log.wtf(getTagLayout().format(logEvent), getLayout().format(logEvent), logEvent.getThrowableInformation().getThrowable());
				else
					Log.wtf(getTagLayout().format(logEvent), getLayout().format(logEvent));
				break;
			case Level.WARN_INT:
				if (logEvent.getThrowableInformation() != null)
					Log.w(getTagLayout().format(logEvent), getLayout().format(logEvent), logEvent.getThrowableInformation().getThrowable());
				else
					Log.w(getTagLayout().format(logEvent), getLayout().format(logEvent));
				break;
		}
	}

	@Override
	public void close() {
	}

	@Override
	public boolean requiresLayout() {
		// Tells log4j that a layout is required. Every constructor sets the message layout.
		return true;
	}

	public Layout getTagLayout() {
		return tagLayout;
	}

	public void setTagLayout(Layout tagLayout) {
		this.tagLayout = tagLayout;
	}
}
