/*
 * Maps the login reply: result and describe report the outcome, and the nested MarkEntity carries
 * the logged-in user's id, the only user field read here.
 */
package com.velsalio.korean.bean;

/**
 * 登录成功时的返回：mark 是登录用户
 */
public class LoginDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;
	private String result;
	private String describe;
	private MarkEntity mark;

	public String getResult() {
		return result;
	}

	public String getDescribe() {
		return describe;
	}

	public MarkEntity getMark() {
		return mark;
	}

	public static class MarkEntity implements BaseBean {
		private static final long serialVersionUID = 1L;
		private String id;

		public String getId() {
			return id;
		}
	}
}
