/*
 * Holds reading progress counters in public fields. breakdown stays null until a TimeBreakdown is
 * assigned.
 */
package app.model;

/**
 * 阅读进度
 */
public class ReadingProgress {
    public boolean finished = false;
    public long totalDuration;
    public long readDuration;
    public long lastReadTime;
    public int pageCount;
    public static class TimeBreakdown {
        public int hours;
        public int minutes;
        public int seconds;
    }
    public int wordCount;
    public int chapterCount;

    public TimeBreakdown breakdown;
}
