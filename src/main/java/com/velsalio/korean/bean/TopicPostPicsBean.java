/*
 * Pairs a boolean idAddPos with an optional File; the one-argument constructor leaves file null,
 * so callers check it before use.
 */
package com.velsalio.korean.bean;

import java.io.File;

public class TopicPostPicsBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private boolean idAddPos;
	
	/**
	 * java.io.File is Serializable, so holding it keeps this bean serializable.
	 */
	private File file;

	public TopicPostPicsBean(boolean idAddPos) {
		this.idAddPos = idAddPos;
	}

	public TopicPostPicsBean(boolean idAddPos, File file) {
		this.idAddPos = idAddPos;
		this.file = file;
	}

	public File getFile() {
		return file;
	}

	public void setFile(File file) {
		this.file = file;
	}

	public boolean isIdAddPos() {
		return idAddPos;
	}

	public void setIdAddPos(boolean idAddPos) {
		this.idAddPos = idAddPos;
	}
}
