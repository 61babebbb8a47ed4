/*
 * Holds a result, a describe text and a mark, each stored and returned unchanged through plain
 * setters and getters.
 */
package com.velsalio.korean.bean;

/**
 * 预留接口字段  mark
 */
public class AddOrderDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private String result;

	/**
	 * Typed Object, unlike the String mark in the sibling beans, so callers cast it to the type
	 * they expect.
	 */
	private Object mark;

	private String describe;

	public void setResult(String result) {
		this.result = result;
	}

	public void setMark(Object mark) {
		this.mark = mark;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getResult() {
		return this.result;
	}

	public Object getMark() {
		return this.mark;
	}

	public String getDescribe() {
		return this.describe;
	}
}
