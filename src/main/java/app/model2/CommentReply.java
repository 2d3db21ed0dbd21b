/*
 * Turns a reply JSON object into a CommentReply and, when the object carries an "expand" object,
 * into a Post with its image list attached. Only replyId, displayName, content and post are filled
 * from JSON; comic, album and novel are left for their setters.
 */
package app.model2;

import app.util3.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CommentReply {
    private long replyId;
    private String displayName;
    private String content;
    private ComicInfo comic;
    private Album2 album;
    private Novel novel;
    private Post post;

    /**
     * Null input yields null. Missing keys do not fail: optString gives "" and optLong or optInt
     * give 0, so a reply without "replyId" gets id 0.
     */
    public static CommentReply fromJson(JSONObject aData) {
        if (aData != null) {
            CommentReply reply = new CommentReply();
            String displayName = aData.optString("displayName");// 显示名
            String content = aData.optString("content");
            reply.setReplyId(aData.optLong("replyId"));
            reply.setDisplayName(displayName);
            reply.setContent(content);
            JSONObject eObj = aData.optJSONObject("expand");
            // Without "expand" the reply's post stays null. With it, the Post's fields are read
            // from "expand" itself, not from the outer reply object, which has its own "content"
            // key.
            if (eObj != null) {
                Post post = new Post();
                post.setPostId(eObj.optLong("postId"));
                post.setReplyNum(eObj.optInt("replyNum"));
                post.setRepostNum(eObj.optInt("repostNum"));
                post.setFavNum(eObj.optInt("favNum"));
                post.setAccountId(eObj.optLong("accountId"));
                post.setAvatar(eObj.optString("avatar"));
                post.setNickName(eObj.optString("nickName"));
                post.setContent(eObj.optString("content"));
                // The postDate string is handed to DateUtils.parseDate, including "" when the key
                // is absent.
                post.setPostDate(DateUtils.parseDate(eObj.optString("postDate")));
                JSONArray imageArray = eObj.optJSONArray("images");
                // When "images" is absent or not an array, setImageList is never called, so the
                // Post keeps whatever list it starts with.
                if (imageArray != null) {
                    List<ImageInfo2> imageInfoList = new ArrayList<>();
                    for (int i = 0; i < imageArray.length(); i++) {
                        JSONObject imgObj = imageArray.optJSONObject(i);
                        // Entries that are not JSON objects are skipped, so an array of three
                        // entries where one is a string gives a list of two images.
                        if (imgObj != null) {
                            ImageInfo2 img = new ImageInfo2();
                            img.setImageId(imgObj.optLong("imageId"));
                            img.setSourceImageUrl(imgObj.optString("sourceImageUrl"));
                            img.setThumbnailImageUrl(imgObj.optString("thumbnailImageUrl"));
                            img.setSourceWidth(imgObj.optInt("sourceWidth"));
                            img.setSourceHeight(imgObj.optInt("sourceHeight"));
                            img.setThumbnailWidth(imgObj.optInt("thumbnailWidth"));
                            img.setThumbnailHeight(imgObj.optInt("thumbnailHeight"));
                            imageInfoList.add(img);
                        }
                    }
                    post.setImageList(imageInfoList);
                }
                reply.setPost(post);
            }

            return reply;
        }

        return null;
    }

    public Album2 getAlbum() {
        return album;
    }

    public ComicInfo getComic() {
        return comic;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayName() {
        return displayName;
    }

    public Novel getNovel() {
        return novel;
    }

    public Post getPost() {
        return post;
    }

    public long getReplyId() {
        return replyId;
    }

    public void setAlbum(Album2 album) {
        this.album = album;
    }

    public void setComic(ComicInfo comic) {
        this.comic = comic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setNovel(Novel novel) {
        this.novel = novel;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }
}
