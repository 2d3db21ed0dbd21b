/*
 * Pairs a cache key with a cached string and the time it was stored, with no logic or validation.
 */
package app.model2;

import java.util.Date;

public class CacheItem {

	private String cacheKey;

	private String cacheStr;

	private Date updateTime;

	public CacheItem() {
	};

	public CacheItem(String cacheKey, String cacheStr, Date updateTime) {
		super();
		this.cacheKey = cacheKey;
		this.cacheStr = cacheStr;
		this.updateTime = updateTime;
	}

	public String getCacheKey() {
		return cacheKey;
	}

	public String getCacheStr() {
		return cacheStr;
	}

	/**
	 * Returns the stored Date object itself, so mutating it changes this item's time.
	 */
	public Date getUpdateTime() {
		return updateTime;
	}

	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}

	public void setCacheStr(String cacheStr) {
		this.cacheStr = cacheStr;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	
	
}
