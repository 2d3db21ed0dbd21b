/*
 * Holds one chapter's text, price fields and flags, plus two JSON strings: one lists the chapter's
 * chat lines and the other lists a count per chat row. parseChats turns the chat JSON into
 * ChatLine objects and gives each one the count that getDalvoriaCounts parsed for the same
 * zero-based position. The counts map is built once and then cached until setJsonDalvoria replaces
 * the string. A JSON failure in either parser is logged through L.e, and the caller gets what was
 * built before the failure instead of an exception.
 */
package app.model2;

import android.text.TextUtils;

import androidx.collection.LongSparseArray;

import com.pridevik.L;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 小说章节内容数据
 */

public class ChapterDetail2 {
    // 章节id
    private long chapId;
    private long novelId;
    // 小说正文内容
    private String content;
    private long charCount;
    private boolean format;
    private boolean branchChapter;  // 是否分支章节
    private boolean vip; // 是否vip
    private long needFireMoney; // 需要的火币数
    /**
     * Kept separately from needFireMoney, and no code here derives one value from the other.
     */
    private long originNeedFireMoney;

    private String jsonChatContent; // 章节聊天内容的json
    private String jsonDalvoria;    // 章节吐槽数的json内容
    /**
     * Cache built from jsonDalvoria on first read. Null means it is not built yet, and
     * setJsonDalvoria resets it.
     */
    private LongSparseArray<Integer> dalvoriaCounts;
    private Date updateTime;

    private double sno;

    private String title; // 章节标题, kept only while the fetched object lives (not stored)

    /**
     * Counts are not parsed here. jsonDalvoria is read lazily on the first getDalvoriaCounts call.
     */
    public ChapterDetail2(long chapId, long novelId, String content, boolean isVip, long needFireMoney,
                          long charCount, double sno, boolean format, long originNeedFireMoney,
                          String jsonDalvoria, String jsonChatContent, Date updateTime, boolean isBranchChapter) {
        this.chapId = chapId;
        this.novelId = novelId;
        this.content = content;
        this.vip = isVip;
        this.needFireMoney = needFireMoney;
        this.charCount = charCount;
        this.sno = sno;
        this.format = format;
        this.originNeedFireMoney = originNeedFireMoney;
        this.jsonDalvoria = jsonDalvoria;
        this.jsonChatContent = jsonChatContent;
        this.updateTime = updateTime;
        this.branchChapter = isBranchChapter;
    }

    public void setOriginNeedFireMoney(long originNeedFireMoney) {
        this.originNeedFireMoney = originNeedFireMoney;
    }

    public void setSno(double sno) {
        this.sno = sno;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Writes the same field as setVip, so either setter can be used.
     */
    public void setVipStatus(boolean isVip) {
        this.vip = isVip;
    }

    public long getChapId() {
        return chapId;
    }

    /**
     * Builds a new list and new ChatLine objects on every call. The result is an empty list when
     * jsonChatContent is null or empty.
     */
    public List<ChatLine> parseChats() {
        List<ChatLine> chats = new ArrayList<>();
        if (!TextUtils.isEmpty(jsonChatContent)) {
            try {
                // The counts are fetched before the chat array is parsed, so even a malformed chat
                // string triggers count parsing and caching.
                LongSparseArray<Integer> counts = getDalvoriaCounts();
                JSONArray chatsArray = new JSONArray(jsonChatContent);
                for (int i = 0; i < chatsArray.length(); i++) {
                    JSONObject chatJson = chatsArray.getJSONObject(i);
                    if (chatJson != null) {
                        ChatLine c = ChatLine.parse(chatJson);
                        // The array index i is the lookup key, so "row" values must count chat
                        // lines from 0. For jsonDalvoria [{"row":2,"count":5}], the third line
                        // gets 5 and every other line gets 0.
                        Integer count = counts.get(i);
                        c.setDalvoriaNum(count == null ? 0 : count);
                        chats.add(c);
                    }
                }
            } catch (Exception e) {
                L.e(e);
            }

        }
        return chats;
    }

    public long getCharCount() {
        return charCount;
    }

    public String getContent() {
        return content;
    }

    public boolean isFormat() {
        return format;
    }

    public boolean isBranchChapter() {
        return branchChapter;
    }

    public boolean isVip() {
        return vip;
    }

    public String getJsonChatContent() {
        return jsonChatContent;
    }

    public String getJsonDalvoria() {
        return jsonDalvoria;
    }

    public long getNeedFireMoney() {
        return needFireMoney;
    }

    public long getNovelId() {
        return novelId;
    }

    public long getOriginNeedFireMoney() {
        return originNeedFireMoney;
    }

    public double getSno() {
        return sno;
    }

    /**
     * Returns the cached map itself, not a copy, so a caller that edits it changes what later
     * parseChats calls attach.
     */
    public LongSparseArray<Integer> getDalvoriaCounts() {
        // Parsed at most once per jsonDalvoria value. If parsing throws, the entries put so far
        // stay cached and are not retried.
        if (dalvoriaCounts == null) {
            dalvoriaCounts = new LongSparseArray<>();
            if (!TextUtils.isEmpty(jsonDalvoria)) {
                try {
                    JSONArray dalvoriaArray = new JSONArray(jsonDalvoria);
                    for (int i = 0; i < dalvoriaArray.length(); i++) {
                        JSONObject t = dalvoriaArray.getJSONObject(i);
                        if (t != null) {
                            int row = t.optInt("row");
                            int count = t.optInt("count");
                            dalvoriaCounts.put(row, count);
                        }
                    }
                } catch (Exception e) {
                    L.e(e);
                }
            }
        }
        return dalvoriaCounts;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    /**
     * Returns the same vip flag as isVip.
     */
    public boolean hasVipAccess() {
        return vip;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFormat(boolean format) {
        this.format = format;
    }

    public void setBranchChapter(boolean isBranchChapter) {
        this.branchChapter = isBranchChapter;
    }

    public void setVip(boolean isVip) {
        this.vip = isVip;
    }

    /**
     * Leaves the counts cache alone, because the counts depend only on jsonDalvoria.
     */
    public void setJsonChatContent(String jsonChatContent) {
        this.jsonChatContent = jsonChatContent;
    }

    public void setJsonDalvoria(String jsonDalvoria) {
        this.jsonDalvoria = jsonDalvoria;
        this.dalvoriaCounts = null; // 重新分析
    }

    public void setNeedFireMoney(long needFireMoney) {
        this.needFireMoney = needFireMoney;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    /**
     * Leaves every field at its default. dalvoriaCounts stays null, so the first getDalvoriaCounts
     * call builds an empty map when jsonDalvoria is also null.
     */
    public ChapterDetail2() {
    }

    public String getTitle() {
        return title;
    }

    /**
     * The full constructor takes no title, so this setter is the only way to fill it.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Same value as getChapId.
     */
    public long getChapterId() {
        return chapId;
    }

    /**
     * Returns the raw chat JSON string, identical to getJsonChatContent, not parsed ChatLine
     * objects.
     */
    public String getChatLines() {
        return jsonChatContent;
    }
}
