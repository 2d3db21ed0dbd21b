package builder;

import app.model2.Comment;
import app.model2.PostReference;
import app.model2.ReplyTarget;
import app.model2.TimedEntry;
import app.novel.AccountInfo;
import app.novel.SourceNovel;

/**
 * Builds the message entry for a like on one of the user's novels: the liker becomes a post dated
 * with the like date, and the novel is the reply target.
 */
public class NovelFavBuilder {

	private AccountInfo userInfo;
	private SourceNovel sourceNovel;

	public void setUserInfo(AccountInfo userInfo) {
		this.userInfo = userInfo;
	}

	public void setSourceNovel(SourceNovel sourceNovel) {
		this.sourceNovel = sourceNovel;
	}

	public TimedEntry build() {
		TimedEntry entry = new TimedEntry();
		entry.setCmtType("novel");
		PostReference reference = new PostReference();
		if (sourceNovel != null) {
			Comment cmt = new Comment();
			cmt.setCmtType("novel");
			cmt.setNovel(sourceNovel.toBook());
			ReplyTarget target = new ReplyTarget();
			target.setComment(cmt);
			reference.setSource(target);
		}
		CommentFavBuilder.addLiker(entry, reference, userInfo);
		entry.setReference(reference);
		return entry;
	}
}
