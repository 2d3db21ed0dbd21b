/*
 * Parses a reply record from JSON. fromJson sets the id, author name and text, then, if an expand
 * object is present, builds a Post from its fields and attaches it. The Post gets a date parsed
 * through DateUtils and a list of image records. fromJson never fills the album, comic and novel
 * fields, so they stay null unless their setters are called.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

import app.model2.Album2;
import app.model2.ComicInfo;
import app.model2.ImageInfo2;
import app.model2.Novel;
import app.model2.Post;
import app.util3.DateUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReplyInfo {
    private long replyId;
    private String content;
    private String displayName;
    private Album2 album;
    private ComicInfo comic;
    private Novel novel;
    private Post post;

    public static ReplyInfo fromJson(JSONObject data) {
        // Unlike the fromJson methods in DalvoriaDetail and SearchSuggestion, which return an
        // empty object for null input, this one returns null, so callers must check the result.
        if (data == null) return null;
        ReplyInfo reply = new ReplyInfo();
        String displayName = data.optString("displayName");
        String content = data.optString("content");
        long replyId = data.optLong("replyId");
        reply.setReplyId(replyId);
        reply.setDisplayName(displayName);
        reply.setContent(content);
        // Without expand, post stays null. With expand, a Post is attached even if every key
        // inside it is missing, leaving zeros, false and empty strings.
        JSONObject expand =
                data.optJSONObject("expand");
        if (expand != null) {
            Post post = new Post();
            long postId = expand.optLong("postId");
            int replyNum = expand.optInt("replyNum");
            int repostNum = expand.optInt("repostNum");
            int favNum = expand.optInt("favNum");
            long accountId = expand.optLong("accountId");
            String avatar = expand.optString("avatar");
            String nickName = expand.optString("nickName");
            // A second local is needed because content already holds the reply text in this
            // method; the text from expand goes to the post only.
            String content1 = expand.optString("content");
            boolean isCanDelete = expand.optBoolean("isCanDelete");
            boolean isDelete = expand.optBoolean("isDelete");
            String postDate = expand.optString("postDate");
            post.setPostId(postId);
            post.setReplyNum(replyNum);
            post.setRepostNum(repostNum);
            post.setFavNum(favNum);
            post.setAccountId(accountId);
            post.setAvatar(avatar);
            post.setNickName(nickName);
            post.setContent(content1);
            post.setCanDelete(isCanDelete);
            post.setDelete(isDelete);
            // The raw postDate string is converted by DateUtils.parseDate before it is stored; the
            // result for an empty or malformed string depends on that helper.
            post.setPostDate(DateUtils.parseDate(postDate));
            // images is optional. When it is absent, the post's image list is never set; when it
            // is present but empty, an empty list is set.
            JSONArray images = expand.optJSONArray("images");
            if (images != null) {
                List<ImageInfo2> imageList = new ArrayList<>();
                for (int i =0;i<images.length();i++) {
                    JSONObject image = images.optJSONObject(i);
                    // Entries that are not objects are skipped, so the list can be shorter than
                    // the array; for example, an array of an object, the number 5 and another
                    // object gives two images.
                    if (image != null) {
                        ImageInfo2 imageInfo = new ImageInfo2();
                        long id = image.optLong("imageId");
                        String sourceImageUrl = image.optString("sourceImageUrl");
                        String thumbnailImageUrl = image.optString("thumbnailImageUrl");
                        // Image dimensions default to 0 when absent, so any code that computes an
                        // aspect ratio from them must handle zero.
                        int sourceWidth = image.optInt("sourceWidth");
                        int sourceHeight = image.optInt("sourceHeight");
                        int thumbnailWidth = image.optInt("thumbnailWidth");
                        int thumbnailHeight = image.optInt("thumbnailHeight");
                        imageInfo.setImageId(id);
                        imageInfo.setSourceImageUrl(sourceImageUrl);
                        imageInfo.setThumbnailImageUrl(thumbnailImageUrl);
                        imageInfo.setSourceWidth(sourceWidth);
                        imageInfo.setSourceHeight(sourceHeight);
                        imageInfo.setThumbnailWidth(thumbnailWidth);
                        imageInfo.setThumbnailHeight(thumbnailHeight);
                        imageList.add(imageInfo);
                    }
                }
                post.setImageList(imageList);
            }
            reply.setPost(post);
        }
        return reply;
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
