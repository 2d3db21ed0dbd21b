/*
 * Deprecated data holder for a novel's details: author, counts, ratings, pricing, discount and
 * category fields. setNovelId keeps the inherited model id equal to the novel id. isDiscountActive
 * is the only method that computes its result rather than returning a stored value: it checks
 * discount and the expiry date against the current time. Until set, fields keep their Java
 * defaults of 0, 0.0, false or null.
 */
package app.model3;

import app.base.BaseModel;

@Deprecated
public class NovelDetail extends BaseModel {
    private int authorId;
    private String authorName;
    private int charCount;
    /**
     * Compared by exact equality in isDiscountActive, so only a stored value of exactly 0.0 can
     * count there.
     */
    private double discount;
    /**
     * Stored by reference, as passed to setDiscountExpireDate, so changing that Date object later
     * also changes what isDiscountActive sees.
     */
    private java.util.Date discountExpireDate;
    private int fav;
    private String intro;
    /**
     * The field is named isFinish, while its accessors are setFinish and isFinish.
     */
    private boolean isFinish;
    private String lastUpdateTime;
    private int markCount;
    private String novelCover;
    private int novelId;
    private String name;
    /**
     * Both price totals are stored as given; no method here derives one from the other.
     */
    private long originTotalNeedFireMoney;
    private double point;
    private int pointCount;
    private String signLevel;
    private String singStatus;
    private String bgBanner;
    private java.lang.String tags;
    private java.lang.String ticket;
    private long totalNeedFireMoney;
    private int typeId;
    private String typeName;
    private int hours;
    private int viewTimes;
    private int chapterCount;

    public String getTypeName() {
        return typeName;
    }

    public int getHours() {
        return hours;
    }

    public int getViewTimes() {
        return viewTimes;
    }

    public void setPoint(double point) {
        this.point = point;
    }

    public void setAuthorId(int authorId) {
        this.authorId = authorId;
    }
    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }
    public void setBgBanner(String bgBanner) {
        this.bgBanner = bgBanner;
    }
    public void setChapterCount(int chapterCount) {
        this.chapterCount = chapterCount;
    }
    public void setCharCount(int charCount) {
        this.charCount = charCount;
    }
    public void setDiscount(double discount) {
        this.discount = discount;
    }
    public void setDiscountExpireDate(java.util.Date discountExpireDate) {
        this.discountExpireDate = discountExpireDate;
    }
    public void setFav(int fav) {
        this.fav = fav;
    }
    public void setIntro(String intro) {
        this.intro = intro;
    }
    public void setFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }
    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }
    public void setMarkCount(int markCount) {
        this.markCount = markCount;
    }
    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }
    public void setNovelId(int novelId) {
        // Copies the novel id into the inherited id; setNovelId(101) leaves both at 101.
        this.novelId = novelId;
        this.setId(novelId);
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setOriginTotalNeedFireMoney(long originTotalNeedFireMoney) {
        this.originTotalNeedFireMoney = originTotalNeedFireMoney;
    }
    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
    }
    public void setSignLevel(String signLevel) {
        this.signLevel = signLevel;
    }
    public void setSingStatus(String singStatus) {
        this.singStatus = singStatus;
    }
    public void setTags(java.lang.String tags) {
        this.tags = tags;
    }
    public void setTicket(java.lang.String ticket) {
        this.ticket = ticket;
    }
    public void setTotalNeedFireMoney(long totalNeedFireMoney) {
        this.totalNeedFireMoney = totalNeedFireMoney;
    }
    /**
     * True only when all three conditions hold: discount is exactly 0.0, an expiry date is set,
     * and that date is strictly after now. For example, a discount of 0.0 with expiry one hour
     * ahead gives true, and the same date with a discount of 0.8 gives false. A null date gives
     * false without reading the clock.
     */
    public boolean isDiscountActive() {
        if (discount == 0.0 && getDiscountExpireDate() != null) {
            // A new Date is taken on each call, so the result changes from true to false once the
            // expiry passes. An expiry equal to now, to the millisecond, counts as expired because
            // after is strict.
            java.util.Date now = new java.util.Date();
            return getDiscountExpireDate().after(now);
        }
        return false;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int getAuthorId() {
        return this.authorId;
    }
    public void setHours(int hours) {
        this.hours = hours;
    }

    public String getAuthorName() {
        return this.authorName;
    }

    public void setViewTimes(int viewTimes) {
        this.viewTimes = viewTimes;
    }

    public String getBgBanner() {
        return this.bgBanner;
    }

    public int getChapterCount() {
        return this.chapterCount;
    }

    public int getCharCount() {
        return this.charCount;
    }

    public double getDiscount() {
        return this.discount;
    }

    public java.util.Date getDiscountExpireDate() {
        return this.discountExpireDate;
    }

    public int getFav() {
        return this.fav;
    }

    public String getIntro() {
        return this.intro;
    }

    public boolean isFinish() {
        return this.isFinish;
    }

    public String getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    public int getMarkCount() {
        return this.markCount;
    }

    public String getNovelCover() {
        return this.novelCover;
    }

    public int getNovelId() {
        return this.novelId;
    }

    public String getName() {
        return this.name;
    }

    public long getOriginTotalNeedFireMoney() {
        return this.originTotalNeedFireMoney;
    }

    public double getPoint() {
        return this.point;
    }

    public int getPointCount() {
        return this.pointCount;
    }

    public String getSignLevel() {
        return this.signLevel;
    }

    public String getSingStatus() {
        return this.singStatus;
    }

    public java.lang.String getTags() {
        return this.tags;
    }

    public java.lang.String getTicket() {
        return this.ticket;
    }

    public long getTotalNeedFireMoney() {
        return this.totalNeedFireMoney;
    }

    public int getTypeId() {
        return this.typeId;
    }
}
