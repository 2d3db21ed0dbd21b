package app.model;

import java.util.Comparator;

import app.model2.TimedEntry;

/**
 * 时间降序比较器，用于 TimedEntry 列表排序
 */
public class TimeDescComparator implements Comparator<TimedEntry> {
    @Override
    /**
     * 按时间降序比较时间戳
     *
     * @param a 第一个时间条目
     * @param b 第二个时间条目
     * @return 负数 a 排在前；0 相等；正数 b 排在前
     */
    public int compare(TimedEntry a, TimedEntry b) {
        // Sorts newest first. Explicit comparisons avoid the int overflow that subtracting longs
        // could cause. Null dates throw.
        long timeA = a.getDate().getTime();
        long timeB = b.getDate().getTime();
        return timeB == timeA ? 0 : timeB > timeA ? 1 : -1;
    }
}
