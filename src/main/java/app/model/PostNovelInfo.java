/*
 * Holds the novel a post refers to, plus the post date. fromJson reads postDate from the top level
 * and the novel fields from entity.novel. The chapter title sits one level deeper, in
 * entity.novel.chapter.
 */
package app.model;

import org.json.JSONObject;

/**
 * 贴子相关书籍信息
 */
public class PostNovelInfo {
    private String addTime;
    private String bgBanner;
    private long chapId;
    private long chapterCount;
    private long charCount;
    private String novelCover;
    private long novelId;
    private String novelName;
    private String postDate;
    private String title;
    public static PostNovelInfo fromJson(JSONObject  jsonObject){
        PostNovelInfo postNovelInfo = new PostNovelInfo();
        // jsonObject and its "entity" object must both be present, because entityJson is
        // dereferenced directly on the next lines.
        JSONObject entityJson = jsonObject.optJSONObject("entity");
        // postDate is read before the novel lookup and set at the end, so it is kept even when
        // entity.novel is missing.
        String postDate = jsonObject.optString("postDate");
        JSONObject novelJson = entityJson.optJSONObject("novel");
        // Without a novel object, every novel field stays null or 0 and only postDate is filled.
        if(novelJson != null){
            postNovelInfo.setBgBanner(novelJson.optString("bgBanner"));
            postNovelInfo.setAddTime(novelJson.optString("addTime"));
            // chapId is taken from the novel object itself, not from the nested chapter object,
            // which supplies only the title.
            postNovelInfo.setChapId(novelJson.optLong("chapId"));
            postNovelInfo.setCharCount(novelJson.optLong("charCount"));
            JSONObject chapterJson = novelJson.optJSONObject("chapter");
            // When chapter is absent, title stays null rather than empty.
            if(chapterJson != null){
                postNovelInfo.setTitle(chapterJson.optString("title"));
            }
            postNovelInfo.setChapterCount(novelJson.optLong("chapterCount"));
            postNovelInfo.setNovelCover(novelJson.optString("novelCover"));
            postNovelInfo.setNovelId(novelJson.optLong("novelId"));
            postNovelInfo.setNovelName(novelJson.optString("novelName"));
        }
        postNovelInfo.setPostDate(postDate);
        return postNovelInfo;
    }
    public String getAddTime() {
        return this.addTime;
    }

    public String getBgBanner() {
        return this.bgBanner;
    }

    public long getChapId() {
        return this.chapId;
    }

    public long getChapterCount() {
        return this.chapterCount;
    }

    public long getCharCount() {
        return this.charCount;
    }

    public String getNovelCover() {
        return this.novelCover;
    }

    public long getNovelId() {
        return this.novelId;
    }

    public String getNovelName() {
        return this.novelName;
    }

    public String getPostDate() {
        return this.postDate;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setBgBanner(String bgBanner) {
        this.bgBanner = bgBanner;
    }

    public void setChapId(long chapId) {
        this.chapId = chapId;
    }

    public void setChapterCount(long chapterCount) {
        this.chapterCount = chapterCount;
    }

    public void setCharCount(long charCount) {
        this.charCount = charCount;
    }

    public void setNovelCover(String novelCover) {
        this.novelCover = novelCover;
    }

    public void setNovelId(long novelId) {
        this.novelId = novelId;
    }

    public void setNovelName(String novelName) {
        this.novelName = novelName;
    }

    public void setPostDate(String postDate) {
        this.postDate = postDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
