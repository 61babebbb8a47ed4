/*
 * Carries the same three string fields as BoardReplyDataBean, result, mark and describe, with
 * plain accessors and no checks.
 */
package com.velsalio.korean.bean;

/**
 * <b>/createpay、/updateseatinfo、/checkflight、/checkreferral</b> <br>
 * <fieldset>
 * <legend>数据</legend> <br>
 * mark 字符串类型<br>
 * </fieldset>
 */
public class CommonDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Not validated here; any string, or null if never set, is returned as is.
	 */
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
