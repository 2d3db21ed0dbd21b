/*
 * Holds one chapter draft: ids, names, title, text, dates and flags, plus local bookkeeping made
 * up of a cache id, sync state, local time and category. A draft is built through the full
 * constructor, parsed from a JSONObject by fromJson, or duplicated by copyOf; the last two both
 * start from the no-argument constructor. Most fields are public and also have accessors. The
 * cache id, sync state, local time, category and branch flag are private and reached only through
 * accessors.
 */
package app.model2;

import java.util.Date;

import org.json.JSONObject;

public class ChapterDraft {
    /**
     * Reached through getCacheId and setCacheId. fromJson fills it with the decimal text of
     * draftId.
     */
    private String draftsCacheId;
    public long draftId;
    public long novelId;
    public long volumeId;
    public long charCount;
    public boolean isAvailable;
    public String novelName;
    public String volumeName;
    public String title;
    public String content;
    public String chatLines;
    public String updateDate;
    public String planPublishDate;
    public boolean isVip;
    /**
     * fromJson sets this to 1; otherwise it is assigned only by the constructor and setSycState.
     */
    private int sycState;
    private Date localTime;
    private int categoryId;
    public String ntitle;
    public int rowNum;
    private boolean isBranch;

    /**
     * Stores every argument as given, in field order, with no checks, so null strings and a null
     * localTime are kept.
     */
    public ChapterDraft(String draftsCacheId, long draftId, long novelId, long volumeId, long charCount, boolean isAvailable, String novelName, String volumeName, String title, String content, String chatLines, String updateDate, String planPublishDate, boolean isVip, int sycState, Date localTime, int categoryId, String ntitle, int rowNum, boolean isBranch) {
        this.draftsCacheId = draftsCacheId;
        this.draftId = draftId;
        this.novelId = novelId;
        this.volumeId = volumeId;
        this.charCount = charCount;
        this.isAvailable = isAvailable;
        this.novelName = novelName;
        this.volumeName = volumeName;
        this.title = title;
        this.content = content;
        this.chatLines = chatLines;
        this.updateDate = updateDate;
        this.planPublishDate = planPublishDate;
        this.isVip = isVip;
        this.sycState = sycState;
        this.localTime = localTime;
        this.categoryId = categoryId;
        this.ntitle = ntitle;
        this.rowNum = rowNum;
        this.isBranch = isBranch;
    }

    /**
     * Each top-level field is read with an org.json opt method, so a missing or unparsable value
     * yields 0, false or an empty string instead of throwing. charCount is read with optInt and
     * then widened to the long field. Content, chatLines and isBranch come only from the nested
     * expand object; without it they stay null, null and false. The local fields are set last.
     */
    public static ChapterDraft fromJson(JSONObject obj, int categoryId) {
        ChapterDraft chapterDraft = new ChapterDraft();
        chapterDraft.setDraftId(obj.optLong("draftId"));
        chapterDraft.setNovelId(obj.optLong("novelId"));
        chapterDraft.setVolumeId(obj.optLong("volumeId"));
        chapterDraft.setCharCount(obj.optInt("charCount"));
        chapterDraft.setAvailable(obj.optBoolean("isAvailable"));
        chapterDraft.setNovelName(obj.optString("novelName"));
        chapterDraft.setVolumeName(obj.optString("volumeName"));
        chapterDraft.setTitle(obj.optString("title"));
        chapterDraft.setUpdateDate(obj.optString("updateDate"));
        chapterDraft.setPlanPublishDate(obj.optString("planPublishDate"));
        chapterDraft.setVip(obj.optBoolean("isVip"));
        chapterDraft.setNtitle(obj.optString("ntitle"));
        chapterDraft.setRowNum(obj.optInt("rowNum"));
        JSONObject expand = obj.optJSONObject("expand");
        if (expand != null) {
            chapterDraft.setContent(expand.optString("content"));
            chapterDraft.setChatLines(expand.optString("chatLines"));
            chapterDraft.setBranch(expand.optBoolean("isBranch"));
        }
        // This must follow setDraftId so that the cache id matches the draft id: a draftId of 5021
        // gives "5021", and a missing draftId gives "0".
        chapterDraft.setCacheId(String.valueOf(chapterDraft.getDraftId()));
        chapterDraft.setLocalTime(new Date());
        chapterDraft.setSycState(1);
        chapterDraft.setCategoryId(categoryId);
        return chapterDraft;
    }

    /**
     * Copies the fields from draftsCacheId through localTime. categoryId, ntitle, rowNum and
     * isBranch are not copied and stay 0, null, 0 and false in the copy. The String fields and the
     * Date are shared by reference, so calling setTime on one draft's localTime changes the
     * other's too. A null oldDraft throws NullPointerException.
     */
    public static ChapterDraft copyOf(ChapterDraft oldDraft) {
        ChapterDraft copy = new ChapterDraft();
        copy.draftsCacheId = oldDraft.draftsCacheId;
        copy.draftId = oldDraft.draftId;
        copy.novelId = oldDraft.novelId;
        copy.volumeId = oldDraft.volumeId;
        copy.charCount = oldDraft.charCount;
        copy.isAvailable = oldDraft.isAvailable;
        copy.novelName = oldDraft.novelName;
        copy.volumeName = oldDraft.volumeName;
        copy.title = oldDraft.title;
        copy.content = oldDraft.content;
        copy.chatLines = oldDraft.chatLines;
        copy.updateDate = oldDraft.updateDate;
        copy.planPublishDate = oldDraft.planPublishDate;
        copy.isVip = oldDraft.isVip;
        copy.sycState = oldDraft.sycState;
        copy.localTime = oldDraft.localTime;
        return copy;
    }

    public void setDraftId(long draftId) {
        this.draftId = draftId;
    }

    public void setCacheId(String draftsCacheId) {
        this.draftsCacheId = draftsCacheId;
    }

    public void setAvailable(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public void setBranch(boolean isBranch) {
        this.isBranch = isBranch;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setLocalTime(Date localTime) {
        this.localTime = localTime;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public void setNtitle(String ntitle) {
        this.ntitle = ntitle;
    }

    public void setPlanPublishDate(String planPublishDate) {
        this.planPublishDate = planPublishDate;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSycState(int sycState) {
        this.sycState = sycState;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setVolumeId(long volumeId) {
        this.volumeId = volumeId;
    }

    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }

    public int getCategoryId() {
        return this.categoryId;
    }

    public long getCharCount() {
        return this.charCount;
    }

    public String getChatLines() {
        return this.chatLines;
    }

    public String getContent() {
        return this.content;
    }

    public long getDraftId() {
        return this.draftId;
    }

    public String getCacheId() {
        return this.draftsCacheId;
    }

    public boolean isAvailable() {
        return this.isAvailable;
    }

    public boolean isBranch() {
        return this.isBranch;
    }

    public boolean isVip() {
        return this.isVip;
    }

    public Date getLocalTime() {
        return this.localTime;
    }

    public long getNovelId() {
        return this.novelId;
    }

    public String getNovelName() {
        return this.novelName;
    }

    public String getNtitle() {
        return this.ntitle;
    }

    public String getPlanPublishDate() {
        return this.planPublishDate;
    }

    public int getRowNum() {
        return this.rowNum;
    }

    public int getSycState() {
        return this.sycState;
    }

    public String getTitle() {
        return this.title;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public long getVolumeId() {
        return this.volumeId;
    }

    public String getVolumeName() {
        return this.volumeName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public void setChatLines(String chatLines) {
        this.chatLines = chatLines;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Leaves every field at its Java default of 0, false or null; fromJson and copyOf begin from
     * this state.
     */
    public ChapterDraft() {
    }
}
