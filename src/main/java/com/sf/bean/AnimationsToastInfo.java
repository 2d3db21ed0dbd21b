package com.sf.bean;

/**
 * What an animated toast shows. layoutId 0 means the default toast layout; an info flagged
 * showAfterUserGuide waits until the user guide is closed.
 */
public class AnimationsToastInfo implements INotProguard {
	public String title;
	public String content;
	public int duration;
	public int iconDrawableId;
	public int layoutId;
	public boolean showAfterUserGuide;

	public AnimationsToastInfo(String title, String content, int duration, int iconDrawableId, int layoutId) {
		this.title = title;
		this.content = content;
		this.duration = duration;
		this.iconDrawableId = iconDrawableId;
		this.layoutId = layoutId;
	}
}
