/*
 * Describes one novel entry with a name, file path, cover, size text, a types value, a position
 * and two dates. Every method only reads or writes a field, except getUpdateTimeMillis, which
 * converts the update date.
 */
package app.model2;

import java.util.Date;

public class NovelItem {

    private long novelId;

    private String name;

    private String path;

    private String size;

    private long types;

    private long pos;

    private String cover;

    private Date createTime;

    private Date updateTime;

    /**
     * Parameter order differs from field order: cover and both dates come before pos, types and
     * size, so a call that follows the field list would put arguments in the wrong slots.
     */
    public NovelItem(long novelId, String name, String path, String cover, Date createTime, Date updateTime, long pos, long types, String size) {
        this.novelId = novelId;
        this.name = name;
        this.path = path;
        this.size = size;
        this.types = types;
        this.pos = pos;
        this.cover = cover;
        this.createTime = createTime;
        this.updateTime = updateTime;
    }

    public long getTypes() {
        return types;
    }

    public String getCover() {
        return cover;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public long getNovelId() {
        return novelId;
    }

    public String getPath() {
        return path;
    }

    public long getPos() {
        return pos;
    }

    public String getSize() {
        return size;
    }

    /**
     * getBytes and setBytes read and write the types field, the same one behind getTypes and
     * setTypes; size is a separate String.
     */
    public long getBytes() {
        return types;
    }

    /**
     * Returns updateTime as epoch milliseconds, or 0 when it is null, so callers always get a
     * number without a null check.
     */
    public long getUpdateTimeMillis() {
        return this.updateTime == null ? 0 : this.updateTime.getTime();
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setBytes(long bytes) {
        this.types = bytes;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPos(long pos) {
        this.pos = pos;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTypes(long types) {
        this.types = types;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public NovelItem() {
    }
}
