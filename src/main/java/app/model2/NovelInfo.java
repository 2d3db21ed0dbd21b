/*
 * Holds the full detail record for one novel. It mixes reader-facing catalogue data, such as
 * cover, name, counts and tags, with author-side status data: apply and sign-application state,
 * audit fields, monthly and daily character counts and day counters. Callers either pass all
 * values through the 49-argument constructor or start from the no-argument constructor and use
 * setters. Every field can be read and written through an accessor. The values are only stored.
 * Nothing here derives one field from another or checks that related fields agree.
 */
package app.model2;

import java.util.Date;

public class NovelInfo{

    /**
     * Primary id of the record. Nothing in this class validates it or uses it to derive other
     * values.
     */
    private long novelId;
    private long authorId;
    private Date lastUpdateTime;
    private long markCount;
    private String novelCover;
    private String novelName;
    private String point;
    /**
     * Written through setIsFinish and read through isFinish. Unlike BookInfo, there is no
     * getIsFinish here.
     */
    private boolean isFinish;
    private String authorName;
    private long charCount;
    private long viewTimes;
    private long typeId;
    private boolean allowDown;
    private String signStatus;
    private long ticket;
    /**
     * Text form of a status that also has an int form, intApplyStatus. The two are set
     * independently, so a caller that changes one must update the other itself.
     */
    private String applyStatus;
    /**
     * Integer form of the status, kept separately from applyStatus.
     */
    private int intApplyStatus;
    private String intro;
    private String typeName;
    /**
     * The constructor and setTopicId take a parameter spelled topicID. The value is stored here
     * unchanged.
     */
    private int topicId;
    private String topicName;
    private String customTags;
    private int categoryId;
    private int chapOrder;
    private String signLevel;
    private String sysTags;
    /**
     * A long here, while BookInfo keeps its chapter count as an int.
     */
    private long chapterCount;
    private String latestCommentDate;
    private String auditCover;
    private String unauditedCustomtag;
    /**
     * The four signApply* fields are independent values. Status, date, reject reason and day count
     * are stored as given, and nothing here clears the reject reason when the status changes.
     */
    private int signApplyStatus;
    /**
     * Kept as a string. No date parsing happens in this class.
     */
    private String signApplyDate;
    private String signApplyRejectReason;
    private int signApplyDays;
    /**
     * Reachable through four accessors. setSensitive and setIsSensitive both write it, and
     * isSensitive and getIsSensitive both read it.
     */
    private boolean isSensitive;
    /**
     * monthDays, workDays and missingDays are stored side by side. Nothing here computes
     * missingDays from the other two, so callers keep them consistent.
     */
    private int monthDays;
    private int workDays;
    private int missingDays;
    /**
     * Like isSensitive, it has two setters (setVIP and setIsVIP) and two getters (isVIP and
     * getIsVIP), all on this one field.
     */
    private boolean isVIP;
    /**
     * monthCharCount and todayCharCount are stored separately from charCount. None of the three is
     * summed or derived from the others here.
     */
    private long monthCharCount;
    private long todayCharCount;
    /**
     * Free text, set independently of the numeric character counts.
     */
    private String charInfo;
    private String info;
    private int channelType;
    private int representation;
    /**
     * The constructor and setExtendId take a parameter spelled extendID. It is stored here
     * unchanged.
     */
    private long extendId;
    private String loadResImage;
    private int detailImageStyle;
    private String detailCoverImage;

    /**
     * Copies each argument into the field of the same name, in declaration order, without
     * validation. Null strings and Dates are kept as null. The arguments are positional and
     * several neighbours share a type, so a swapped pair compiles silently and stores the wrong
     * values.
     */
    public NovelInfo(long novelId,long authorId, Date lastUpdateTime, long markCount,
                     String novelCover, String novelName, String point, boolean isFinish,
                     String authorName, long charCount, long viewTimes, long typeId,
                     boolean allowDown, String signStatus, long ticket, String applyStatus,
                     int intApplyStatus, String intro, String typeName, int topicID,
                     String topicName, String customTags, int categoryId, int chapOrder,
                     String signLevel, String sysTags, long chapterCount,
                     String latestCommentDate, String auditCover, String unauditedCustomtag,
                     int signApplyStatus, String signApplyDate, String signApplyRejectReason,
                     int signApplyDays, boolean isSensitive, int monthDays, int workDays,
                     int missingDays, boolean isVIP, long monthCharCount, long todayCharCount,
                     String charInfo, String info, int channelType, int representation,
                     long extendID, String loadResImage, int detailImageStyle,
                     String detailCoverImage) {
        this.novelId = novelId;
        this.authorId = authorId;
        // The Date is kept by reference, so the caller's instance and this object share changes.
        this.lastUpdateTime = lastUpdateTime;
        this.markCount = markCount;
        this.novelCover = novelCover;
        this.novelName = novelName;
        this.point = point;
        this.isFinish = isFinish;
        this.authorName = authorName;
        this.charCount = charCount;
        this.viewTimes = viewTimes;
        this.typeId = typeId;
        this.allowDown = allowDown;
        this.signStatus = signStatus;
        this.ticket = ticket;
        this.applyStatus = applyStatus;
        this.intApplyStatus = intApplyStatus;
        this.intro = intro;
        this.typeName = typeName;
        this.topicId = topicID;
        this.topicName = topicName;
        this.customTags = customTags;
        this.categoryId = categoryId;
        this.chapOrder = chapOrder;
        this.signLevel = signLevel;
        this.sysTags = sysTags;
        this.chapterCount = chapterCount;
        this.latestCommentDate = latestCommentDate;
        this.auditCover = auditCover;
        this.unauditedCustomtag = unauditedCustomtag;
        this.signApplyStatus = signApplyStatus;
        this.signApplyDate = signApplyDate;
        this.signApplyRejectReason = signApplyRejectReason;
        this.signApplyDays = signApplyDays;
        this.isSensitive = isSensitive;
        this.monthDays = monthDays;
        this.workDays = workDays;
        this.missingDays = missingDays;
        this.isVIP = isVIP;
        this.monthCharCount = monthCharCount;
        this.todayCharCount = todayCharCount;
        this.charInfo = charInfo;
        this.info = info;
        this.channelType = channelType;
        this.representation = representation;
        this.extendId = extendID;
        this.loadResImage = loadResImage;
        this.detailImageStyle = detailImageStyle;
        this.detailCoverImage = detailCoverImage;
    }

    /**
     * Its setter, setMonthCharCount, sits at the end of the class rather than next to this getter.
     */
    public long getMonthCharCount() {
        return monthCharCount;
    }

    public void setMonthDays(int monthDays) {
        this.monthDays = monthDays;
    }

    public int getMonthDays() {
        return monthDays;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public String getNovelName() {
        return novelName;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPoint() {
        return point;
    }

    public void setRepresentation(int representation) {
        this.representation = representation;
    }

    public int getRepresentation() {
        return representation;
    }

    /**
     * Same effect as setIsSensitive. Whichever one is called last wins.
     */
    public void setSensitive(boolean sensitive) {
        isSensitive = sensitive;
    }

    public String getSignApplyDate() {
        return signApplyDate;
    }

    public void setSignApplyDate(String signApplyDate) {
        this.signApplyDate = signApplyDate;
    }

    public int getSignApplyDays() {
        return signApplyDays;
    }

    public void setSignApplyDays(int signApplyDays) {
        this.signApplyDays = signApplyDays;
    }

    public String getSignApplyRejectReason() {
        return signApplyRejectReason;
    }

    public void setSignApplyRejectReason(String signApplyRejectReason) {
        this.signApplyRejectReason = signApplyRejectReason;
    }

    public int getSignApplyStatus() {
        return signApplyStatus;
    }

    public void setSignApplyStatus(int signApplyStatus) {
        this.signApplyStatus = signApplyStatus;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public String getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public String getSysTags() {
        return sysTags;
    }

    public void setSysTags(String sysTags) {
        this.sysTags = sysTags;
    }

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public long getTodayCharCount() {
        return todayCharCount;
    }

    public void setTodayCharCount(long todayCharCount) {
        this.todayCharCount = todayCharCount;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicID) {
        this.topicId = topicID;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUnauditedCustomtag() {
        return unauditedCustomtag;
    }

    public void setUnauditedCustomtag(String unauditedCustomtag) {
        this.unauditedCustomtag = unauditedCustomtag;
    }

    public long getViewTimes() {
        return viewTimes;
    }

    /**
     * Same effect as setIsVIP.
     */
    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public int getWorkDays() {
        return workDays;
    }

    public void setViewTimes(long viewTimes) {
        this.viewTimes = viewTimes;
    }

    public boolean isSensitive() {
        return isSensitive;
    }

    public void setWorkDays(int workDays) {
        this.workDays = workDays;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setAllowDown(boolean allowDown) {
        this.allowDown = allowDown;
    }

    public boolean isAllowDown() {
        return allowDown;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setAuditCover(String auditCover) {
        this.auditCover = auditCover;
    }

    public String getAuditCover() {
        return auditCover;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChapOrder(int chapOrder) {
        this.chapOrder = chapOrder;
    }

    public int getChapOrder() {
        return chapOrder;
    }

    public void setChapterCount(long chapterCount) {
        this.chapterCount = chapterCount;
    }

    public long getChapterCount() {
        return chapterCount;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public long getCharCount() {
        return charCount;
    }

    public void setCharInfo(String charInfo) {
        this.charInfo = charInfo;
    }

    public String getCharInfo() {
        return charInfo;
    }

    public void setCustomTags(String customTags) {
        this.customTags = customTags;
    }

    public String getCustomTags() {
        return customTags;
    }

    public void setDetailCoverImage(String detailCoverImage) {
        this.detailCoverImage = detailCoverImage;
    }

    public String getDetailCoverImage() {
        return detailCoverImage;
    }

    public void setDetailImageStyle(int detailImageStyle) {
        this.detailImageStyle = detailImageStyle;
    }

    public int getDetailImageStyle() {
        return detailImageStyle;
    }

    public void setExtendId(long extendID) {
        this.extendId = extendID;
    }

    public long getExtendId() {
        return extendId;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }

    public void setIntApplyStatus(int intApplyStatus) {
        this.intApplyStatus = intApplyStatus;
    }

    public int getIntApplyStatus() {
        return intApplyStatus;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * This is the only writer of isFinish in this class.
     */
    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setIsSensitive(boolean isSensitive) {
        this.isSensitive = isSensitive;
    }

    /**
     * Returns the same flag as isSensitive.
     */
    public boolean getIsSensitive() {
        return isSensitive;
    }

    public void setIsVIP(boolean isVIP) {
        this.isVIP = isVIP;
    }

    /**
     * Returns the same flag as isVIP.
     */
    public boolean getIsVIP() {
        return isVIP;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLatestCommentDate(String latestCommentDate) {
        this.latestCommentDate = latestCommentDate;
    }

    public String getLatestCommentDate() {
        return latestCommentDate;
    }

    public void setLoadResImage(String loadResImage) {
        this.loadResImage = loadResImage;
    }

    public String getLoadResImage() {
        return loadResImage;
    }

    public void setMarkCount(long markCount) {
        this.markCount = markCount;
    }

    public long getMarkCount() {
        return markCount;
    }

    public void setMissingDays(int missingDays) {
        this.missingDays = missingDays;
    }

    public int getMissingDays() {
        return missingDays;
    }

    public void setMonthCharCount(long monthCharCount) {
        this.monthCharCount = monthCharCount;
    }

    /**
     * Leaves every field at its Java default: 0 for numbers, false for flags and null for strings
     * and dates.
     */
    public NovelInfo() {
    }
}
