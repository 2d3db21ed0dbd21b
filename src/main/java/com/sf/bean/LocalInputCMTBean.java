package com.sf.bean;

/**
 * An unsent comment-box draft as kept in the local input cache (as JSON).
 */
public class LocalInputCMTBean implements INotProguard {
	private String content;
	private String inputType;

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getInputType() {
		return inputType;
	}

	public void setInputType(String inputType) {
		this.inputType = inputType;
	}
}
