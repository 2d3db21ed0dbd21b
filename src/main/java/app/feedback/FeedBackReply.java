/*
 * Builds a feedback reply from a JSON object, reading keys spelled as the server sends them, such
 * as issueReplayID and replayUserID. Absent keys fall back to the org.json opt defaults of empty
 * string and zero. The author is built only when a user object is present; otherwise getUser
 * returns null.
 */
package app.feedback;

import app.model2.UserInfo;

import org.json.JSONObject;

public class FeedBackReply {
    private String content;
    private String createDateTime;
    private String images;
    private long issueReplyId;
    private long replyUserId;
    private int replyUserType;
    private UserInfo userInfo;

    public static FeedBackReply fromJson(JSONObject obj) {
        FeedBackReply item = new FeedBackReply();
        item.setContent(obj.optString("content"));
        item.setCreateDateTime(obj.optString("createDateTime"));
        item.setImages(obj.optString("images"));
        item.setIssueReplyId(obj.optLong("issueReplayID"));
        item.setReplyUserId(obj.optLong("replayUserID"));
        item.setReplyUserType(obj.optInt("replayUserType"));
        JSONObject userInfo = obj.optJSONObject("user");
        if (userInfo != null) {
            // Only accountId and avatar are copied into the UserInfo; other keys in the user
            // object are ignored.
            UserInfo user = new UserInfo();
            user.setAccountId(userInfo.optLong("accountId"));
            user.setAvatar(userInfo.optString("avatar"));
            // The user is attached before the expand step, but it is the same object, so the
            // avatar change below still shows through getUser.
            item.setUser(user);
            JSONObject expand = userInfo.optJSONObject("expand");
            if (expand != null) {
                // A present expand object always replaces the top-level avatar, even with an empty
                // string when expand has no avatar key.
                user.setAvatar(expand.optString("avatar"));
            }
        }
        return item;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public String getImages() {
        return images;
    }

    public long getIssueReplyId() {
        return issueReplyId;
    }

    public long getReplyUserId() {
        return replyUserId;
    }

    public int getReplyUserType() {
        return replyUserType;
    }

    public UserInfo getUser() {
        return userInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIssueReplyId(long issueReplyId) {
        this.issueReplyId = issueReplyId;
    }

    public void setReplyUserId(long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setReplyUserType(int replyUserType) {
        this.replyUserType = replyUserType;
    }

    public void setUser(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
