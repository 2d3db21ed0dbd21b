/*
 * Describes the images of one comic chapter. pics holds a JSON array string of image entries, and
 * the cache directory is derived from comicId, pathName and isVip. getPicList and getPicCount
 * parse pics on every call, and getCachePath resolves the directory and remembers it. isComplete
 * joins the two by comparing the number of files in that directory with the number of entries in
 * pics.
 */
package app.model2;

import android.util.Log;

import com.pridevik.L;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.util3.FileUtils;

public class ChapterImages {
    private String id;
    /**
     * 漫画ID
     */
    private long comicId;

    /**
     * 章节存储路径
     */
    private String pathName;

    /**
     * 此章节的所有图片，使用JSON格式存储
     */
    private String pics;

    /**
     * 此章序号。
     */
    private long sno;
    /**
     * 是否VIP
     */
    private boolean isVip;

    /**
     * 缓存目录
     */
    private String cachePath;

    public ChapterImages(String id, long comicId, String pathName,
                         String pics, long sno, boolean isVip) {
        this.id = id;
        this.comicId = comicId;
        this.pathName = pathName;
        this.pics = pics;
        this.sno = sno;
        this.isVip = isVip;
    }

    /**
     * Joins comicId and pathName with an underscore, so 12 and "c1" give "12_c1";
     * ChapterItem.makeKey produces the same format.
     */
    public static String makeKey(long comicId, String pathName) {
        return comicId + "_" + pathName;
    }

    /**
     * Counts only regular files directly inside the cache directory, not subdirectories or their
     * contents. If listFiles returns null, as for a missing directory, the count stays 0, so the
     * result is true exactly when getPicCount is also 0. A null pathName makes the directory null
     * and the result false.
     */
    public boolean isComplete() {
        String dir = this.getCachePath();
        if (dir == null) {
            return false;
        }

        File dirF = new File(dir);
        File[] files = dirF.listFiles();
        int count = 0;
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    count++;
                }
            }
        }

        return count == getPicCount();
    }

    public long getComicId() {
        return comicId;
    }

    public String getId() {
        return id;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * The path is computed once through FileUtils and kept. Later calls recompute it only when it
     * no longer ends with the separator-wrapped comicId and pathName, such as "/12/c1/", which
     * picks up changes made through setComicId or setPathName.
     */
    public String getCachePath() {
        if (this.pathName == null) { // path 不能为空。
            return null;
        }

        if (this.cachePath == null) {
            this.cachePath = FileUtils.getChapterCacheDir(comicId, pathName, this.isVip);
        } else {
            StringBuffer sb = new StringBuffer();
            sb.append(File.separator).append(comicId).append(File.separator).append(this.pathName).append(File.separator);

            // 缓存路径与当前章节不符时重新取目录
            if (!this.cachePath.endsWith(sb.toString())) {
                this.cachePath = FileUtils.getChapterCacheDir(comicId, pathName, this.isVip);
            }
        }

        return this.cachePath;
    }

    public String getPathName() {
        return pathName;
    }

    /**
     * Returns a new list on each call, and a null pics gives an empty list. A malformed string
     * makes the JSONArray constructor throw before any entry is added, so the error is logged and
     * the list comes back empty.
     */
    public List<String> getPicList() {
        if (this.pics == null) {
            return new ArrayList<>();
        }

        List<String> picList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(this.pics);
            for (int i = 0; i < jsonArray.length(); i++) {
                String pStr = jsonArray.optString(i);
                if (pStr != null) {
                    picList.add(pStr);
                }
            }
        } catch (JSONException e) {
            L.e(Log.getStackTraceString(e));
        }

        return picList;
    }

    public String getPics() {
        return this.pics;
    }

    /**
     * Reparses pics on each call; null or malformed JSON yields 0.
     */
    public int getPicCount() {
        int count = 0;
        try {
            if (this.pics != null) {
                JSONArray jsonArray = new JSONArray(pics);
                count = jsonArray.length();
            }
        } catch (JSONException e) {
            L.e(Log.getStackTraceString(e));
        }

        return count;
    }

    public long getSno() {
        return sno;
    }

    public void setComicId(long comicId) {
        this.comicId = comicId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVip(boolean isVip) {
        this.isVip = isVip;
    }

    public void setPathName(String pathName) {
        this.pathName = pathName;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public void setSno(long sno) {
        this.sno = sno;
    }

    public ChapterImages() {
    }
}
