/*
 * Writes a synthetic details chapter for a novel into the novel cache, made of chat lines spoken
 * by the novel's author. loadAuthorInfo sets the shared statics currentNovel and avatarUrl and
 * gets the avatar from the cache or from getAuthorBrief. It then calls sendNovelInfo, which
 * registers a chapter whose ID comes from novelIdHash and saves five JSON lines for it. The line
 * builders read both statics, so currentNovel must be set before sendInfo or sendNovelInfo runs,
 * and avatarUrl is reset to an empty string after each write.
 */
package app.ui;

import io.reactivex.Observable;

import android.annotation.SuppressLint;

import app.cache.CacheManager;
import app.model2.Chapter;
import app.model2.ChapterDetail2;
import app.model2.ChatLine;
import app.model2.Novel;
import app.net.ApiResult;
import app.reader.AuthorFeedbackManager;
import app.reader.NovelCacheManager;
import app.util3.AppUtils;
import app.util3.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Function;

import java.util.Collections;

public class NovelInfoMessage {

    private static String avatarUrl = "";
    private static Novel currentNovel;
    private static final String AVATAR_CACHE_KEY_PREFIX = "sf.author.info.avatar_";

    public static String getAvatarUrl() {
        return avatarUrl;
    }

    public static String setAvatarUrl(String avatarUrl) {
        NovelInfoMessage.avatarUrl = avatarUrl;
        return NovelInfoMessage.avatarUrl;
    }

    public static void sendInfo(Novel novel, int chapNum) {
        sendNovelInfo(novel, chapNum);
    }

    /**
     * Puts content into either the image field or the text field, never both, and fills the author
     * fields from currentNovel.
     */
    private static ChatLine buildLine(String content, boolean isImg, long lineNum) {
        ChatLine chatLine = new ChatLine();
        if (isImg) {
            chatLine.setImage(content);
        } else {
            chatLine.setContent(content);
        }
        chatLine.setLineNum(lineNum);
        chatLine.setAvatar(avatarUrl);
        chatLine.setCharId(currentNovel.getAuthorId());
        chatLine.setCharType(1);
        chatLine.setDalvoriaNum(0L);
        chatLine.setCharName(currentNovel.getAuthorName());
        return chatLine;
    }

    /**
     * JSON form of a chat line; the content and image keys are both written, one of them empty.
     * Any exception is swallowed, so the object may lack the keys after the failing put.
     */
    private static JSONObject buildLineJson(String content, boolean isImg, long lineNum) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("charId", currentNovel.getAuthorId());
            jsonObject.put("lineNum", lineNum);
            jsonObject.put("avatar", avatarUrl);
            jsonObject.put("charType", 1);
            jsonObject.put("dalvoriaNum", 0);
            jsonObject.put("content", isImg? "":content);
            jsonObject.put("image", isImg? content:"");
            jsonObject.put("charName", currentNovel.getAuthorName());

        } catch (Exception e) {
        }

        return jsonObject;
    }

    private static String formatCount(long number) {
        // The test is strictly greater than 10000, so 10000 prints as is; 25000 gives 25000/10000
        // = 2 followed by the converted unit, and the remainder is dropped.
        if (number > 10000L) {
            return number / 10000 + StringUtils.convert("万");
        } else {
            return number + "";
        }
    }

    public final static long novelIdHash(long novelInfoId) {
        // Example: ID 5 gives word 11, and the hash of the string "11" is 49*31+49 = 1568. The
        // result always fits in an int before widening to long, and the same novel ID always
        // yields the same value.
        long word = novelInfoId * 2 + 1;
        return String.valueOf(word).hashCode();
    }

    private static String formatTags(String tagStr) {
        String tags = "";
        try {
            // Expects an array of objects with a tagName key; each name is padded with one space
            // on each side, so tags A and B give " A  B ". A parse failure is printed and whatever
            // was collected so far is returned.
            JSONArray jsonArray = new JSONArray(tagStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                tags += String.format(" %s ", jsonObject.optString("tagName"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tags;
    }
    private static String formatPopularity(long num) {
        // Same threshold as formatCount with a different unit: 15000 gives 1 followed by the
        // converted suffix.
        if (num > 10000L) {
            return num / 10000 + StringUtils.convert("W+");
        } else {
            return num + "";
        }
    }


    private static void sendNovelInfo(Novel novelInfo, int chapNum) {
        Chapter infoChapter = new Chapter();
        // Derived from the novel ID, so repeated calls for one novel produce the same chapter ID.
        infoChapter.setChapId(novelIdHash(novelInfo.getNovelId()));
        infoChapter.setTitle("详情");
        // The chapter entry is registered before its content, which is saved under the same
        // chapId.
        NovelCacheManager.getInstance().updateChapters(Collections.singletonList(infoChapter));

        ChapterDetail2 infoChapterDetail = new ChapterDetail2();
        infoChapterDetail.setNovelId(novelInfo.getNovelId());
        infoChapterDetail.setChapId(infoChapter.getChapId());

        JSONArray jsonArray = new JSONArray();
        // Lines are numbered 0 to 4; the last one carries the cover as an image line.
        jsonArray.put(buildLineJson("本话为作品详情,戳一下查看", false, 0));
        jsonArray.put(buildLineJson("书名:" + novelInfo.getNovelName() + "\n分类:" + novelInfo.getTypeName() + "\n字数:" + formatCount(novelInfo.getCharCount()) + "\n章节:" + chapNum + "话\n人气:" + formatPopularity(novelInfo.getPopularity()), false, 1));
        jsonArray.put(buildLineJson("简介:" + novelInfo.getIntro(), false, 2));
        jsonArray.put(buildLineJson("标签:" + formatTags(novelInfo.getTags()), false, 3));
        jsonArray.put(buildLineJson(novelInfo.getCover(), true, 4));
        infoChapterDetail.setJsonChatContent(jsonArray.toString());


        NovelCacheManager.getInstance().saveChapterContentEntity(infoChapterDetail);
    }


    @SuppressLint("CheckResult")
    public static Observable<Boolean> loadAuthorInfo(final Novel novel, int chapNum) {

        // Set first because every line builder reads currentNovel.
        currentNovel = novel;

        String avatar = CacheManager.getDefault().getString(AVATAR_CACHE_KEY_PREFIX + novel.getAuthorId());
        avatarUrl = avatar;

        // A cached avatar skips the network: the chapter is written at once and true is emitted.
        if (avatar != null && !avatar.isEmpty()) {
            sendNovelInfo(novel, chapNum);
            avatarUrl = "";
            return Observable.just(true);
        } else if (!AppUtils.isNetworkAvailable()) {
            sendNovelInfo(novel, chapNum);
            avatarUrl = "";
            return Observable.just(false);
        } else {
            return AuthorFeedbackManager
                    .getInstance()
                    .getAuthorBrief(novel.getAuthorId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMap(new Function<ApiResult, Observable<Boolean>>() {
                        @Override
                        public Observable<Boolean> apply(@NonNull ApiResult apiResult) throws Exception {
                            // The response data is cast straight to JSONObject. The avatar is
                            // cached per author ID with a lifetime of 24*60*60 = 86400 before the
                            // chapter is written.
                            JSONObject systemFeedBack = (JSONObject) apiResult.getData();
                            String avatar = systemFeedBack.optString("avatar");
                            setAvatarUrl(avatar);
                            CacheManager.getDefault().put(AVATAR_CACHE_KEY_PREFIX + novel.getAuthorId(), getAvatarUrl(), 24 * 60 * 60L);
                            currentNovel = novel;
                            sendInfo(novel, chapNum);
                            // Cleared so that a later write does not carry this author's avatar.
                            setAvatarUrl("");
                            return Observable.just(true);
                        }
                    });
        }
    }


}
