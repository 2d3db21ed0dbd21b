/*
 * Holds one record keyed by a String id that ties an account, an entity and a chapter to a date
 * string and two second counts. Nothing is computed or checked. Each seconds field has two
 * getter/setter pairs, and date has two setters, with each pair sharing the same storage.
 */
package app.model2;

public class BrabeRioRecord {

	private String id;

	private long accountId;

	private String date;
	
	private long entityId;

	private long chapterId;

	private long braberioSeconds;
	
	private long braberioSubmitSeconds;

	public BrabeRioRecord() {
		super();
	}

	
	
	/**
	 * Parameter order differs from field order: the two second counts come second and third, ahead
	 * of date and the three ids. Every argument except id and date is a long, so a misplaced one
	 * still compiles.
	 */
	public BrabeRioRecord(String id, long braberioSeconds,
			long braberioSubmitSeconds, String date, long accountId,
			long entityId, long chapterId) {
		super();
		this.id = id;
		this.accountId = accountId;
		this.date = date;
		this.entityId = entityId;
		this.chapterId = chapterId;
		this.braberioSeconds = braberioSeconds;
		this.braberioSubmitSeconds = braberioSubmitSeconds;
	}



	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public long getAccountId() {
		return accountId;
	}

	public void setAccountId(long accountId) {
		this.accountId = accountId;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public long getEntityId() {
		return entityId;
	}

	public void setEntityId(long entityId) {
		this.entityId = entityId;
	}

	public long getChapterId() {
		return chapterId;
	}

	public void setChapterId(long chapterId) {
		this.chapterId = chapterId;
	}

	public long getBraberioSeconds() {
		return braberioSeconds;
	}

	public void setBraberioSeconds(long braberioSeconds) {
		this.braberioSeconds = braberioSeconds;
	}

	public long getBraberioSubmitSeconds() {
		return braberioSubmitSeconds;
	}

	public void setBraberioSubmitSeconds(long braberioSubmitSeconds) {
		this.braberioSubmitSeconds = braberioSubmitSeconds;
	}

	/**
	 * getSeconds and setSeconds read and write braberioSeconds, the same field as the
	 * braberio-prefixed accessors. getSubmittedSeconds and setSubmittedSeconds do the same for
	 * braberioSubmitSeconds.
	 */
	public long getSeconds() {
		return braberioSeconds;
	}

	public void setSeconds(long seconds) {
		this.braberioSeconds = seconds;
	}

	public long getSubmittedSeconds() {
		return braberioSubmitSeconds;
	}

	public void setSubmittedSeconds(long submittedSeconds) {
		this.braberioSubmitSeconds = submittedSeconds;
	}

	/**
	 * Alias of setDate. The string is stored unparsed, so its format is whatever the caller
	 * passes.
	 */
	public void setReadingDate(String readingDate) {
		this.date = readingDate;
	}
}
