/*
 * Wraps a result, a describe string and one nested record of identity details, all as strings,
 * with the record reached through getMark.
 */
package com.velsalio.korean.bean;

/**
 * <b>/getrealinfo</b> <br>
 * <fieldset>
 * <legend>数据</legend> <br>
 * result 字符串类型 <br>
 * describe 字符串类型 <br>
 * mark JSONObject 认证信息<br>
 * 　　id：认证Id <br>
 * 　　realname：真实姓名 <br>
 * 　　card：身份证 <br>
 * 　　pictures：身份证图片 <br>
 * 　　verifyusertime：审核时间 <br>
 * 　　userid：用户id
 * </fieldset>
 */
public class GetRealInfoBean implements BaseBean {
	private static final long serialVersionUID = 1L;

	private String result;

	/**
	 * Unlike the string mark in other beans, this mark is a nested object; it is null until
	 * setMark runs, so callers check before reading its fields.
	 */
	private MarkEntity mark;

	private String describe;

	public void setResult(String result) {
		this.result = result;
	}

	public void setMark(MarkEntity mark) {
		this.mark = mark;
	}

	public void setDescribe(String describe) {
		this.describe = describe;
	}

	public String getResult() {
		return this.result;
	}

	public MarkEntity getMark() {
		return this.mark;
	}

	public String getDescribe() {
		return this.describe;
	}

	/**
	 * Nested record with only plain accessors; none of its values is checked, trimmed or formatted
	 * here.
	 */
	public static class MarkEntity {
		private String id;

		private String realname;

		private String card;

		private String pictures;

		/**
		 * The time is held as a string, so any date parsing, and its failures, are left to the
		 * reader.
		 */
		private String verifyusertime;

		private String userid;

		public void setId(String id) {
			this.id = id;
		}

		public void setRealname(String realname) {
			this.realname = realname;
		}

		public void setCard(String card) {
			this.card = card;
		}

		public void setPictures(String pictures) {
			this.pictures = pictures;
		}

		public void setVerifyusertime(String verifyusertime) {
			this.verifyusertime = verifyusertime;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		public String getId() {
			return this.id;
		}

		public String getRealname() {
			return this.realname;
		}

		public String getCard() {
			return this.card;
		}

		public String getPictures() {
			return this.pictures;
		}

		public String getVerifyusertime() {
			return this.verifyusertime;
		}

		public String getUserid() {
			return this.userid;
		}
	}
}
