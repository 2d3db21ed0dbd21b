package app.model2;

import org.json.JSONObject;

import java.util.Date;

import app.util3.DateUtils;

/** A bookshelf pocket of the user, as the API returns it and as PocketDao stores it. */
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
    // Kept on the device only, not stored in the table.
    private int localState;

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

    /** json must be non-null; read with the same keys and defaults as PocketManager.bind. */
    public static Pocket fromJson(JSONObject json) {
        return new Pocket(json.optLong("pocketId"), json.optLong("accountId"),
                DateUtils.parseDate(json.optString("createTime")), json.optString("name"),
                json.optInt("count"), json.optInt("typeId"), json.optBoolean("canModify", true),
                json.optInt("sortId"), json.optBoolean("isFull"));
    }

    public long getId() {
        return pocketId;
    }

    public int getType() {
        return typeId;
    }

    public boolean canDelete() {
        return canModify;
    }

    /** Works can be moved into a pocket the user may change and that is not full. */
    public boolean isMovable() {
        return canModify && !isFull;
    }

    /** A pocket the user may change keeps the state set on this device. */
    public boolean keepsLocalState() {
        return canModify;
    }

    public int getLocalState() {
        return localState;
    }

    public void setLocalState(int localState) {
        this.localState = localState;
    }

    public void setSortIndex(int sortIndex) {
        this.sortId = sortIndex;
    }
}
