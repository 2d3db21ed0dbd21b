/*
 * Holds one novel record in 41 fields. They cover identity and author, counters, display and tag
 * strings, flags, several timestamps, and two parallel sets of discount and amount values, one
 * plain and one pre-order. The class has a no-argument constructor, an all-fields constructor and
 * one getter and setter per field. No method computes, rounds or cross-checks anything. Time
 * values are split between java.util.Date fields and String fields, so each must be read with its
 * own type.
 */
package app.model2;

import java.util.Date;

/** Entity of DiscountNovelDao: one field per column. */
public class DiscountNovel {

    private long novelId;
    private long authorId;
    private String authorName;
    private long charCount;
    /**
     * Read with isFinish() and written with setIsFinish.
     */
    private boolean isFinish;
    /**
     * lastUpdateTime, readingTime, discountExpireDate and addTime are Dates held by reference.
     * Mutating a Date that was passed in or returned changes this object.
     */
    private Date lastUpdateTime;
    private long markCount;
    private String novelCover;
    private String novelName;
    /**
     * point is a String while pointCount is a long. They are separate fields, and setting one does
     * not update the other.
     */
    private String point;
    private long typeId;
    private long viewTimes;
    private String bgBanner;
    private long fav;
    private long ticket;
    private long pointCount;
    private String typeName;
    /**
     * tagString, sysTags and tags are three independent strings. Nothing here splits, merges or
     * deduplicates them.
     */
    private String tagString;
    private String signLevel;
    private String sysTags;
    private String tags;
    private String intro;
    /**
     * A plain long with no unit conversion or range check; 0 and negative values are stored as
     * given.
     */
    private long unlockHours;
    private boolean allowDown;
    private boolean autoOrder;
    private Date readingTime;
    /**
     * A String, unrelated in this class to the isFinish flag; the two can disagree.
     */
    private String singStatus;
    /**
     * chapterCount is an int while charCount is a long, so setChapterCount needs a narrowing cast
     * from a long source.
     */
    private int chapterCount;
    /**
     * Stored as given; nothing in this class sorts or compares by it.
     */
    private int weight;
    /**
     * Nothing ties discount to the amount fields. With discount 0.8 and originTotalNeedFireMoney
     * 100, totalNeedFireMoney stays whatever was passed, not 80. As a double, a value such as 0.7
     * is not exactly representable, so equality tests on it can fail.
     */
    private double discount;
    /**
     * A Date for the discount's end, while vipDate and expireDate below are Strings. Comparing
     * them requires parsing the strings first.
     */
    private Date discountExpireDate;
    private long totalNeedFireMoney;
    private long originTotalNeedFireMoney;
    private String title;
    /**
     * A single chapter id alongside chapterCount, with no check that it belongs to this novel.
     */
    private long chapId;
    private Date addTime;
    /**
     * These three pre-order fields parallel discount, totalNeedFireMoney and
     * originTotalNeedFireMoney. Setting one set leaves the other unchanged, so a caller must pick
     * the set it means.
     */
    private double preOrderDiscount;
    private long preOrderTotalNeedFireMoney;
    private long preOrderOriginTotalNeedFireMoney;
    private String vipDate;
    private String expireDate;

    /**
     * Leaves numbers at 0 or 0.0, flags false, and every String and Date null.
     */
    public DiscountNovel() {
    }

    /**
     * Takes all 41 fields positionally in declaration order. Runs of same-typed neighbours compile
     * when swapped: typeId and viewTimes, fav, ticket and pointCount, the string tag fields, and
     * discount with preOrderDiscount. Such a swap silently stores values in the wrong fields.
     */
    public DiscountNovel(long novelId, long authorId, String authorName, long charCount, boolean isFinish, Date lastUpdateTime, long markCount, String novelCover, String novelName, String point, long typeId, long viewTimes, String bgBanner, long fav, long ticket, long pointCount, String typeName, String tagString, String signLevel, String sysTags, String tags, String intro, long unlockHours, boolean allowDown, boolean autoOrder, Date readingTime, String singStatus, int chapterCount, int weight, double discount, Date discountExpireDate, long totalNeedFireMoney, long originTotalNeedFireMoney, String title, long chapId, Date addTime, double preOrderDiscount, long preOrderTotalNeedFireMoney, long preOrderOriginTotalNeedFireMoney, String vipDate, String expireDate) {
        this.novelId = novelId;
        this.authorId = authorId;
        this.authorName = authorName;
        this.charCount = charCount;
        this.isFinish = isFinish;
        this.lastUpdateTime = lastUpdateTime;
        this.markCount = markCount;
        this.novelCover = novelCover;
        this.novelName = novelName;
        this.point = point;
        this.typeId = typeId;
        this.viewTimes = viewTimes;
        this.bgBanner = bgBanner;
        this.fav = fav;
        this.ticket = ticket;
        this.pointCount = pointCount;
        this.typeName = typeName;
        this.tagString = tagString;
        this.signLevel = signLevel;
        this.sysTags = sysTags;
        this.tags = tags;
        this.intro = intro;
        this.unlockHours = unlockHours;
        this.allowDown = allowDown;
        this.autoOrder = autoOrder;
        this.readingTime = readingTime;
        this.singStatus = singStatus;
        this.chapterCount = chapterCount;
        this.weight = weight;
        this.discount = discount;
        this.discountExpireDate = discountExpireDate;
        this.totalNeedFireMoney = totalNeedFireMoney;
        this.originTotalNeedFireMoney = originTotalNeedFireMoney;
        this.title = title;
        this.chapId = chapId;
        this.addTime = addTime;
        this.preOrderDiscount = preOrderDiscount;
        this.preOrderTotalNeedFireMoney = preOrderTotalNeedFireMoney;
        this.preOrderOriginTotalNeedFireMoney = preOrderOriginTotalNeedFireMoney;
        this.vipDate = vipDate;
        this.expireDate = expireDate;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public long getCharCount() {
        return charCount;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getMarkCount() {
        return markCount;
    }

    public void setMarkCount(long markCount) {
        this.markCount = markCount;
    }

    public String getNovelCover() {
        return novelCover;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public String getNovelName() {
        return novelName;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public long getTypeId() {
        return typeId;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public long getViewTimes() {
        return viewTimes;
    }

    public void setViewTimes(long viewTimes) {
        this.viewTimes = viewTimes;
    }

    public String getBgBanner() {
        return bgBanner;
    }

    public void setBgBanner(String bgBanner) {
        this.bgBanner = bgBanner;
    }

    public long getFav() {
        return fav;
    }

    public void setFav(long fav) {
        this.fav = fav;
    }

    public long getTicket() {
        return ticket;
    }

    public void setTicket(long ticket) {
        this.ticket = ticket;
    }

    public long getPointCount() {
        return pointCount;
    }

    public void setPointCount(long pointCount) {
        this.pointCount = pointCount;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTagString() {
        return tagString;
    }

    public void setTagString(String tagString) {
        this.tagString = tagString;
    }

    public String getSignLevel() {
        return signLevel;
    }

    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }

    public String getSysTags() {
        return sysTags;
    }

    public void setSysTags(String sysTags) {
        this.sysTags = sysTags;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public long getUnlockHours() {
        return unlockHours;
    }

    public void setUnlockHours(long unlockHours) {
        this.unlockHours = unlockHours;
    }

    public boolean isAllowDown() {
        return allowDown;
    }

    public void setAllowDown(boolean allowDown) {
        this.allowDown = allowDown;
    }

    public boolean isAutoOrder() {
        return autoOrder;
    }

    public void setAutoOrder(boolean autoOrder) {
        this.autoOrder = autoOrder;
    }

    /**
     * Returns the stored Date itself, so changes made to the returned object alter this record.
     */
    public Date getReadingTime() {
        return readingTime;
    }

    public void setReadingTime(Date readingTime) {
        this.readingTime = readingTime;
    }

    public String getSingStatus() {
        return singStatus;
    }

    public void setSingStatus(String singStatus) {
        this.singStatus = singStatus;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public Date getDiscountExpireDate() {
        return discountExpireDate;
    }

    /**
     * Stores the reference as given; a null clears the value.
     */
    public void setDiscountExpireDate(Date discountExpireDate) {
        this.discountExpireDate = discountExpireDate;
    }

    public long getTotalNeedFireMoney() {
        return totalNeedFireMoney;
    }

    public void setTotalNeedFireMoney(long totalNeedFireMoney) {
        this.totalNeedFireMoney = totalNeedFireMoney;
    }

    public long getOriginTotalNeedFireMoney() {
        return originTotalNeedFireMoney;
    }

    public void setOriginTotalNeedFireMoney(long originTotalNeedFireMoney) {
        this.originTotalNeedFireMoney = originTotalNeedFireMoney;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getChapId() {
        return chapId;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public Date getAddTime() {
        return addTime;
    }

    public void setAddTime(Date addTime) {
        this.addTime = addTime;
    }

    public double getPreOrderDiscount() {
        return preOrderDiscount;
    }

    public void setPreOrderDiscount(double preOrderDiscount) {
        this.preOrderDiscount = preOrderDiscount;
    }

    public long getPreOrderTotalNeedFireMoney() {
        return preOrderTotalNeedFireMoney;
    }

    public void setPreOrderTotalNeedFireMoney(long preOrderTotalNeedFireMoney) {
        this.preOrderTotalNeedFireMoney = preOrderTotalNeedFireMoney;
    }

    public long getPreOrderOriginTotalNeedFireMoney() {
        return preOrderOriginTotalNeedFireMoney;
    }

    /**
     * Stored independently of preOrderTotalNeedFireMoney; no relation between the two is enforced.
     */
    public void setPreOrderOriginTotalNeedFireMoney(long preOrderOriginTotalNeedFireMoney) {
        this.preOrderOriginTotalNeedFireMoney = preOrderOriginTotalNeedFireMoney;
    }

    public String getVipDate() {
        return vipDate;
    }

    public void setVipDate(String vipDate) {
        this.vipDate = vipDate;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

}
