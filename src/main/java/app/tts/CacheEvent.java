/*
 * Carries one event as an integer type tag, a long value, an arbitrary object payload and an
 * integer of extra data. The three-argument constructor leaves the extra data at 0 until
 * setExtraData is called.
 */
package app.tts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CacheEvent {

	/**
	 * With source retention the annotation only marks which int constants the type argument is
	 * meant to take. The compiler discards it, so nothing is checked at run time.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface MessageType {
		int TYPE_0 = 0;
		int TYPE_1 = 1;

		int TYPE_2 = 2;
		int TYPE_3 = 3;
		int TYPE_4 = 4;

		int TYPE_5 = 5;
		int TYPE_6 = 6;

		int TYPE_7 = 7;
		int TYPE_8 = 8;
		int TYPE_9 = 9;
		int TYPE_10 = 10;
		int TYPE_11 = 11;
		int TYPE_12 = 12;
		int TYPE_13 = 13;
		int TYPE_14 = 14;
	}

	private int type;
	private long value;
	private Object object;

	private int extraData;

	public CacheEvent(@MessageType int type, long value, Object object) {
		this.type = type;
		this.value = value;
		this.object = object;
	}

	public int getExtraData() {
		return extraData;
	}

	public Object getObject() {
		return object;
	}

	public int getType() {
		return type;
	}

	public long getValue() {
		return value;
	}

	public void setExtraData(int extraData) {
		this.extraData = extraData;
	}

	/**
	 * Sets all four fields at once, so no setExtraData call is needed afterwards.
	 */
	public CacheEvent(int type, long value, Object object, int extraData) {
		this.type = type;
		this.value = value;
		this.object = object;
		this.extraData = extraData;
	}
}
