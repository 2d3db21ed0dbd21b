/*
 * Holds one string key/value pair with creation and update times. Neither time is set
 * automatically, so both are null unless supplied.
 */
package app.model2;

import java.util.Date;

public class KeyValueEntry {

	private Date createTime;

	private String key;

	private Date updateTime;

	private String value;

	public KeyValueEntry() {
	}

	/**
	 * Takes key and value before the two dates, an order that differs from the field declarations;
	 * createTime comes before updateTime.
	 */
	public KeyValueEntry(String key, String value, Date createTime,
			Date updateTime) {
		super();
		this.key = key;
		this.value = value;
		this.createTime = createTime;
		this.updateTime = updateTime;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getKey() {
		return key;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getValue() {
		return value;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
