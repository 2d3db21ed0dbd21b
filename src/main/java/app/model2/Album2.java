package app.model2;

import org.json.JSONObject;

import java.util.Date;

import app.util3.DateUtils;

/** An audio album as the API returns it and as AlbumDao stores it. */
public class Album2 {

    private long albumId;
    private long authorId;
    private String coverBig;
    private String coverSmall;
    private Date lastUpdateTime;
    private long latestChapterId;
    private long visitTimes;
    private String name;
    private long novelId;
    private String authoravatar;
    private String coverMedium;
    private String intro;
    private String authorName;
    private String authorIntro;
    private long chapterCount;
    private long markCount;
    private long fav;
    private long novelchaptercount;
    private String latestchaptitle;
    private String latestchapintro;
    private Date listenTime;
    private int weight;
    private int ticket;
    private double discount;
    private Date discountExpireDate;
    private long totalNeedFireMoney;
    private long originTotalNeedFireMoney;

    public Album2() {
    }

    public Album2(long albumId, long authorId, String coverBig, String coverSmall, Date lastUpdateTime, long latestChapterId, long visitTimes, String name, long novelId, String authoravatar, String coverMedium, String intro, String authorName, String authorIntro, long chapterCount, long markCount, long fav, long novelchaptercount, String latestchaptitle, String latestchapintro, Date listenTime, int weight, int ticket, double discount, Date discountExpireDate, long totalNeedFireMoney, long originTotalNeedFireMoney) {
        this.albumId = albumId;
        this.authorId = authorId;
        this.coverBig = coverBig;
        this.coverSmall = coverSmall;
        this.lastUpdateTime = lastUpdateTime;
        this.latestChapterId = latestChapterId;
        this.visitTimes = visitTimes;
        this.name = name;
        this.novelId = novelId;
        this.authoravatar = authoravatar;
        this.coverMedium = coverMedium;
        this.intro = intro;
        this.authorName = authorName;
        this.authorIntro = authorIntro;
        this.chapterCount = chapterCount;
        this.markCount = markCount;
        this.fav = fav;
        this.novelchaptercount = novelchaptercount;
        this.latestchaptitle = latestchaptitle;
        this.latestchapintro = latestchapintro;
        this.listenTime = listenTime;
        this.weight = weight;
        this.ticket = ticket;
        this.discount = discount;
        this.discountExpireDate = discountExpireDate;
        this.totalNeedFireMoney = totalNeedFireMoney;
        this.originTotalNeedFireMoney = originTotalNeedFireMoney;
    }

    public long getAlbumId() {
        return albumId;
    }

    public void setAlbumId(long albumId) {
        this.albumId = albumId;
    }

    public long getAuthorId() {
        return authorId;
    }

    public void setAuthorId(long authorId) {
        this.authorId = authorId;
    }

    public String getCoverBig() {
        return coverBig;
    }

    public void setCoverBig(String coverBig) {
        this.coverBig = coverBig;
    }

    public String getCoverSmall() {
        return coverSmall;
    }

    public void setCoverSmall(String coverSmall) {
        this.coverSmall = coverSmall;
    }

    public Date getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Date lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public long getLatestChapterId() {
        return latestChapterId;
    }

    public void setLatestChapterId(long latestChapterId) {
        this.latestChapterId = latestChapterId;
    }

    public long getVisitTimes() {
        return visitTimes;
    }

    public void setVisitTimes(long visitTimes) {
        this.visitTimes = visitTimes;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getNovelId() {
        return novelId;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public String getAuthorAvatar() {
        return authoravatar;
    }

    public void setAuthorAvatar(String authoravatar) {
        this.authoravatar = authoravatar;
    }

    public String getCoverMedium() {
        return coverMedium;
    }

    public void setCoverMedium(String coverMedium) {
        this.coverMedium = coverMedium;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getAuthorIntro() {
        return authorIntro;
    }

    public void setAuthorIntro(String authorIntro) {
        this.authorIntro = authorIntro;
    }

    public long getChapterCount() {
        return chapterCount;
    }

    public void setChapterCount(long chapterCount) {
        this.chapterCount = chapterCount;
    }

    public long getMarkCount() {
        return markCount;
    }

    public void setMarkCount(long markCount) {
        this.markCount = markCount;
    }

    public long getFav() {
        return fav;
    }

    public void setFav(long fav) {
        this.fav = fav;
    }

    public long getNovelChapterCount() {
        return novelchaptercount;
    }

    public void setNovelChapterCount(long novelchaptercount) {
        this.novelchaptercount = novelchaptercount;
    }

    public String getLatestChapTitle() {
        return latestchaptitle;
    }

    public void setLatestChapTitle(String latestchaptitle) {
        this.latestchaptitle = latestchaptitle;
    }

    public String getLatestChapIntro() {
        return latestchapintro;
    }

    public void setLatestChapIntro(String latestchapintro) {
        this.latestchapintro = latestchapintro;
    }

    public Date getListenTime() {
        return listenTime;
    }

    public void setListenTime(Date listenTime) {
        this.listenTime = listenTime;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public int getTicket() {
        return ticket;
    }

    public void setTicket(int ticket) {
        this.ticket = ticket;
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

    /**
     * json must be non-null. Missing keys give 0, "" or a null date; the "expand" fields keep
     * their defaults when "expand" is absent.
     */
    public static Album2 fromJson(JSONObject json) {
        Album2 album = new Album2();
        album.setAlbumId(json.optLong("albumId"));
        album.setAuthorId(json.optLong("authorId"));
        album.setName(json.optString("name"));
        album.setNovelId(json.optLong("novelId"));
        album.setCoverBig(json.optString("coverBig"));
        album.setCoverMedium(json.optString("coverMedium"));
        album.setCoverSmall(json.optString("coverSmall"));
        album.setLastUpdateTime(DateUtils.parseDate(json.optString("lastUpdateTime")));
        album.setLatestChapterId(json.optLong("latestChapterId"));
        album.setVisitTimes(json.optLong("visitTimes"));
        album.setWeight(json.optInt("weight"));
        JSONObject expand = json.optJSONObject("expand");
        if (expand != null) {
            album.setIntro(expand.optString("intro"));
            album.setAuthorName(expand.optString("authorName"));
            album.setAuthorAvatar(expand.optString("authorAvatar"));
            album.setAuthorIntro(expand.optString("authorIntro"));
            album.setChapterCount(expand.optLong("chapterCount"));
            album.setNovelChapterCount(expand.optLong("novelChapterCount"));
            album.setMarkCount(expand.optLong("markCount"));
            album.setFav(expand.optLong("fav"));
            album.setTicket(expand.optInt("ticket"));
            album.setLatestChapTitle(expand.optString("latestChapTitle"));
            album.setLatestChapIntro(expand.optString("latestChapIntro"));
            double discount = expand.optDouble("discount");
            album.setDiscount(Double.isNaN(discount) ? 0 : discount);
            album.setDiscountExpireDate(DateUtils.parseDate(expand.optString("discountExpireDate")));
            album.setTotalNeedFireMoney(expand.optLong("totalNeedFireMoney"));
            album.setOriginTotalNeedFireMoney(expand.optLong("originTotalNeedFireMoney"));
        }
        return album;
    }

    public String getAlbumName() {
        return name;
    }

    public String getCover() {
        return coverBig;
    }

    public String getAlbumCover() {
        return coverBig;
    }
}
