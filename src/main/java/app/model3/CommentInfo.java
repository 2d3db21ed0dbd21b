/*
 * Comment model that fills itself from a JSON object through the static parse factory, which maps
 * named keys onto setters and returns a new instance. Keys missing from the JSON take the org.json
 * opt defaults of 0, false or the empty string, so absent fields cause no exception. The class
 * also carries a deprecated NovelDetail reference and paging, count and title fields. parse does
 * not touch these, so callers must set them directly.
 */
package app.model3;

import org.json.JSONObject;

import app.base.BaseModel;

public class CommentInfo extends BaseModel {

	public static CommentInfo parse(JSONObject aData) {
		CommentInfo commentInfo = new CommentInfo();

		// A null input yields an empty instance rather than null, so callers can use the result
		// without checking.
		if (aData == null) {
			return commentInfo;
		}

		// setCommentId also stores the id as the inherited model id.
		commentInfo.setCommentId(aData.optInt("commentId"));
		commentInfo.setTitle(aData.optString("title"));
		commentInfo.setAvatar(aData.optString("avatar"));
		commentInfo.setDisplayName(aData.optString("displayName"));
		commentInfo.setContent(aData.optString("content"));
		commentInfo.setCreateTime(aData.optString("createTime"));
		commentInfo.setReplyNum(aData.optInt("replyNum"));
		commentInfo.setRoleName(aData.optString("roleName"));
		// Read as an int, so a fractional JSON value such as 4.5 is truncated to 4 by optInt.
		commentInfo.setPoint(aData.optInt("point"));
		commentInfo.setVipLevel(aData.optInt("vipLevel"));
		commentInfo.setFavCount(aData.optInt("favCount"));

		commentInfo.setEntityId(aData.optLong("entityId"));
		commentInfo.setAccountId(aData.optLong("accountId"));
		// The JSON key is "isCanDelete" while the field is canDelete; a missing key gives false.
		commentInfo.setCanDelete(aData.optBoolean("isCanDelete"));
		// Read as a long and then cast to int, which keeps the low 32 bits; a value such as 12345
		// passes through unchanged.
		commentInfo.setNovelId((int) aData.optLong("novelId"));

		return commentInfo;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setFavCount(int favCount) {
		this.favCount = favCount;
	}

	public void setNovelId(int novelId) {
		this.novelId = novelId;
	}

	/**
	 * parse does not call this or setVerifyType, setBookTitle or setCommentCount, so those fields
	 * stay at their defaults unless a caller sets them.
	 */
	public void setPageSize(int pagesize) {
		this.pageSize = pagesize;
	}

	public void setPoint(int point) {
		this.point = point;
	}

	public void setReplyNum(int replyNum) {
		this.replyNum = replyNum;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setVerifyType(int verifyType) {
		this.verifyType = verifyType;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	private long accountId;
	public long getAccountId() {
		return this.accountId;
	}

	private String avatar;
	public String getAvatar() {
		return this.avatar;
	}

	private String bookTitle;
	public String getBookTitle() {
		return this.bookTitle;
	}

	private int commentCount;
	public int getCommentCount() {
		return this.commentCount;
	}

	private int commentId;
	public int getCommentId() {
		return this.commentId;
	}

	private String content;
	public String getContent() {
		return this.content;
	}

	private String createTime;
	public String getCreateTime() {
		return this.createTime;
	}

	private String displayName;
	public String getDisplayName() {
		return this.displayName;
	}

	private int favCount;
	public int getFavCount() {
		return this.favCount;
	}

	private int novelId;
	public int getNovelId() {
		return this.novelId;
	}

	private int pageSize;
	public int getPageSize() {
		return this.pageSize;
	}

	private int point;
	public int getPoint() {
		return this.point;
	}

	private int replyNum;
	public int getReplyNum() {
		return this.replyNum;
	}

	private String roleName;
	public String getRoleName() {
		return this.roleName;
	}

	private String title;
	public String getTitle() {
		return this.title;
	}

	private int verifyType;
	public int getVerifyType() {
		return this.verifyType;
	}

	private int vipLevel;
	public int getVipLevel() {
		return this.vipLevel;
	}

	private long entityId;
	private boolean canDelete;
	public boolean isCanDelete() {
		return this.canDelete;
	}

	public long getEntityId() {
		return entityId;
	}

	/**
	 * Overrides an inherited accessor but keeps the value in this class's own private novels
	 * field.
	 */
	@Override
	@Deprecated
	public NovelDetail getNovels() {
		return novels;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	@Override
	@Deprecated
	public void setNovels(NovelDetail novels) {
		this.novels = novels;
	}

	private NovelDetail novels;
	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setBookTitle(String bookTitle) {
		this.bookTitle = bookTitle;
	}

	public void setCanDelete(boolean canDelete) {
		this.canDelete = canDelete;
	}

	public void setCommentCount(int commentCount) {
		this.commentCount = commentCount;
	}

	public void setCommentId(int commentId) {
		this.setId(commentId);
		this.commentId = commentId;
	}
}
