/*
 * Holds one comment reply read from a server JSON object, with the replying account's display
 * name, avatar and VIP level, and exposes the values only through getters. fromJson is the only
 * way the fields get set.
 */
package user;

import java.util.Date;

import org.json.JSONObject;

import app.util3.DateUtils;

/**
 * One reply under a comment, with the replying user's name, avatar and VIP level.
 */
public class CommentUser {

	private long id;
	private long replyId;
	private long accountId;
	private String userName;
	private String avatarUrl;
	private String content;
	private Date time;
	private int likeCount;
	private int replyCount;
	private int vipLevel;

	/**
	 * A null object gives a reply with zero numbers and null strings and time; missing keys read
	 * as 0, or as the empty string for text, through optLong, optInt and optString.
	 */
	public static CommentUser fromJson(JSONObject data) {
		CommentUser user = new CommentUser();
		if (data != null) {
			user.id = data.optLong("commentId");
			user.replyId = data.optLong("replyId");
			user.accountId = data.optLong("accountId");
			user.userName = data.optString("displayName");
			user.avatarUrl = data.optString("avatar");
			user.content = data.optString("content");
			// A missing createTime passes the empty string to DateUtils.parseDate, so time is
			// whatever it returns for that.
			user.time = DateUtils.parseDate(data.optString("createTime"));
			user.likeCount = data.optInt("favCount");
			user.replyCount = data.optInt("replyNum");
			user.vipLevel = data.optInt("vipLevel");
		}
		return user;
	}

	public long getId() {
		return id;
	}

	public long getReplyId() {
		return replyId;
	}

	public long getAccountId() {
		return accountId;
	}

	/**
	 * Returns the same value as getAccountId, since both read accountId.
	 */
	public long getUserId() {
		return accountId;
	}

	public String getUserName() {
		return userName;
	}

	public String getAvatarUrl() {
		return avatarUrl;
	}

	public String getContent() {
		return content;
	}

	public Date getTime() {
		return time;
	}

	public int getLikeCount() {
		return likeCount;
	}

	public int getReplyCount() {
		return replyCount;
	}

	public int getVipLevel() {
		return vipLevel;
	}
}
