/*
 * Holds only the result code and describe message of the reply, leaving mark unread.
 */
package com.velsalio.korean.bean;

/**
 * 注册或重设密码时，mark 不是字符串的返回
 */
public class AddUserDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;
	private String result;
	private String describe;

	public String getResult() {
		return result;
	}

	public String getDescribe() {
		return describe;
	}
}
