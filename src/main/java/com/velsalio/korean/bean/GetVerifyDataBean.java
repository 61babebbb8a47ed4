/*
 * Holds result, mark and describe strings with plain accessors, the same shape as CommonDataBean
 * but a separate type, so one cannot stand in for the other.
 */
package com.velsalio.korean.bean;

public class GetVerifyDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;
	private String result;

	private String mark;

	private String describe;

	public void setResult(String result) {
		this.result = result;
	}

	public void setMark(String mark) {
		this.mark = mark;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getResult() {
		return this.result;
	}

	public String getMark() {
		return this.mark;
	}

	public String getDescribe() {
		return this.describe;
	}
}
