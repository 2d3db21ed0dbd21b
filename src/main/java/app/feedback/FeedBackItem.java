/*
 * Builds a feedback issue from a JSON object with fromJson and keeps the source text alongside the
 * parsed fields. Absent keys fall back to the org.json opt defaults of empty string, zero and
 * false. The nested last reply is parsed by FeedBackReply, and image entries are collected into a
 * list. Both stay null when their JSON parts are missing, and FeedBackItemComparator checks the
 * reply for null.
 */
package app.feedback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util3.StringUtils;

public class FeedBackItem {

    private String content;
    private String createDateTime;
    private boolean hasNewReply;
    private List<String> imageList;
    private String images;
    private long issueId;
    private FeedBackReply lastReply;
    private String lastUpdateDateTime;
    private int newReplyCount;
    private int status;
    private String title;
    private int type;
    private long userId;
    private String rawJson;


    public static FeedBackItem fromJson(JSONObject obj) {
        FeedBackItem item = new FeedBackItem();
        // Holds the object's full text, including keys that are not parsed into fields.
        item.setRawJson(obj.toString());
        item.setContent(obj.optString("content"));
        item.setCreateDateTime(obj.optString("createDateTime"));
        item.setHasNewReply(obj.optBoolean("hasNewReply"));
        item.setImages(obj.optString("images"));
        // Keys are read exactly as the server sends them, such as issueID and userID, which differ
        // in case from the field names.
        item.setIssueId(obj.optLong("issueID"));
        item.setLastUpdateDateTime(obj.optString("lastUpdateDateTime"));
        // The count comes from the key newNewReplyCount, not newReplyCount; a missing key yields
        // 0.
        item.setNewReplyCount(obj.optInt("newNewReplyCount"));
        item.setStatus(obj.optInt("status"));
        item.setTitle(obj.optString("title"));
        item.setType(obj.optInt("type"));
        item.setUserId(obj.optLong("userID"));
        // The reply sits under the key lastReplay; when it is absent, lastReply stays null.
        JSONObject lastReply = obj.optJSONObject("lastReplay");
        if (lastReply != null) {
            item.setLastReply(FeedBackReply.fromJson(lastReply));
        }
        JSONArray imageListJ = obj.optJSONArray("imageList");
        // A missing imageList leaves the list null, while a present but empty array gives an empty
        // list.
        if (imageListJ != null) {
            List<String> imageList = new ArrayList<>();
            for (int i = 0; i < imageListJ.length(); i++) {
                String imageStr = imageListJ.optString(i);
                // Empty entries are dropped, so ["a.png", ""] becomes a one-element list.
                if (!StringUtils.isEmpty(imageStr))
                    imageList.add(imageStr);
            }
            item.setImageList(imageList);
        }
        return item;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Holds the raw images string as sent, separate from the parsed imageList.
     */
    public String getImages() {
        return images;
    }

    public long getIssueId() {
        return issueId;
    }

    public FeedBackReply getLastReply() {
        return lastReply;
    }

    public String getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    public int getNewReplyCount() {
        return newReplyCount;
    }

    public int getStatus() {
        return status;
    }

    public String getRawJson() {
        return rawJson;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isHasNewReply() {
        return hasNewReply;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public void setHasNewReply(boolean hasNewReply) {
        this.hasNewReply = hasNewReply;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIssueId(long issueId) {
        this.issueId = issueId;
    }

    public void setLastReply(FeedBackReply lastReply) {
        this.lastReply = lastReply;
    }

    public void setLastUpdateDateTime(String lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    public void setNewReplyCount(int newReplyCount) {
        this.newReplyCount = newReplyCount;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRawJson(String rawJson) {
        this.rawJson = rawJson;
    }
}
