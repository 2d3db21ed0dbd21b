/*
 * Holds one chat line of a chapter: speaker, text, image, side, group, likes and a list of
 * choices. parse reads each field with the org.json opt methods, so a missing key becomes 0, false
 * or an empty string rather than an error. Each choice takes the line's groupID.
 * ChapterDetail2.parseChats calls parse for each array element and then sets the count on the
 * result.
 */
package app.model2;

import com.sf.model.Choose;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 聊天行
 */

public class ChatLine {
    private long charId;
    private String content;
    private String image;
    private String charName;
    private String avatar;
    private int charType;
    private long dalvoriaNum;
    /**
     * lineNum is read from the JSON as given. ChapterDetail2.parseChats matches counts by the
     * line's array position, not by this value.
     */
    private long lineNum;
    private int side;
    private List<Choose> chooseList;    // 选择
    private String groupId;
    private String groupName;
    private int favCount;   // 点赞数
    private boolean fav;

    public ChatLine() {
    }

    public static ChatLine parse(JSONObject chatLineObject) {
        ChatLine chatLine = new ChatLine();

        chatLine.setCharId(chatLineObject.optLong("charId"));
        chatLine.setContent(chatLineObject.optString("content"));
        chatLine.setImage(chatLineObject.optString("image"));
        chatLine.setCharName(chatLineObject.optString("charName"));
        chatLine.setAvatar(chatLineObject.optString("avatar"));
        chatLine.setCharType(chatLineObject.optInt("charType"));
        // dalvoriaNum is not in the chat JSON. ChapterDetail2.parseChats overwrites this value
        // from its count list.
        chatLine.setDalvoriaNum(0); // 先设默认值
        chatLine.setLineNum(chatLineObject.optLong("lineNum"));
        chatLine.setSide(chatLineObject.optInt("side"));
        // The JSON key is spelled "groupID" with a capital ID, while the field and accessors use
        // groupId.
        chatLine.setGroupId(chatLineObject.optString("groupID"));
        chatLine.setGroupName(chatLineObject.optString("groupName"));
        chatLine.setFavCount(chatLineObject.optInt("favCount"));
        // The JSON key "isFav" fills the fav field.
        chatLine.setFav(chatLineObject.optBoolean("isFav"));
        // optJSONArray gives null when "choose" is missing or is not an array, and the null check
        // below covers that case.
        JSONArray chooseArray = chatLineObject.optJSONArray("choose");
        // chooseList is never null after parse. An absent or empty choose array leaves an empty
        // list.
        List<Choose> choose = new ArrayList<>();
        if (null != chooseArray && chooseArray.length() > 0) {
            // 处理choose
            for (int i = 0; i < chooseArray.length(); i ++) {
                // optJSONObject yields null for a non-object element, and that null is passed on
                // to Choose.build unchanged.
                JSONObject chooseObj = chooseArray.optJSONObject(i);
                Choose chooseObject = Choose.build(chooseObj);
                // Every choice gets the parent line's groupID, read again from the same object, so
                // all choices in a line share one group value.
                chooseObject.setGroupID(chatLineObject.optString("groupID"));
                choose.add(chooseObject);
            }
        }
        chatLine.setChooseList(choose);
        return chatLine;
    }

    public void setLineNum(long lineNum) {
        this.lineNum = lineNum;
    }

    public void setSide(int side) {
        this.side = side;
    }

    public void setDalvoriaNum(long dalvoriaNum) {
        this.dalvoriaNum = dalvoriaNum;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getCharId() {
        return charId;
    }

    public String getCharName() {
        return charName;
    }

    public int getCharType() {
        return charType;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this line.
     */
    public List<Choose> getChooseList() {
        return chooseList;
    }

    public String getContent() {
        return content;
    }

    public int getFavCount() {
        return favCount;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getImage() {
        return image;
    }

    public long getLineNum() {
        return lineNum;
    }

    public int getSide() {
        return side;
    }

    public long getDalvoriaNum() {
        return dalvoriaNum;
    }

    public boolean isFav() {
        return fav;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCharId(long charId) {
        this.charId = charId;
    }

    public void setCharName(String charName) {
        this.charName = charName;
    }

    public void setCharType(int charType) {
        this.charType = charType;
    }

    public void setChooseList(List<Choose> chooseList) {
        this.chooseList = chooseList;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFav(boolean fav) {
        this.fav = fav;
    }

    public void setFavCount(int favCount) {
        this.favCount = favCount;
    }

    public void setGroupId(String groupID) {
        this.groupId = groupID;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImage(String image) {
        this.image = image;
    }

}
