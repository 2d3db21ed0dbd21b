package app.model2;

import java.util.Date;

/** Entity of PocketDao: one field per column. */
public class Pocket {

    private long pocketId;
    private long accountId;
    private Date createTime;
    private String name;
    private int count;
    private int typeId;
    private boolean canModify;
    private int sortId;
    private boolean isFull;

    public Pocket() {
    }

    public Pocket(long pocketId, long accountId, Date createTime, String name, int count, int typeId, boolean canModify, int sortId, boolean isFull) {
        this.pocketId = pocketId;
        this.accountId = accountId;
        this.createTime = createTime;
        this.name = name;
        this.count = count;
        this.typeId = typeId;
        this.canModify = canModify;
        this.sortId = sortId;
        this.isFull = isFull;
    }

    public long getPocketId() {
        return pocketId;
    }

    public void setPocketId(long pocketId) {
        this.pocketId = pocketId;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public boolean isCanModify() {
        return canModify;
    }

    public void setCanModify(boolean canModify) {
        this.canModify = canModify;
    }

    public int getSortId() {
        return sortId;
    }

    public void setSortId(int sortId) {
        this.sortId = sortId;
    }

    public boolean isFull() {
        return isFull;
    }

    public void setFull(boolean isFull) {
        this.isFull = isFull;
    }

}
