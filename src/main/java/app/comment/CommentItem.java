/*
 * Holds one comment parsed from JSON: its id, author name, title, text, score and type. It may
 * also hold one attached work, which is a novel, an album or a comic. fromJson builds the item and
 * decides whether it counts as a long comment.
 */
package app.comment;

import android.text.TextUtils;

import app.model2.Album2;
import app.model2.ComicInfo;
import app.model2.Novel;

import org.json.JSONObject;

public class CommentItem {

    private long commentId;
    private Novel novel;
    private Album2 album;
    private ComicInfo comic;
    private String displayName;
    private String title;
    private String content;
    private int extType;
    private int point;
    /**
     * Set only by fromJson or setLongComment. It is not recomputed when title or point change
     * later.
     */
    private boolean longComment = false;

    public Album2 getAlbum() {
        return album;
    }

    public ComicInfo getComic() {
        return comic;
    }

    public long getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getExtType() {
        return extType;
    }

    public Novel getNovel() {
        return novel;
    }

    public int getPoint() {
        return point;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLongComment() {
        return longComment;
    }

    public void setAlbum(Album2 album) {
        this.album = album;
    }

    public void setComic(ComicInfo comic) {
        this.comic = comic;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setExtType(int extType) {
        this.extType = extType;
    }

    public void setLongComment(boolean longComment) {
        this.longComment = longComment;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A null argument yields an item with all fields at their defaults (zero ids, null strings, no
     * attachment, not long). Keys missing from the JSON also fall back to defaults, so an
     * incomplete object still parses.
     */
    public static CommentItem fromJson(JSONObject aData) {
        CommentItem item = new CommentItem();
        if (aData != null) {
            String displayName = aData.optString("displayName");
            String content = aData.optString("content");
            long commentId = aData.optLong("commentId");
            int extType = aData.optInt("extType");
            JSONObject expand = aData.optJSONObject("expand");
            String title = aData.optString("title");
            int point = aData.optInt("point");
            // At most one attachment is set. A novel wins over an album, and an album wins over a
            // comic; for example, an expand holding both album and comic sets only the album.
            if (expand != null) {
                JSONObject novelObj=expand.optJSONObject("novel");
                if(novelObj!=null){
                    Novel novel=Novel.fromJson(novelObj);
                    item.setNovel(novel);
                }else{
                    JSONObject albumObj=expand.optJSONObject("album");
                    if(albumObj!=null){
                        Album2 album= Album2.fromJson(albumObj);
                        item.setAlbum(album);
                    }else{
                        JSONObject comicObj=expand.optJSONObject("comic");
                        if(comicObj!=null){
                            ComicInfo comicInfo=ComicInfo.fromJson(comicObj);
                            item.setComic(comicInfo);
                        }
                    }
                }
            }
            // A comment is long when it has a non-empty title or a non-zero point. For example,
            // title "" with point 4 is long, and title "" with point 0 is not.
            if(title!=null&&(!TextUtils.isEmpty(title)||point!=0)){
                item.setLongComment(true);
            }else{
                item.setLongComment(false);
            }
            item.setTitle(title);
            item.setPoint(point);
            item.setExtType(extType);
            item.setCommentId(commentId);
            item.setDisplayName(displayName);
            item.setContent(content);
        }
        return item;
    }

}
