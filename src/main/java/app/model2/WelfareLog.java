/*
 * Holds one entry of the welfare log as a mutable bean: every field is read and written through
 * its getter and setter with no checks, so any value, null strings included, is kept exactly as
 * given.
 */
package app.model2;

/**
 * One entry of the welfare coin or cash log. pointNum is negative for spending.
 */
public class WelfareLog {

    private long logId;
    private int welfareType;
    private double pointNum;
    private String logName;
    /**
     * Kept as text; this class neither parses nor checks its format.
     */
    private String logDate;

    public long getLogId() {
        return logId;
    }

    public void setLogId(long logId) {
        this.logId = logId;
    }

    public int getWelfareType() {
        return welfareType;
    }

    public void setWelfareType(int welfareType) {
        this.welfareType = welfareType;
    }

    public double getPointNum() {
        return pointNum;
    }

    public void setPointNum(double pointNum) {
        this.pointNum = pointNum;
    }

    public String getLogName() {
        return logName;
    }

    public void setLogName(String logName) {
        this.logName = logName;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }
}
