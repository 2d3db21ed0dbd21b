/*
 * Deprecated holder for one chapter's id, path, text content, character count and sno; values are
 * only stored and returned.
 */
package app.model2;

@Deprecated
public class ChapterContent {

	private String chapId;

	private String path;

	private String content;

	/**
	 * Stored as given and never computed from content, so callers must keep the two consistent.
	 * For example, content of 500 characters passed with charCount 0 keeps 0.
	 */
	private long charCount;

	private double sno;

	public ChapterContent() {
		super();
	}

	public ChapterContent(String chapId, String path, String content,
			long charCount, double sno) {
		super();
		this.chapId = chapId;
		this.path = path;
		this.content = content;
		this.charCount = charCount;
		this.sno = sno;
	}

	public String getChapId() {
		return chapId;
	}

	public void setChapId(String chapId) {
		this.chapId = chapId;
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public long getCharCount() {
		return charCount;
	}

	public void setCharCount(long charCount) {
		this.charCount = charCount;
	}

	public double getSno() {
		return sno;
	}

	public void setSno(double sno) {
		this.sno = sno;
	}

}
