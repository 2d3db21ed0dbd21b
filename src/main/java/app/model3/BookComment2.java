/*
 * Plain data holder for one comment on a book, with private fields reached only through getters
 * and setters. setCommentId is the one setter with a side effect: it also passes the id to the
 * inherited setId, so the comment id doubles as the model id. Every field keeps its Java default
 * until set, and zhiDing is written out as false.
 */
package app.model3;

import app.base.BaseModel;

public class BookComment2 extends BaseModel {

	public void setReplyNum(int replyNum) {
		this.replyNum = replyNum;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setVerifyType(int verifyType) {
		this.verifyType = verifyType;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public void setZhiDing(boolean zhiDing) {
		this.zhiDing = zhiDing;
	}

	private long accountId;
	private String avatar;
	private String bookTitle;
	private boolean canDelete;
	private int commentId;
	private String content;
	private String createTime;
	private String displayName;
	private int extType;
	private int favCount;
	/**
	 * The entity id is held as a long, while commentId is an int.
	 */
	private long entityId;
	private int replyNum;
	private String roleName;
	private int verifyType;
	private int vipLevel;
	/**
	 * Stated as false, which is the same value a boolean field gets by default.
	 */
	private boolean zhiDing = false;

	public long getAccountId() {
		return this.accountId;
	}

	public String getAvatar() {
		return this.avatar;
	}

	public String getBookTitle() {
		return this.bookTitle;
	}

	public int getCommentId() {
		return this.commentId;
	}

	public String getContent() {
		return this.content;
	}

	public String getCreateTime() {
		return this.createTime;
	}

	public String getDisplayName() {
		return this.displayName;
	}

	public int getExtType() {
		return this.extType;
	}

	public int getFavCount() {
		return this.favCount;
	}

	public int getReplyNum() {
		return this.replyNum;
	}

	public String getRoleName() {
		return this.roleName;
	}

	public int getVerifyType() {
		return this.verifyType;
	}

	public int getVipLevel() {
		return this.vipLevel;
	}

	public boolean isCanDelete() {
		return this.canDelete;
	}

	public boolean isZhiDing() {
		return this.zhiDing;
	}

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

	public void setCommentId(int commentId) {
		// Sets the inherited id before the local field, and both end up with the same value; for
		// example, setCommentId(42) passes 42 to setId and stores 42 in commentId.
		this.setId(commentId);
		this.commentId = commentId;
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

	public void setExtType(int extType) {
		this.extType = extType;
	}

	public void setFavCount(int favCount) {
		this.favCount = favCount;
	}

	public long getEntityId() {
		return this.entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}
}
