/*
 * Pairs a reply with the comment it answers and turns them into a TimedEntry. The reply becomes
 * the referenced Post, and the source comment becomes the reply target, as a full Comment for long
 * comments or a Post block otherwise. Both reply and sourceComment must be set before
 * buildMessage, which reads them without null checks.
 */
package comment;

import app.comment.CommentItem;
import app.model2.Comment;
import app.model2.Post;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;

public class CommentReplyItem {

	private String cmtType;
	private CommentItem sourceComment;
	private Reply reply;

	public String getCmtType() {
		return cmtType;
	}

	public Reply getReply() {
		return reply;
	}

	public CommentItem getSourceComment() {
		return sourceComment;
	}

	public void setCmtType(String cmtType) {
		this.cmtType = cmtType;
	}

	public void setReply(Reply reply) {
		this.reply = reply;
	}

	public void setSourceComment(CommentItem sourceComment) {
		this.sourceComment = sourceComment;
	}

	/**
	 * The message's create time and the reply block's post date both come from
	 * reply.getCreateTime(), so they always match.
	 */
	public TimedEntry buildMessage() {
		TimedEntry message = new TimedEntry();
		message.setCmtType(getCmtType());
		message.setCreateTime(reply.getCreateTime());

		PostReference reference = new PostReference();
		Post replyBlock = new Post();
		replyBlock.setPostId(reply.getReplyId());
		replyBlock.setAccountId(reply.getAccountId());
		replyBlock.setNickName(reply.getDisplayName());
		replyBlock.setPostDate(reply.getCreateTime());
		replyBlock.setContent(reply.getContent());
		replyBlock.setVipLevel(reply.getVipLevel());
		replyBlock.setAvatar(reply.getAvatar());

		ReplyTarget replyTarget = new ReplyTarget();
		// long comments are attached as a full comment, short ones as a post block
		if (sourceComment.isLongComment()) {
			// Unlike the short-comment Post block, the Comment copy also carries title, point, the
			// comment type and the novel, album and comic links.
			Comment cmt = new Comment();
			cmt.setCmtType(getCmtType());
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
			replyTarget.setComment(cmt);
		} else {
			// Only id, display name, content and ext type are copied for a short comment. The
			// other source fields do not reach the message.
			Post commentBlock = new Post();
			commentBlock.setPostId(sourceComment.getCommentId());
			commentBlock.setNickName(sourceComment.getDisplayName());
			commentBlock.setContent(sourceComment.getContent());
			commentBlock.setExtType(sourceComment.getExtType());
			replyTarget.setPost(commentBlock);
		}

		reference.setPost(replyBlock);
		reference.setSource(replyTarget);
		message.setReference(reference);
		return message;
	}
}
