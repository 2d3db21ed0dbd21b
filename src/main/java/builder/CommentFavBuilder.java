package builder;

import app.comment.CommentItem;
import app.model2.Comment;
import app.model2.Post;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;
import app.novel.AccountInfo;

/**
 * Builds the message entry for a like on one of the user's work comments: the liker becomes a
 * post dated with the like date, and the liked comment becomes the reply target.
 */
public class CommentFavBuilder {

	private String cmtType;
	private AccountInfo userInfo;
	private CommentItem sourceComment;

	public void setCmtType(String cmtType) {
		this.cmtType = cmtType;
	}

	public void setUserInfo(AccountInfo userInfo) {
		this.userInfo = userInfo;
	}

	public void setSourceComment(CommentItem sourceComment) {
		this.sourceComment = sourceComment;
	}

	public TimedEntry build() {
		TimedEntry entry = new TimedEntry();
		entry.setCmtType(cmtType);
		PostReference reference = new PostReference();
		if (sourceComment != null) {
			Comment cmt = new Comment();
			cmt.setCmtType(cmtType);
			cmt.setLongCmt(sourceComment.isLongComment());
			cmt.setCommentId(sourceComment.getCommentId());
			cmt.setExtType(sourceComment.getExtType());
			cmt.setDisplayName(sourceComment.getDisplayName());
			cmt.setContent(sourceComment.getContent());
			cmt.setTitle(sourceComment.getTitle());
			cmt.setPoint(sourceComment.getPoint());
			cmt.setNovel(sourceComment.getNovel());
			cmt.setAlbum(sourceComment.getAlbum());
			cmt.setComic(sourceComment.getComic());
			ReplyTarget target = new ReplyTarget();
			target.setComment(cmt);
			reference.setSource(target);
		}
		addLiker(entry, reference, userInfo);
		entry.setReference(reference);
		return entry;
	}

	/** The liker as the entry's own post, dated with the like date, which also dates the entry. */
	static void addLiker(TimedEntry entry, PostReference reference, AccountInfo userInfo) {
		if (userInfo == null) {
			return;
		}
		Post liker = new Post();
		liker.setAccountId(userInfo.getAccountId());
		liker.setNickName(userInfo.getNickName());
		liker.setPostDate(userInfo.getFavDate());
		liker.setContent("点赞了！");
		liker.setVipLevel(userInfo.getVipLevel());
		liker.setAvatar(userInfo.getAvatar());
		reference.setPost(liker);
		entry.setCreateTime(userInfo.getFavDate());
	}
}
