/*
 * Describes one comic: identity, cover and banner images, author details, stats, tags, and pricing
 * with an expiring discount. fromJson builds an instance from a JSON object, reading base fields
 * from the top level and the rest from a nested "expand" object. The long constructor and the
 * setters accept the same fields from other sources. getDiscountExpireMillis, getValidDiscount and
 * isDiscountActive combine discount with discountExpireDate, and the last two also check the
 * current clock, so their results can change over time without any field changing.
 */
package app.model2;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.DateUtils;

public class ComicInfo {
	private long authorId;

	private String authorAvatar;

	private String authorIntro;

	private String authorName;

	private String bgBanner;

	private String bigBgBanner;

	private String bigComicCover;

	private String comicCover;

	private long comicId;

	private String comicName;

	private double discount;

	private Date discountExpireDate;

	private int fav;

	private String folderName;

	private String intro;

	private boolean isFinished;

	private String lastUpdateTime;

	private String latestChapterTitle;

	private int markCount;

	private long originTotalNeedFireMoney;

	private String originalAuthor;

	private double point;

	private String tags;

	private int ticket;

	private long totalNeedFireMoney;

	private int typeId;

	private String typename;

	private long viewTimes;

	private int weight;

	/**
	 * The argument must be non-null because it is dereferenced at once. Every read uses org.json
	 * opt getters, so a missing key never throws: strings become empty, ints and longs 0, booleans
	 * false, and optDouble yields NaN.
	 */
	public static ComicInfo fromJson(JSONObject readDataJSONObject) {
		ComicInfo comic = new ComicInfo();
		comic.setComicId(readDataJSONObject.optInt("comicId"));
		comic.setComicName(readDataJSONObject.optString("comicName"));
		comic.setFolderName(readDataJSONObject.optString("folderName"));
		comic.setTypeId(readDataJSONObject.optInt("typeId"));
		comic.setViewTimes(readDataJSONObject.optLong("viewTimes"));
		// A missing point key stores NaN, since optDouble's default passes through unchanged here.
		comic.setPoint(readDataJSONObject.optDouble("point"));
		comic.setFinished(readDataJSONObject.optBoolean("isFinished"));
		comic.setComicCover(readDataJSONObject.optString("comicCover"));
		comic.setLatestChapterTitle(readDataJSONObject
				.optString("latestChapterTitle"));
		comic.setLastUpdateTime(readDataJSONObject
				.optString("lastUpdateTime"));
		comic.setAuthorId(readDataJSONObject.optLong("authorId"));
		comic.setWeight(readDataJSONObject.optInt("weight"));
		comic.setBgBanner(readDataJSONObject.optString("bgBanner"));

		// Without an expand object, every field set inside this block keeps its default: null
		// strings, zero numbers, null tags and a null discountExpireDate. A null date makes
		// getValidDiscount return -1.
		JSONObject expandJSONObject = readDataJSONObject
				.optJSONObject("expand");
		if (expandJSONObject != null) {
			comic.setTicket(expandJSONObject.optInt("ticket"));
			comic.setBigComicCover(expandJSONObject.optString("bigComicCover"));
			comic.setBigBgBanner(expandJSONObject.optString("bigBgBanner"));
			comic.setAuthorName(expandJSONObject.optString("authorName"));
			comic.setIntro(expandJSONObject.optString("intro"));
			comic.setTypename(expandJSONObject.optString("typeName"));
			comic.setMarkCount(expandJSONObject.optInt("markCount"));

			comic.setAuthorIntro(expandJSONObject.optString("authorIntro"));
			comic.setFav(expandJSONObject.optInt("fav"));

			// These two keys are lower-case (originalauthor, authoravatar), unlike the camel-case
			// keys elsewhere, so the strings must match the JSON exactly.
			comic.setOriginalAuthor(expandJSONObject.optString("originalauthor"));
			comic.setAuthorAvatar(expandJSONObject.optString("authoravatar"));

			// Joins the tag strings with " / ". ["A","B","C"] gives "A / B / C", an empty array
			// gives "", and a missing array leaves tags null.
			JSONArray tagsArray = expandJSONObject.optJSONArray("tags");
			if (tagsArray != null) {
				String tag = "";
				for (int i = 0; i < tagsArray.length(); i++) {
					if (i > 0) {
						tag += " / ";
					}
					tag += tagsArray.optString(i);
				}
				comic.setTags(tag);
			}

			// A missing or non-numeric discount yields NaN, which is mapped to 0. With a future
			// expiry date, that 0 makes isDiscountActive return true.
			comic.setDiscount(Double.isNaN(expandJSONObject
					.optDouble("discount")) ? 0
					: expandJSONObject.optDouble("discount"));
			// Whatever DateUtils.parseDate returns is stored. The discount readers below treat
			// null as having no expiry date, and so no discount.
			comic.setDiscountExpireDate(DateUtils.parseDate(expandJSONObject
					.optString("discountExpireDate")));
			comic.setTotalNeedFireMoney(expandJSONObject
					.optLong("totalNeedFireMoney"));
			comic.setOriginTotalNeedFireMoney(expandJSONObject
					.optLong("originTotalNeedFireMoney"));
		}
		return comic;
	}

	/**
	 * Arguments are positional and include runs of Strings and ints, such as markcount and fav
	 * followed by tags. A swapped pair can compile silently, and the order differs from both the
	 * field order and the order fromJson reads keys.
	 */
	public ComicInfo(long comicId, int typeId, long authorId, double point,
			long viewTimes, String comicName, String folderName,
			String comicCover, String latestChapterTitle, boolean isFinished,
			String lastUpdateTime, String intro, String authorname,
			String authorintro, String typename, int markcount, int fav,
			String tags, String originalauthor, String authoravater,
			int weight, int ticket, String bgBanner, String bigComicCover,
			String bigBgBanner, double discount, Date discountExpireDate,
			long totalNeedFireMoney, long originTotalNeedFireMoney) {
		super();
		this.comicId = comicId;
		this.typeId = typeId;
		this.authorId = authorId;
		this.point = point;
		this.viewTimes = viewTimes;
		this.comicName = comicName;
		this.folderName = folderName;
		this.comicCover = comicCover;
		this.latestChapterTitle = latestChapterTitle;
		this.isFinished = isFinished;
		this.lastUpdateTime = lastUpdateTime;
		this.intro = intro;
		this.authorName = authorname;
		this.authorIntro = authorintro;
		this.typename = typename;
		this.markCount = markcount;
		this.fav = fav;
		this.tags = tags;
		this.originalAuthor = originalauthor;
		this.authorAvatar = authoravater;
		this.weight = weight;
		this.ticket = ticket;

		this.bgBanner = bgBanner;
		this.bigComicCover = bigComicCover;
		this.bigBgBanner = bigBgBanner;
		this.discount = discount;
		this.discountExpireDate = discountExpireDate;
		this.totalNeedFireMoney = totalNeedFireMoney;
		this.originTotalNeedFireMoney = originTotalNeedFireMoney;
	}

	public ComicInfo() {
		super();
	}

	public long getTotalNeedFireMoney() {
		return totalNeedFireMoney;
	}

	public int getTypeId() {
		return typeId;
	}

	public String getTypename() {
		return typename;
	}

	/**
	 * Gives the expiry as epoch milliseconds, or 0 when no date is set, so callers can compare
	 * numbers without a null check.
	 */
	public long getDiscountExpireMillis() {
		Date date = getDiscountExpireDate();
		return date == null ? 0 : date.getTime();
	}

	/**
	 * Returns the discount only while it is usable, otherwise -1. The expiry must be set and
	 * strictly after now, and the value must lie in [0, 1). With a future expiry, 0.8 returns 0.8
	 * and 1.0 returns -1; with a past expiry, 0.8 returns -1.
	 */
	public double getValidDiscount() {
		if (getDiscountExpireDate() != null) {
			Date now = new Date();
			double discout = getDiscount();
			if (getDiscountExpireDate().after(now) && discout >= 0
					&& discout < 1) {
				return discout;
			}
		}
		return -1;
	}

	public long getViewTimes() {
		return viewTimes;
	}

	public int getWeight() {
		return weight;
	}

	public void setAuthorId(long authorId) {
		this.authorId = authorId;
	}

	public void setAuthorAvatar(String authorAvatar) {
		this.authorAvatar = authorAvatar;
	}

	public void setAuthorIntro(String authorIntro) {
		this.authorIntro = authorIntro;
	}

	public void setAuthorName(String authorName) {
		this.authorName = authorName;
	}

	public void setBgBanner(String bgBanner) {
		this.bgBanner = bgBanner;
	}

	public void setBigBgBanner(String bigBgBanner) {
		this.bigBgBanner = bigBgBanner;
	}

	public void setBigComicCover(String bigComicCover) {
		this.bigComicCover = bigComicCover;
	}

	public void setComicCover(String comicCover) {
		this.comicCover = comicCover;
	}

	public void setComicId(long comicId) {
		this.comicId = comicId;
	}

	public void setComicName(String comicName) {
		this.comicName = comicName;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setDiscountExpireDate(Date discountExpireDate) {
		this.discountExpireDate = discountExpireDate;
	}

	public void setFav(int fav) {
		this.fav = fav;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public void setFinished(boolean isFinished) {
		this.isFinished = isFinished;
	}

	/**
	 * The parameter name differs, but the value goes into lastUpdateTime as an unparsed string,
	 * unlike discountExpireDate, which is a Date.
	 */
	public void setLastUpdateTime(String latestChapterDate) {
		this.lastUpdateTime = latestChapterDate;
	}

	public void setLatestChapterTitle(String latestChapterTitle) {
		this.latestChapterTitle = latestChapterTitle;
	}

	public void setMarkCount(int markcount) {
		this.markCount = markcount;
	}

	public void setOriginTotalNeedFireMoney(long originTotalNeedFireMoney) {
		this.originTotalNeedFireMoney = originTotalNeedFireMoney;
	}

	/**
	 * True only when discount is exactly 0 and the expiry date lies in the future. Discount 0 with
	 * an expiry of tomorrow gives true, while 0.8 with the same date gives false.
	 */
	public boolean isDiscountActive() {
		if (discount == 0 && getDiscountExpireDate() != null) {
			Date now = new Date();
			return getDiscountExpireDate().after(now);
		}
		return false;
	}

	public void setOriginalAuthor(String originalauthor) {
		this.originalAuthor = originalauthor;
	}

	public long getAuthorId() {
		return authorId;
	}

	public void setPoint(double point) {
		this.point = point;
	}

	public String getAuthorAvatar() {
		return authorAvatar;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public String getAuthorIntro() {
		return authorIntro;
	}

	public void setTicket(int ticket) {
		this.ticket = ticket;
	}

	public String getAuthorName() {
		return authorName;
	}

	public void setTotalNeedFireMoney(long totalNeedFireMoney) {
		this.totalNeedFireMoney = totalNeedFireMoney;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

	public void setTypename(String typename) {
		this.typename = typename;
	}

	public void setViewTimes(long viewTimes) {
		this.viewTimes = viewTimes;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public String getBgBanner() {
		return bgBanner;
	}

	public String getBigBgBanner() {
		return bigBgBanner;
	}

	public String getBigComicCover() {
		return bigComicCover;
	}

	public String getComicCover() {
		return comicCover;
	}

	public long getComicId() {
		return comicId;
	}

	public String getComicName() {
		return comicName;
	}

	public double getDiscount() {
		return discount;
	}

	public Date getDiscountExpireDate() {
		return discountExpireDate;
	}

	public int getFav() {
		return fav;
	}

	public String getFolderName() {
		return folderName;
	}

	public String getIntro() {
		return intro;
	}

	public boolean isFinished() {
		return isFinished;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getLatestChapterTitle() {
		return latestChapterTitle;
	}

	public int getMarkCount() {
		return markCount;
	}

	public long getOriginTotalNeedFireMoney() {
		return originTotalNeedFireMoney;
	}

	public String getOriginalAuthor() {
		return originalAuthor;
	}

	public double getPoint() {
		return point;
	}

	public String getTags() {
		return tags;
	}

	public int getTicket() {
		return ticket;
	}
}
