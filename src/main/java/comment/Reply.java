/*
 * Holds one reply's author, timestamps, text and ids. parse builds it from a JSON object, and the
 * setters let parse or other code fill it field by field. CommentReplyItem and ReplyItem read
 * these values when they build messages.
 */
package comment;

import java.util.Date;

import org.json.JSONObject;

import app.util3.DateUtils;

public class Reply {

	private String displayName;
	private Date createTime;
	private String content;
	private int vipLevel;
	private String avatar;
	private long replyId;
	private long accountId;

	/**
	 * Always returns a Reply, never null. With null data every field stays at its default, null or
	 * 0. Missing keys take the opt* defaults: 0 for vipLevel, replyId and accountId. createTime is
	 * whatever DateUtils.parseDate gives for the createTime string.
	 */
	public static Reply parse(JSONObject data) {
		Reply reply = new Reply();
		if (data != null) {
			String displayName = data.optString("displayName");
			Date createTime = DateUtils.parseDate(data.optString("createTime"));
			String content = data.optString("content");
			int vipLevel = data.optInt("vipLevel");
			String avatar = data.optString("avatar");
			long replyId = data.optLong("replyId");
			long accountId = data.optLong("accountId");

			reply.setDisplayName(displayName);
			reply.setCreateTime(createTime);
			reply.setContent(content);
			reply.setVipLevel(vipLevel);
			reply.setAvatar(avatar);
			reply.setReplyId(replyId);
			reply.setAccountId(accountId);
		}
		return reply;
	}

	public long getAccountId() {
		return accountId;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getContent() {
		return content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getDisplayName() {
		return displayName;
	}

	public long getReplyId() {
		return replyId;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setReplyId(long replyId) {
		this.replyId = replyId;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}
}
