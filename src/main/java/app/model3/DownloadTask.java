/*
 * Deprecated holder for the state of one download: identifiers, display data, selection flags and
 * progress counters. progress and taskCount are volatile, so a value written on one thread becomes
 * visible to a reader on another without locking. The other fields carry no such guarantee. The
 * STATUS_ constants name int codes for a task's state.
 */
package app.model3;

import com.pridevik.L;

@Deprecated
public class DownloadTask {

	private String bookId;
	private String authorId;
	private String artId;

	/**
	 * The codes run 0 and then 2 through 6; no constant takes the value 1.
	 */
	public static final int STATUS_NONE = 0;
	public static final int STATUS_WAITING = 2;
	public static final int STATUS_RUNNING = 3;
	public static final int STATUS_PAUSED = 4;
	public static final int STATUS_DONE = 5;
	public static final int STATUS_FAILED = 6;
	private String title;
	private String path;
	private int type;
	/**
	 * Starts at 0 and, unlike progress and taskCount, is not volatile, so reads of it from another
	 * thread have no visibility guarantee.
	 */
	private long allCount = 0L;
	/**
	 * Volatile covers single reads and writes only; a caller computing a new count from the old
	 * one on two threads at once can lose an update.
	 */
	private volatile long taskCount;
	private long createTime;
	private volatile long progress = 0L;

	private String imageUrl;

	private boolean selected;
	private int imageType;
	private String onlineImageUrl;
	private String pocketId;
	private String pocketName;
	private boolean checked;
	private String userName;

	public void setImageUrl(String imageurl) {
		this.imageUrl = imageurl;
	}

	public void setUserName(String username) {
		this.userName = username;
	}

	public void setChecked(boolean ischecked) {
		this.checked = ischecked;
	}

	public void setPath(String path1) {
		this.path = path1;
	}

	public void setPocketId(String pocketID) {
		this.pocketId = pocketID;
	}

	public void setPocketName(String pocketName) {
		this.pocketName = pocketName;
	}

	public void setProgress(long newProgress) {
		this.progress = newProgress;
		// Writes a log line at error level on every update, so frequent progress calls produce one
		// line each.
		L.e(">>>>>>>>>>>>>>>>>setProgress = " + newProgress);
	}

	public void setTaskCount(long newTaskCount) {
		taskCount = newTaskCount;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}

	public long getAllCount() {
		return allCount;
	}

	public String getArtId() {
		return artId;
	}

	public String getAuthorId() {
		return authorId;
	}

	public String getBookId() {
		return bookId;
	}

	public long getCreateTime() {
		return createTime;
	}

	public int getImageType() {
		return imageType;
	}

	public String getOnlineImageUrl() {
		return onlineImageUrl;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getUserName() {
		return userName;
	}

	public String getPath() {
		return path;
	}

	public String getPocketId() {
		return pocketId;
	}

	public String getPocketName() {
		return pocketName;
	}

	public long getProgress() {
		return progress;
	}

	public long getTaskCount() {
		return taskCount;
	}

	public String getTitle() {
		return title;
	}

	public int getType() {
		return type;
	}

	public boolean isSelected() {
		return selected;
	}

	public boolean isChecked() {
		return checked;
	}

	public void setAllCount(long newAllCount) {
		allCount = newAllCount;
	}

	public void setArtId(String artid) {
		this.artId = artid;
	}

	public void setAuthorId(String authorid) {
		this.authorId = authorid;
	}

	public void setSelected(boolean issetselected) {
		this.selected = issetselected;
	}

	public void setBookId(String bookid) {
		this.bookId = bookid;
	}

	public void setCreateTime(long createtime) {
		this.createTime = createtime;
	}

	public void setImageType(int image) {
		this.imageType = image;
	}

	public void setOnlineImageUrl(String imageonlineurl) {
		this.onlineImageUrl = imageonlineurl;
	}

}
