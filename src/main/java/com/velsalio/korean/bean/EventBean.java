/*
 * Pairs an int event code with an arbitrary payload object; the no-argument constructor leaves the
 * code at 0, which matches no declared constant, and the payload null.
 */
package com.velsalio.korean.bean;

public class EventBean {

	/**
	 * 显示发表话题对话框
	 */
	public final static int EVENT_SHOW_PUBLISH_TOPIC = 1;

	private int mEvent;

	private Object mData;

	public EventBean() {
	}

	public EventBean(int event) {
		mEvent = event;
	}

	public EventBean(int event, Object data) {
		this(event);
		mData = data;
	}

	public int getEvent() {
		return mEvent;
	}

	public void setEvent(int event) {
		mEvent = event;
	}

	public Object getData() {
		return mData;
	}

	public void setData(Object data) {
		mData = data;
	}

}
