/*
 * Holds one page of forum topics: a result string, a paging marker kept as a string, and a list of
 * nested topic records. Each topic record keeps every value, counts and status codes included, as
 * a string, so callers compare or parse text themselves. The nested record type is reused by
 * ForumSearchDataBean and MyTopicListDataBean, so changing its fields changes those beans too.
 */
package com.velsalio.korean.bean;

import java.util.List;

/**
 * <b>/forumgetalltop</b> <br>
 * <fieldset>
 * <legend>数据</legend> <br>
 * result 字符串类型 <br>
 * hasNext 字符串类型，0：没有下一页，1：有下一页 <br>
 * topics JsonArray 主题列表 <br>
 * Topics <br>
 * 　　boardid：帖子所属版面id <br>
 * 　　checkname：审核人姓名 <br>
 * 　　checkperson：审核人id <br>
 * 　　clicknum：点击数 <br>
 * 　　commentnum：评论数 <br>
 * 　　content：帖子内容 <br>
 * 　　flag：帖子审核状态，0-暂存，1-待审核，2-展示，3-审核未通过，4-删除 <br>
 * 　　headpic：用户头像 <br>
 * 　　id：帖子id <br>
 * 　　pics：图片地址 <br>
 * 　　topic：帖子标题 <br>
 * 　　userid：用户id <br>
 * 　　clickflag：点赞状态，0：未点击，1：已点击 <br>
 * 　　createdate：发帖时间 <br>
 * 　　username：用户姓名
 * </fieldset>
 */
public class ForumAllTopDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private String result;

	/**
	 * Stored as text, so a check against a page marker must compare strings, not ints; null if the
	 * field was never set.
	 */
	private String hasNext;

	/**
	 * Held by reference; the setter and getter neither copy nor wrap the list, so changes made
	 * through one holder are seen by the other.
	 */
	private List<TopicsEntity> topics;

	public void setResult(String result) {
		this.result = result;
	}

	public void setHasNext(String hasNext) {
		this.hasNext = hasNext;
	}

	public void setTopics(List<TopicsEntity> topics) {
		this.topics = topics;
	}

	public String getResult() {
		return this.result;
	}

	public String getHasNext() {
		return this.hasNext;
	}

	public List<TopicsEntity> getTopics() {
		return this.topics;
	}

	/**
	 * Static nested so it can be built without an outer instance and shared by the other topic
	 * list beans.
	 */
	public static class TopicsEntity implements BaseBean {

		private static final long serialVersionUID = 1L;

		private String id;

		private String userid;

		private String boardid;

		private String topic;

		private String content;

		private String flag;

		private String pics;

		/**
		 * Counts are kept as strings; callers parse them, and a null or non-numeric value must be
		 * handled where the parse happens.
		 */
		private String clicknum;

		private String commentnum;

		private String checkperson;
		private String checkname;

		private String createdate;

		private String username;

		private String headpic;

		private String clickflag;

		/**
		 * These reviewer accessors sit before the rest but behave the same: plain get and set with
		 * no checks.
		 */
		public String getCheckperson() {
			return checkperson;
		}

		public void setCheckperson(String checkperson) {
			this.checkperson = checkperson;
		}

		public String getCheckname() {
			return checkname;
		}

		public void setCheckname(String checkname) {
			this.checkname = checkname;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		public void setBoardid(String boardid) {
			this.boardid = boardid;
		}

		public void setTopic(String topic) {
			this.topic = topic;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setFlag(String flag) {
			this.flag = flag;
		}

		public void setPics(String pics) {
			this.pics = pics;
		}

		public void setClicknum(String clicknum) {
			this.clicknum = clicknum;
		}

		public void setCommentnum(String commentnum) {
			this.commentnum = commentnum;
		}

		public void setCreatedate(String createdate) {
			this.createdate = createdate;
		}

		public void setUsername(String username) {
			this.username = username;
		}

		public void setHeadpic(String headpic) {
			this.headpic = headpic;
		}

		public void setClickflag(String clickflag) {
			this.clickflag = clickflag;
		}

		public String getId() {
			return this.id;
		}

		public String getUserid() {
			return this.userid;
		}

		public String getBoardid() {
			return this.boardid;
		}

		public String getTopic() {
			return this.topic;
		}

		public String getContent() {
			return this.content;
		}

		public String getFlag() {
			return this.flag;
		}

		public String getPics() {
			return this.pics;
		}

		public String getClicknum() {
			return this.clicknum;
		}

		public String getCommentnum() {
			return this.commentnum;
		}

		public String getCreatedate() {
			return this.createdate;
		}

		public String getUsername() {
			return this.username;
		}

		public String getHeadpic() {
			return this.headpic;
		}

		public String getClickflag() {
			return this.clickflag;
		}
	}
}
