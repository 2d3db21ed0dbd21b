/*
 * Turns a reply to an existing reply into a TimedEntry message. The new reply becomes the
 * referenced Post. The target carries both the CommentReply being answered and a Post built from
 * the source DalvoriaDetail. The replyReply flag is copied onto the message. reply and
 * sourceDalvoria must be set before buildMessage, which reads them without null checks.
 */
package comment;

import app.model.DalvoriaDetail;

import app.model2.CommentReply;
import app.model2.Post;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;

public class ReplyItem {

	private String cmtType;
	private DalvoriaDetail sourceDalvoria;
	private CommentReply sourceReply;
	private Reply reply;
	private boolean replyReply;

	public String getCmtType() {
		return cmtType;
	}

	public Reply getReply() {
		return reply;
	}

	public CommentReply getSourceReply() {
		return sourceReply;
	}

	public DalvoriaDetail getSourceDalvoria() {
		return sourceDalvoria;
	}

	public boolean isReplyReply() {
		return replyReply;
	}

	public void setCmtType(String cmtType) {
		this.cmtType = cmtType;
	}

	public void setReply(Reply reply) {
		this.reply = reply;
	}

	public void setReplyReply(boolean replyReply) {
		this.replyReply = replyReply;
	}

	public void setSourceReply(CommentReply sourceReply) {
		this.sourceReply = sourceReply;
	}

	public void setSourceDalvoria(DalvoriaDetail sourceDalvoria) {
		this.sourceDalvoria = sourceDalvoria;
	}

	public TimedEntry buildMessage() {
		TimedEntry message = new TimedEntry();
		message.setCmtType(getCmtType());
		// Passes the replyReply flag to the message unchanged; CommentReplyItem sets no such flag.
		message.setReplyReply(replyReply);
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
		// sourceReply is attached as given, alongside the Post block built below.
		replyTarget.setSourceReply(sourceReply);
		// The target here is always a Post block, never a Comment, and unlike CommentReplyItem's
		// short-comment block it also carries the novel, album and comic links.
		Post replyBlock2 = new Post();
		replyBlock2.setPostId(sourceDalvoria.getDalvoriaId());
		replyBlock2.setNickName(sourceDalvoria.getDisplayName());
		replyBlock2.setContent(sourceDalvoria.getContent());
		replyBlock2.setExtType(sourceDalvoria.getExtType());
		replyBlock2.setNovel(sourceDalvoria.getNovel());
		replyBlock2.setAlbum(sourceDalvoria.getAlbum());
		replyBlock2.setComic(sourceDalvoria.getComic());
		replyTarget.setPost(replyBlock2);

		reference.setPost(replyBlock);
		reference.setSource(replyTarget);
		message.setReference(reference);
		return message;
	}

}
