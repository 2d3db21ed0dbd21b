/*
 * Keeps unsent text from comment, reply, barrage and similar input boxes as drafts in a local
 * cache table, one row per key. Each key comes from one of the build methods and joins a prefix,
 * the current user id, the target ids and one of the type constants, so every account and every
 * input box gets its own draft. saveLocalInput turns the content and input type into JSON and
 * stores it through save. getLocalInput reads that row back and parses it, and delete drops it.
 * The single instance is created on the first getInstance call, so the database session must be
 * ready by then.
 */
package app.reader;

import com.pridevik.L;
import com.sf.bean.LocalInputCMTBean;
import com.sf.model.LocalInputCacheDao;

import app.gson.GsonFactory;

import java.util.Date;

import app.model2.CacheItem;
import app.model2.DatabaseManager;

public class CommentCache {

    /**
     * Taken once from the database session in the constructor; every load, save and delete goes
     * through this reference.
     */
    private LocalInputCacheDao cacheDao;

    private CommentCache() {
        cacheDao = DatabaseManager.getInstance().getSessionDao().getLocalInputCacheDao();
    }

    private static CommentCache instance = null;

    /**
     * Synchronized so that two threads calling at once on first use still build only one instance.
     */
    public synchronized static CommentCache getInstance() {
        if (instance == null) {
            instance = new CommentCache();
        }
        return instance;
    }

    /**
     * Each type constant below ends a cache key, so two input boxes on the same target keep
     * separate drafts.
     */
    public static final String NOVEL_CMT = "novel_cmt";//顶层评论输入框缓存
    public static final String NOVEL_CMT_DETAIL = "novel_cmt_detail";//底层评论输入框缓存
    public static final String NOVEL_CMT_DETAIL_REPLY = "novel_cmt_detail_reply";//回复的回复，输入框缓存

    public static final String NOVEL_DALVORIA = "novel_dalvoria";//顶层吐槽输入框缓存
    public static final String NOVEL_DALVORIA_DETAIL = "novel_dalvoria_detail";//底层吐槽输入框缓存
    public static final String NOVEL_DALVORIA_DETAIL_REPLY = "novel_dalvoria_detail_reply";//回复的回复，输入框缓存

    public static final String COMIC_CMT = "comic_cmt";//顶层评论输入框缓存
    public static final String COMIC_CMT_DETAIL = "comic_cmt_detail";//底层评论输入框缓存
    public static final String COMIC_CMT_DETAIL_REPLY = "comic_cmt_detail_reply";//回复的回复，输入框缓存

    public static final String COMIC_DALVORIA = "comic_dalvoria";//顶层吐槽输入框缓存
    public static final String COMIC_DALVORIA_DETAIL = "comic_dalvoria_detail";//底层吐槽输入框缓存
    public static final String COMIC_DALVORIA_DETAIL_REPLY = "comic_dalvoria_detail_reply";//回复的回复，输入框缓存

    public static final String COMIC_BARRAGE = "comic_barrage";//弹幕输入框缓存

    public static final String ALBUM_CMT = "album_cmt";//顶层评论输入框缓存
    public static final String ALBUM_CMT_DETAIL = "album_cmt_detail";//底层评论输入框缓存
    public static final String ALBUM_CMT_DETAIL_REPLY = "album_cmt_detail_reply";//回复的回复，输入框缓存

    public static final String NOVEL_LCMT = "novel_lcmt";//顶层评论输入框缓存
    public static final String NOVEL_LCMT_DETAIL = "novel_lcmt_detail";//底层评论输入框缓存
    public static final String NOVEL_LCMT_DETAIL_REPLY = "novel_lcmt_detail_reply";//回复的回复，输入框缓存
    public static final String NOVEL_LCMT_TITLE = "novel_lcmt_title";//标题输入框缓存

    public static final String DYNAMIC_CMT =  "dynamic_cmt";//顶层评论输入框缓存
    public static final String DYNAMIC_CMT_DETAIL =  "dynamic_cmt_detail";//底层评论输入框缓存
    public static final String DYNAMIC_CMT_DETAIL_REPLY =  "dynamic_cmt_detail_reply";//回复的回复，输入框缓存



    /**
     * With user id 7, id 12 and NOVEL_CMT this gives "cmt_7_12_novel_cmt".
     */
    public String buildCommentKey(long id, String type) {
        return "cmt_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + type;
    }

    /**
     * Adds the comment id as a fourth segment: user 7, id 12, comment 34 and NOVEL_CMT_DETAIL give
     * "cmt_7_12_34_novel_cmt_detail".
     */
    public String buildReplyKey(long id, long commentId, String type) {
        return "cmt_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + commentId + "_" + type;
    }

    public String buildNestedReplyKey(long id, long commentId, long replyid, String type) {
        return "cmt_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + commentId + "_" + replyid + "_" + type;
    }

    /**
     * The row is part of the key, so drafts on different rows of the same chapter are kept apart.
     */
    public String buildBarrageKey(long id, long chapId, int row, String type) {
        return "comic_barrage_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + chapId + "_" + row + "_" + type;
    }

    public String buildDynamicKey(long id, String type) {
        return "dynamic_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + type;
    }

    public String buildDynamicReplyKey(long id, long replyId, String type) {
        return "dynamic_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + replyId + "_" + type;
    }

    /**
     * Returns null both when no row exists for the key and when the stored JSON cannot be parsed;
     * a parse failure is only logged.
     */
    public LocalInputCMTBean getLocalInput(String cacheKey) {
        CacheItem cacheItem = cacheDao.load(cacheKey);
        LocalInputCMTBean bean = null;
        if (cacheItem != null) {
            try {
                String json = cacheItem.getCacheStr();
                bean = GsonFactory.createGson().fromJson(json, LocalInputCMTBean.class);
            } catch (Exception e) {
                e.printStackTrace();
                L.e(e);
            }
        }

        return bean;
    }

    /*
     *  以下接口中的 type 为以上声明值，通常用作每个评论输入框必须保持的唯一键
     */

    public String buildDalvoriaChapterKey(long chapId, long row, String type) {
        // This key has the same shape as buildDalvoriaReplyKey, so only a different type keeps
        // chapter drafts and reply drafts apart.
        return "dalvoria_" + AccountManager.getInstance().getUserId() + "_" + chapId + "_" + row + "_" + type;
    }

    public String buildDalvoriaKey(long id, String type) {
        return "dalvoria_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + type;
    }

    public String buildDalvoriaReplyKey(long id, long replyId, String type) {
        return "dalvoria_" + AccountManager.getInstance().getUserId() + "_" + id + "_" + replyId + "_" + type;
    }

    /**
     * Takes a full key from one of the build methods; once the row is removed, getLocalInput for
     * that key returns null.
     */
    public void delete(String cache) {
        cacheDao.deleteByKey(cache);
    }

    /**
     * insertOrReplace keeps one row per key, so saving again under the same key overwrites the
     * earlier draft and its update time.
     */
    public void save(String cacheKey, String cacheStr) {
        CacheItem cacheItem = new CacheItem();
        cacheItem.setCacheKey(cacheKey);
        cacheItem.setCacheStr(cacheStr);
        cacheItem.setUpdateTime(new Date());
        cacheDao.insertOrReplace(cacheItem);
    }

    /**
     * getLocalInput parses the JSON written here back into LocalInputCMTBean, so both sides must
     * keep using the same bean type.
     */
    public void saveLocalInput(String cacheKey, String content, String inputType) {
        LocalInputCMTBean bean = new LocalInputCMTBean();
        bean.setContent(content);
        bean.setInputType(inputType);
        String beanStr = GsonFactory.createGson().toJson(bean);
        save(cacheKey, beanStr);
    }

}
