/*
 * Holds one novel as a mutable bean. parse, which fromJson also calls, builds an instance from an
 * API JSON object: it reads the top-level keys first, then the nested "expand" object with its own
 * nested "latestChapter" and "novelExtend" objects. The long run of accessors after parse exposes
 * the same few fields under many names, and they read and write the same backing fields, so a
 * change through one name shows through all of its aliases. A few getters derive values instead of
 * returning a field: the status text, the signed check, the numeric score, the free flag and the
 * update time in milliseconds.
 */
package app.model2;

import org.json.JSONObject;

import java.util.Date;

import app.util3.DateUtils;

/**
 * A novel as the API returns it and as NovelDao stores it. The fields after the column fields
 * come from the response only and are not stored.
 */
public class Novel {

    private long novelId;
    private long authorId;
    private String authorName;
    private long charCount;
    /**
     * Read through isFinish, getIsFinish, isFinished, isCompleted and isEnded, and written by
     * setIsFinish; parse fills it from the top-level "isFinish" key, so a missing key means false
     * and the novel shows as not finished.
     */
    private boolean isFinish;
    private Date lastUpdateTime;
    private long markCount;
    private String novelCover;
    private String novelName;
    /**
     * The score kept as text. getScore turns it into a number, and any value that is not a
     * parseable number, including null, becomes 0.
     */
    private String point;
    private long typeId;
    /**
     * Returned by getViewTimes and by four aliases (getViewCount, getClickCount, getReadCount and
     * getPopularity), so all five always agree.
     */
    private long viewTimes;
    private String bgBanner;
    /**
     * Shared by getFav, getFavCount, getFavoriteCount and getLikeCount, and written by setFav,
     * setFavCount and setFavoriteCount; parse reads it only from expand, so without expand it
     * stays 0.
     */
    private long fav;
    private long ticket;
    private long pointCount;
    private String typeName;
    private String tagString;
    private String signLevel;
    private String sysTags;
    /**
     * parse fills this with the expand "tags" array joined by "/", not with JSON text, and
     * getTagsJson returns the same joined text.
     */
    private String tags;
    private String intro;
    private long unlockHours;
    private boolean allowDown;
    private boolean autoOrder;
    private Date readingTime;
    /**
     * parse fills this from the "signStatus" key. getSignStatus, getSignTypeName and getLevelType
     * all return it, and isSigned compares it with a fixed literal.
     */
    private String singStatus;
    private int chapterCount;
    private int weight;
    /**
     * parse stores 0 when expand has no numeric "discount", so a 0 here can mean either that no
     * discount was sent or that the discount is really zero.
     */
    private double discount;
    private Date discountExpireDate;
    private long totalNeedFireMoney;
    private long originTotalNeedFireMoney;
    /**
     * title and chapId come from expand.latestChapter. When that object is missing, parse leaves
     * title null and chapId 0, so getLatestChapterTitle, getLastUpdateText and getChapterInfo then
     * return null rather than "".
     */
    private String title;
    private long chapId;
    private Date addTime;
    private String bigNovelCover;
    private String bigBgBanner;
    private String recomReason;
    private int categoryId;
    private String latestCommentDate;
    private long essayTagId;
    private String tagName;
    private String auditCover;
    private String vipDate;
    private String expireDate;
    private double preOrderDiscount;
    private long preOrderTotalNeedFireMoney;
    private long preOrderOriginTotalNeedFireMoney;
    private String customTagJson;
    private String topicJson;
    private String unauditedCustomtag;
    /**
     * parse reads this from the expand key "canDeleteNovel"; isCandeletenovel and isDeletable both
     * return it.
     */
    private boolean candeletenovel;
    private boolean isBranch;
    private int signApplyStatus;
    private String signApplyDate;
    private String signApplyRejectReason;
    private int signApplyDays;
    private boolean isSensitive;
    /**
     * This and the next five fields come only from expand.novelExtend, and they keep 0 or null
     * when that object or expand itself is absent.
     */
    private int channelType;
    private int representation;
    private long extendID;
    private String loadResImage;
    private int detailImageStyle;
    private String detailCoverImage;


    /**
     * From here on the fields are not constructor parameters. parse and the setters are the only
     * shown ways to fill them, and sysTagTexts, flagged, online and selected are filled only
     * through their setters.
     */
    private String authorAvatar;
    private int novelType;
    private int type;
    private int subType;
    private int status;
    private int signType;
    /**
     * parse reads this from the expand key "monthTicket", in the singular.
     */
    private long monthTickets;
    private long bonusTicket;
    private double vipDiscount;
    /**
     * Parsed from expand "freeEndDate" through DateUtils.parse; getEndTime returns the same Date.
     */
    private Date freeEndDate;
    private long commentCount;
    private int totalSize;
    private long sysTagId;
    private String contestInfo;
    private String label;
    private String subtitle;
    private String extraInfo;
    private String propertyTag;
    private String classTypeLabel;
    private String sysTagTexts;
    /**
     * parse reads locked, allFree, limitedFree and purchased from expand keys with an "is" prefix:
     * "isLocked", "isAllFree", "isLimitedFree" and "isPurchased".
     */
    private boolean locked;
    private boolean allFree;
    private boolean limitedFree;
    private boolean purchased;
    private boolean flagged;
    private boolean online;
    private boolean selected;

    /**
     * Leaves every number at 0, every boolean false, and every String and Date null; parse starts
     * from this state and overwrites only what the JSON supplies.
     */
    public Novel() {
    }

    /**
     * Takes the sixty-five fields from novelId to detailCoverImage in declaration order. Many
     * neighbouring parameters share a type, so a misplaced argument still compiles and silently
     * lands in the wrong field. The fields declared after detailCoverImage keep their defaults.
     */
    public Novel(long novelId, long authorId, String authorName, long charCount, boolean isFinish, Date lastUpdateTime, long markCount, String novelCover, String novelName, String point, long typeId, long viewTimes, String bgBanner, long fav, long ticket, long pointCount, String typeName, String tagString, String signLevel, String sysTags, String tags, String intro, long unlockHours, boolean allowDown, boolean autoOrder, Date readingTime, String singStatus, int chapterCount, int weight, double discount, Date discountExpireDate, long totalNeedFireMoney, long originTotalNeedFireMoney, String title, long chapId, Date addTime, String bigNovelCover, String bigBgBanner, String recomReason, int categoryId, String latestCommentDate, long essayTagId, String tagName, String auditCover, String vipDate, String expireDate, double preOrderDiscount, long preOrderTotalNeedFireMoney, long preOrderOriginTotalNeedFireMoney, String customTagJson, String topicJson, String unauditedCustomtag, boolean candeletenovel, boolean isBranch, int signApplyStatus, String signApplyDate, String signApplyRejectReason, int signApplyDays, boolean isSensitive, int channelType, int representation, long extendID, String loadResImage, int detailImageStyle, String detailCoverImage) {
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
        this.bigNovelCover = bigNovelCover;
        this.bigBgBanner = bigBgBanner;
        this.recomReason = recomReason;
        this.categoryId = categoryId;
        this.latestCommentDate = latestCommentDate;
        this.essayTagId = essayTagId;
        this.tagName = tagName;
        this.auditCover = auditCover;
        this.vipDate = vipDate;
        this.expireDate = expireDate;
        this.preOrderDiscount = preOrderDiscount;
        this.preOrderTotalNeedFireMoney = preOrderTotalNeedFireMoney;
        this.preOrderOriginTotalNeedFireMoney = preOrderOriginTotalNeedFireMoney;
        this.customTagJson = customTagJson;
        this.topicJson = topicJson;
        this.unauditedCustomtag = unauditedCustomtag;
        this.candeletenovel = candeletenovel;
        this.isBranch = isBranch;
        this.signApplyStatus = signApplyStatus;
        this.signApplyDate = signApplyDate;
        this.signApplyRejectReason = signApplyRejectReason;
        this.signApplyDays = signApplyDays;
        this.isSensitive = isSensitive;
        this.channelType = channelType;
        this.representation = representation;
        this.extendID = extendID;
        this.loadResImage = loadResImage;
        this.detailImageStyle = detailImageStyle;
        this.detailCoverImage = detailCoverImage;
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

    public String getBigNovelCover() {
        return bigNovelCover;
    }

    public void setBigNovelCover(String bigNovelCover) {
        this.bigNovelCover = bigNovelCover;
    }

    public String getBigBgBanner() {
        return bigBgBanner;
    }

    public void setBigBgBanner(String bigBgBanner) {
        this.bigBgBanner = bigBgBanner;
    }

    public String getRecomReason() {
        return recomReason;
    }

    public void setRecomReason(String recomReason) {
        this.recomReason = recomReason;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getLatestCommentDate() {
        return latestCommentDate;
    }

    public void setLatestCommentDate(String latestCommentDate) {
        this.latestCommentDate = latestCommentDate;
    }

    public long getEssayTagId() {
        return essayTagId;
    }

    public void setEssayTagId(long essayTagId) {
        this.essayTagId = essayTagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public String getAuditCover() {
        return auditCover;
    }

    public void setAuditCover(String auditCover) {
        this.auditCover = auditCover;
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

    public void setPreOrderOriginTotalNeedFireMoney(long preOrderOriginTotalNeedFireMoney) {
        this.preOrderOriginTotalNeedFireMoney = preOrderOriginTotalNeedFireMoney;
    }

    public String getCustomTagJson() {
        return customTagJson;
    }

    public void setCustomTagJson(String customTagJson) {
        this.customTagJson = customTagJson;
    }

    public String getTopicJson() {
        return topicJson;
    }

    public void setTopicJson(String topicJson) {
        this.topicJson = topicJson;
    }

    public String getUnauditedCustomtag() {
        return unauditedCustomtag;
    }

    public void setUnauditedCustomtag(String unauditedCustomtag) {
        this.unauditedCustomtag = unauditedCustomtag;
    }

    public boolean isCandeletenovel() {
        return candeletenovel;
    }

    public void setCandeletenovel(boolean candeletenovel) {
        this.candeletenovel = candeletenovel;
    }

    public boolean isBranch() {
        return isBranch;
    }

    public void setIsBranch(boolean isBranch) {
        this.isBranch = isBranch;
    }

    public int getSignApplyStatus() {
        return signApplyStatus;
    }

    public void setSignApplyStatus(int signApplyStatus) {
        this.signApplyStatus = signApplyStatus;
    }

    public String getSignApplyDate() {
        return signApplyDate;
    }

    public void setSignApplyDate(String signApplyDate) {
        this.signApplyDate = signApplyDate;
    }

    public String getSignApplyRejectReason() {
        return signApplyRejectReason;
    }

    public void setSignApplyRejectReason(String signApplyRejectReason) {
        this.signApplyRejectReason = signApplyRejectReason;
    }

    public int getSignApplyDays() {
        return signApplyDays;
    }

    public void setSignApplyDays(int signApplyDays) {
        this.signApplyDays = signApplyDays;
    }

    public boolean isSensitive() {
        return isSensitive;
    }

    public void setIsSensitive(boolean isSensitive) {
        this.isSensitive = isSensitive;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public int getRepresentation() {
        return representation;
    }

    public void setRepresentation(int representation) {
        this.representation = representation;
    }

    public long getExtendID() {
        return extendID;
    }

    public void setExtendID(long extendID) {
        this.extendID = extendID;
    }

    public String getLoadResImage() {
        return loadResImage;
    }

    public void setLoadResImage(String loadResImage) {
        this.loadResImage = loadResImage;
    }

    public int getDetailImageStyle() {
        return detailImageStyle;
    }

    public void setDetailImageStyle(int detailImageStyle) {
        this.detailImageStyle = detailImageStyle;
    }

    public String getDetailCoverImage() {
        return detailCoverImage;
    }

    public void setDetailCoverImage(String detailCoverImage) {
        this.detailCoverImage = detailCoverImage;
    }

    /**
     * Delegates to parse, so both give identical results and any change to parse affects both.
     */
    public static Novel fromJson(JSONObject json) {
        return parse(json);
    }

    /**
     * json must be non-null. Missing keys give 0, false or "", and every field read from "expand"
     * keeps its default when "expand" is absent.
     */
    public static Novel parse(JSONObject json) {
        // Starting from the default bean means any key or nested object that is absent leaves its
        // field at 0, false or null, unless an opt call below supplies a default.
        Novel novel = new Novel();
        novel.setNovelId(json.optLong("novelId"));
        novel.setAuthorId(json.optLong("authorId"));
        novel.setAuthorName(json.optString("authorName"));
        novel.setNovelName(json.optString("novelName"));
        novel.setNovelCover(json.optString("novelCover"));
        novel.setBgBanner(json.optString("bgBanner"));
        novel.setCharCount(json.optLong("charCount"));
        novel.setIsFinish(json.optBoolean("isFinish"));
        // optString gives "" for a missing key, so DateUtils.parse receives "" rather than null;
        // what it returns for that input is decided inside DateUtils.parse, and the same goes for
        // addTime, discountExpireDate and freeEndDate.
        novel.setLastUpdateTime(DateUtils.parse(json.optString("lastUpdateTime")));
        novel.setAddTime(DateUtils.parse(json.optString("addTime")));
        novel.setMarkCount(json.optLong("markCount"));
        novel.setPoint(json.optString("point"));
        novel.setTypeId(json.optLong("typeId"));
        novel.setViewTimes(json.optLong("viewTimes"));
        novel.setAllowDown(json.optBoolean("allowDown"));
        // The JSON key is spelled "signStatus" while the field and setter use singStatus.
        novel.setSingStatus(json.optString("signStatus"));
        novel.setCategoryId(json.optInt("categoryId"));
        novel.setWeight(json.optInt("weight"));
        novel.setIsSensitive(json.optBoolean("isSensitive"));
        novel.setIsBranch(json.optBoolean("isBranch"));
        // These five top-level ints are not constructor parameters and are filled only here or
        // through their setters; a missing key gives 0.
        novel.setNovelType(json.optInt("novelType"));
        novel.setType(json.optInt("type"));
        novel.setSubType(json.optInt("subType"));
        novel.setStatus(json.optInt("status"));
        novel.setSignType(json.optInt("signType"));
        // optJSONObject returns null both when the key is missing and when its value is not an
        // object, so either case skips the whole block and every field set inside it keeps its
        // default.
        JSONObject expand = json.optJSONObject("expand");
        if (expand != null) {
            novel.setFav(expand.optLong("fav"));
            novel.setTicket(expand.optLong("ticket"));
            novel.setPointCount(expand.optLong("pointCount"));
            novel.setTypeName(expand.optString("typeName"));
            novel.setIntro(expand.optString("intro"));
            novel.setSignLevel(expand.optString("signLevel"));
            novel.setSysTags(expand.optString("sysTags"));
            // The tag names joined by "/", as the rows split them; an empty array gives "".
            org.json.JSONArray tagArray = expand.optJSONArray("tags");
            StringBuilder tagText = new StringBuilder();
            // The null check sits in the loop condition, so a missing or non-array "tags" value
            // runs the loop zero times and gives "". For example, ["a","b","c"] gives "a/b/c", and
            // a one-element array gives that element with no separator.
            for (int i = 0; tagArray != null && i < tagArray.length(); i++) {
                // The separator goes before every element after the first, so index 0 adds
                // nothing. optString turns a non-string element into its text form.
                tagText.append(i > 0 ? "/" : "").append(tagArray.optString(i));
            }
            novel.setTags(tagText.toString());
            // Stored as the raw text of the "customTag" value: optString on an object or array
            // value returns its JSON text, and "topic" and "unauditedCustomtag" are handled the
            // same way.
            novel.setCustomTagJson(expand.optString("customTag"));
            novel.setUnauditedCustomtag(expand.optString("unauditedCustomtag"));
            novel.setTopicJson(expand.optString("topic"));
            novel.setBigNovelCover(expand.optString("bigNovelCover"));
            novel.setBigBgBanner(expand.optString("bigBgBanner"));
            novel.setRecomReason(expand.optString("recomReason"));
            novel.setAuditCover(expand.optString("auditCover"));
            novel.setLatestCommentDate(expand.optString("latestCommentDate"));
            novel.setUnlockHours(expand.optLong("unlockHours"));
            novel.setChapterCount(expand.optInt("chapterCount"));
            novel.setCandeletenovel(expand.optBoolean("canDeleteNovel"));
            novel.setAuthorAvatar(expand.optString("authorAvatar"));
            novel.setMonthTickets(expand.optLong("monthTicket"));
            novel.setBonusTicket(expand.optLong("bonusTicket"));
            novel.setCommentCount(expand.optLong("commentCount"));
            novel.setTotalSize(expand.optInt("totalSize"));
            novel.setSysTagId(expand.optLong("sysTagId"));
            novel.setContestInfo(expand.optString("contestInfo"));
            novel.setLabel(expand.optString("label"));
            novel.setSubtitle(expand.optString("subtitle"));
            novel.setExtraInfo(expand.optString("extraInfo"));
            novel.setPropertyTag(expand.optString("propertyTag"));
            novel.setClassTypeLabel(expand.optString("classTypeLabel"));
            novel.setLocked(expand.optBoolean("isLocked"));
            novel.setAllFree(expand.optBoolean("isAllFree"));
            novel.setLimitedFree(expand.optBoolean("isLimitedFree"));
            novel.setPurchased(expand.optBoolean("isPurchased"));
            // A missing or non-numeric discount reads as NaN and is stored as 0, as in ComicInfo.
            double discount = expand.optDouble("discount");
            novel.setDiscount(Double.isNaN(discount) ? 0 : discount);
            novel.setDiscountExpireDate(DateUtils.parse(expand.optString("discountExpireDate")));
            novel.setTotalNeedFireMoney(expand.optLong("totalNeedFireMoney"));
            novel.setOriginTotalNeedFireMoney(expand.optLong("originTotalNeedFireMoney"));
            // Same NaN-to-0 rule as discount: optDouble gives NaN for a missing key or for a value
            // it cannot read as a number, and the field must hold a plain number.
            double vipDiscount = expand.optDouble("vipDiscount");
            novel.setVipDiscount(Double.isNaN(vipDiscount) ? 0 : vipDiscount);
            novel.setVipDate(expand.optString("vipDate"));
            novel.setExpireDate(expand.optString("expireDate"));
            novel.setFreeEndDate(DateUtils.parse(expand.optString("freeEndDate")));
            // Only chapId and title come from the latest chapter; without this object they stay 0
            // and null.
            JSONObject latestChapter = expand.optJSONObject("latestChapter");
            if (latestChapter != null) {
                novel.setChapId(latestChapter.optLong("chapId"));
                novel.setTitle(latestChapter.optString("title"));
            }
            // novelExtend is read only when it sits inside expand, so a novelExtend object at the
            // top level of the JSON is ignored.
            JSONObject novelExtend = expand.optJSONObject("novelExtend");
            if (novelExtend != null) {
                novel.setChannelType(novelExtend.optInt("channelType"));
                novel.setRepresentation(novelExtend.optInt("representation"));
                novel.setExtendID(novelExtend.optLong("extendID"));
                novel.setDetailImageStyle(novelExtend.optInt("detailImageStyle"));
                novel.setLoadResImage(novelExtend.optString("loadResImage"));
                novel.setDetailCoverImage(novelExtend.optString("detailCoverImage"));
            }
        }
        // Fields with no matching key anywhere above, such as readingTime, autoOrder, tagString,
        // essayTagId and the pre-order prices, are never set here and keep their defaults.
        return novel;
    }

    /**
     * getId, getName, getAuthor, getCover and getCoverUrl return novelId, novelName, authorName
     * and novelCover unchanged; the last two return the same cover text.
     */
    public long getId() {
        return novelId;
    }

    public String getName() {
        return novelName;
    }

    public String getAuthor() {
        return authorName;
    }

    public String getCover() {
        return novelCover;
    }

    public String getCoverUrl() {
        return novelCover;
    }

    /**
     * Returns auditCover, which parse fills only from expand.
     */
    public String getPendingCover() {
        return auditCover;
    }

    /**
     * Returns typeName, not typeId; parse fills typeName only from expand, so without expand this
     * is null even when typeId is set.
     */
    public String getCategory() {
        return typeName;
    }

    public long getWordCount() {
        return charCount;
    }

    /**
     * One of several names for isFinish; all of them read the same field.
     */
    public boolean getIsFinish() {
        return isFinish;
    }

    public boolean isFinished() {
        return isFinish;
    }

    public boolean isCompleted() {
        return isFinish;
    }

    public boolean isEnded() {
        return isFinish;
    }

    /**
     * Picks the first literal when isFinish is true and the second otherwise; getStatusText and
     * getFinishedText return this same text, so changing the wording here changes all three.
     */
    public String getStatusName() {
        return isFinish ? "完结" : "连载中";
    }

    public String getStatusText() {
        return getStatusName();
    }

    public String getFinishedText() {
        return getStatusName();
    }

    /**
     * Same value as isAllowDown, under a get-style name.
     */
    public boolean getAllowDown() {
        return allowDown;
    }

    /**
     * Like the next three getters, returns viewTimes as is.
     */
    public long getViewCount() {
        return viewTimes;
    }

    public long getClickCount() {
        return viewTimes;
    }

    public long getReadCount() {
        return viewTimes;
    }

    public long getPopularity() {
        return viewTimes;
    }

    public long getFavCount() {
        return fav;
    }

    /**
     * Writes fav, so getFav and every favourite-count alias change with it.
     */
    public void setFavCount(long favCount) {
        this.fav = favCount;
    }

    public long getFavoriteCount() {
        return fav;
    }

    public void setFavoriteCount(long favoriteCount) {
        this.fav = favoriteCount;
    }

    public long getLikeCount() {
        return fav;
    }

    /**
     * Returns markCount, not fav, unlike the favourite-style counts above.
     */
    public long getStoreCount() {
        return markCount;
    }

    public long getTicketCount() {
        return ticket;
    }

    /**
     * Writes ticket, the field behind getTicket, getTicketCount and getTotalTickets.
     */
    public void setTicketCount(long ticketCount) {
        this.ticket = ticketCount;
    }

    public long getTotalTickets() {
        return ticket;
    }

    /** The whole novel's price on sale, which the discount list shows. */
    public long getNovelTicket() {
        // Same field as getPrice and getDiscountPrice.
        return totalNeedFireMoney;
    }

    /**
     * chapterCount is an int, widened here to the long return type.
     */
    public long getChapterTotal() {
        return chapterCount;
    }

    /**
     * This and the next two getters return title, which parse takes from expand.latestChapter, so
     * they give null when that object was absent.
     */
    public String getLatestChapterTitle() {
        return title;
    }

    public String getLastUpdateText() {
        return title;
    }

    public String getChapterInfo() {
        return title;
    }

    /**
     * getLastUpdated, getLastUpdate, getUpdateDate and getUpdateTime all return the same
     * lastUpdateTime reference.
     */
    public Date getLastUpdated() {
        return lastUpdateTime;
    }

    public Date getLastUpdate() {
        return lastUpdateTime;
    }

    public Date getUpdateDate() {
        return lastUpdateTime;
    }

    public Date getUpdateTime() {
        return lastUpdateTime;
    }

    /**
     * A missing update time gives 0 instead of throwing; for example, a Date one second after the
     * epoch returns 1000, and null returns 0, so an ascending sort on this value puts undated
     * novels first.
     */
    public long getUpdateTimeMillis() {
        return lastUpdateTime == null ? 0 : lastUpdateTime.getTime();
    }

    /**
     * Returns singStatus, which parse fills from the "signStatus" key.
     */
    public String getSignStatus() {
        return singStatus;
    }

    public String getSignTypeName() {
        return singStatus;
    }

    public String getLevelType() {
        return singStatus;
    }

    /**
     * Only an exact match with the literal counts. The literal is the receiver, so a null
     * singStatus gives false instead of throwing.
     */
    public boolean isSigned() {
        return "签约".equals(singStatus);
    }

    /**
     * Same value as getSignApplyRejectReason.
     */
    public String getSignRejectReason() {
        return signApplyRejectReason;
    }

    /** The score is sent as text, e.g. "8.5"; anything else reads as 0. */
    public double getScore() {
        // parseDouble throws NullPointerException for null and NumberFormatException for
        // non-numeric text, and catching Exception turns both into 0. For example, null, "" and
        // "N/A" all give 0, while " 7 " gives 7.0 because parseDouble trims surrounding spaces.
        try {
            return Double.parseDouble(point);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Returns sysTags as optString produced it: the raw text of the expand "sysTags" value.
     */
    public String getSysTagsJson() {
        return sysTags;
    }

    /**
     * Returns the "/"-joined tag names built in parse, not the original array.
     */
    public String getTagsJson() {
        return tags;
    }

    /**
     * Returns the raw text stored from expand "customTag".
     */
    public String getCustomTags() {
        return customTagJson;
    }

    public String getTopicTag() {
        return topicJson;
    }

    public String getUnauditedCustomTags() {
        return unauditedCustomtag;
    }

    /**
     * Same value as isCandeletenovel.
     */
    public boolean isDeletable() {
        return candeletenovel;
    }

    /**
     * hasBranches and isBranchNovel both return isBranch, which parse reads from the top-level
     * "isBranch" key.
     */
    public boolean hasBranches() {
        return isBranch;
    }

    public boolean isBranchNovel() {
        return isBranch;
    }

    /**
     * Returns the vipDate text exactly as it came from expand, without parsing it as a date.
     */
    public String getVipDiscountDate() {
        return vipDate;
    }

    /**
     * Returns freeEndDate, the same Date as getFreeEndDate.
     */
    public Date getEndTime() {
        return freeEndDate;
    }

    /**
     * getPrice and getDiscountPrice return the same totalNeedFireMoney; the amount before the
     * discount is originTotalNeedFireMoney, read through getOriginalPrice.
     */
    public long getPrice() {
        return totalNeedFireMoney;
    }

    public long getDiscountPrice() {
        return totalNeedFireMoney;
    }

    public long getOriginalPrice() {
        return originTotalNeedFireMoney;
    }

    /**
     * True when either flag is set. parse reads both flags only from expand, so a novel parsed
     * without expand is never free here.
     */
    public boolean isFree() {
        return allFree || limitedFree;
    }

    /** A novel that turned free needs its chapters' prices refreshed. */
    public boolean needsChapterRefresh() {
        // Follows isFree exactly, so changing the free rule also changes when a refresh is
        // reported.
        return isFree();
    }

    /**
     * Returns the top-level "type" value as a raw int, the same as getType.
     */
    public int getEntityType() {
        return type;
    }

    /**
     * Returns novelType as a raw int, the same as getNovelType.
     */
    public int getReaderParams() {
        return novelType;
    }

    public String getAuthorAvatar() {
        return authorAvatar;
    }

    public void setAuthorAvatar(String authorAvatar) {
        this.authorAvatar = authorAvatar;
    }

    public int getNovelType() {
        return novelType;
    }

    public void setNovelType(int novelType) {
        this.novelType = novelType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSubType() {
        return subType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSignType() {
        return signType;
    }

    public void setSignType(int signType) {
        this.signType = signType;
    }

    public long getMonthTickets() {
        return monthTickets;
    }

    public void setMonthTickets(long monthTickets) {
        this.monthTickets = monthTickets;
    }

    /** The whole novel's price before its discount, which the discount list shows. */
    public long getBonusTicket() {
        return originTotalNeedFireMoney;
    }

    public void setBonusTicket(long bonusTicket) {
        this.bonusTicket = bonusTicket;
    }

    /**
     * Holds 0 when expand had no numeric "vipDiscount", because parse maps NaN to 0.
     */
    public double getVipDiscount() {
        return vipDiscount;
    }

    public void setVipDiscount(double vipDiscount) {
        this.vipDiscount = vipDiscount;
    }

    public Date getFreeEndDate() {
        return freeEndDate;
    }

    public void setFreeEndDate(Date freeEndDate) {
        this.freeEndDate = freeEndDate;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * parse reads this from the expand "totalSize" key as an int.
     */
    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public long getSysTagId() {
        return sysTagId;
    }

    public void setSysTagId(long sysTagId) {
        this.sysTagId = sysTagId;
    }

    public String getContestInfo() {
        return contestInfo;
    }

    public void setContestInfo(String contestInfo) {
        this.contestInfo = contestInfo;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public String getPropertyTag() {
        return propertyTag;
    }

    public void setPropertyTag(String propertyTag) {
        this.propertyTag = propertyTag;
    }

    public String getClassTypeLabel() {
        return classTypeLabel;
    }

    public void setClassTypeLabel(String classTypeLabel) {
        this.classTypeLabel = classTypeLabel;
    }

    /**
     * parse never sets this; it starts null and changes only through its setter.
     */
    public String getSysTagTexts() {
        return sysTagTexts;
    }

    public void setSysTagTexts(String sysTagTexts) {
        this.sysTagTexts = sysTagTexts;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public boolean isAllFree() {
        return allFree;
    }

    public void setAllFree(boolean allFree) {
        this.allFree = allFree;
    }

    public boolean isLimitedFree() {
        return limitedFree;
    }

    public void setLimitedFree(boolean limitedFree) {
        this.limitedFree = limitedFree;
    }

    public boolean isPurchased() {
        return purchased;
    }

    public void setPurchased(boolean purchased) {
        this.purchased = purchased;
    }

    /**
     * flagged, online and selected are never touched by parse; they start false and change only
     * through their setters.
     */
    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
