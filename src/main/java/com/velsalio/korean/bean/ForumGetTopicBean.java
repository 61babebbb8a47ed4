/*
 * Holds one forum topic together with its replies, each as a nested record whose values are all
 * strings. The topic record mirrors ForumAllTopDataBean.TopicsEntity but adds applyflag and has no
 * checkname, so the two types are not interchangeable. Reply records carry their own ids plus
 * topicid and boardid; nothing here checks that these match the held topic.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class ForumGetTopicBean implements BaseBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Null until setTopic runs; the reply list is set separately, so either may be present without
	 * the other.
	 */
	private TopicEntity topic;

	/**
	 * Kept as given, with no copy or ordering applied; the order seen is whatever order the caller
	 * supplied.
	 */
	private List<ReplysEntity> replys;

	public void setTopic(TopicEntity topic) {
		this.topic = topic;
	}

	public void setReplys(List<ReplysEntity> replys) {
		this.replys = replys;
	}

	public TopicEntity getTopic() {
		return this.topic;
	}

	public List<ReplysEntity> getReplys() {
		return this.replys;
	}

	/**
	 * Separate from the topic type in ForumAllTopDataBean despite the overlap; adding a field to
	 * one leaves the other unchanged.
	 */
	public static class TopicEntity implements BaseBean {

		private static final long serialVersionUID = 1L;

		private String id;

		private String userid;

		private String boardid;

		private String topic;

		private String content;

		private String flag;

		private String pics;

		private String clicknum;

		private String commentnum;

		private String checkperson;

		/**
		 * Only in this topic record; the list topic type has no such field.
		 */
		private String applyflag;

		private String createdate;

		private String username;

		private String headpic;

		/**
		 * Kept as text like the other flags, so comparisons must be string comparisons.
		 */
		private String clickflag;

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

		public void setCheckperson(String checkperson) {
			this.checkperson = checkperson;
		}

		public void setApplyflag(String applyflag) {
			this.applyflag = applyflag;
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

		public String getCheckperson() {
			return this.checkperson;
		}

		public String getApplyflag() {
			return this.applyflag;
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

	/**
	 * Reply record with a sender name, a recipient name and a replyto value; none of these is
	 * checked against the other replies in the list.
	 */
	public static class ReplysEntity implements BaseBean {

		private static final long serialVersionUID = 1L;

		private String id;

		/**
		 * Stored as a plain string with no lookup; null if the reply was built without it.
		 */
		private String replyto;

		/**
		 * topicid and boardid are stored independently of the outer topic, so they can disagree
		 * with it and nothing here notices.
		 */
		private String topicid;

		private String boardid;

		private String userid;

		private String content;

		/**
		 * pics is a single string, not a list, so any split into several pictures happens where it
		 * is read.
		 */
		private String pics;

		private String createdate;

		private String sendusername;

		private String tousername;

		private String headpic;

		public void setId(String id) {
			this.id = id;
		}

		public void setReplyto(String replyto) {
			this.replyto = replyto;
		}

		public void setTopicid(String topicid) {
			this.topicid = topicid;
		}

		public void setBoardid(String boardid) {
			this.boardid = boardid;
		}

		public void setUserid(String userid) {
			this.userid = userid;
		}

		public void setContent(String content) {
			this.content = content;
		}

		public void setPics(String pics) {
			this.pics = pics;
		}

		public void setCreatedate(String createdate) {
			this.createdate = createdate;
		}

		public void setSendusername(String sendusername) {
			this.sendusername = sendusername;
		}

		public void setTousername(String tousername) {
			this.tousername = tousername;
		}

		public void setHeadpic(String headpic) {
			this.headpic = headpic;
		}

		public String getId() {
			return this.id;
		}

		public String getReplyto() {
			return this.replyto;
		}

		public String getTopicid() {
			return this.topicid;
		}

		public String getBoardid() {
			return this.boardid;
		}

		public String getUserid() {
			return this.userid;
		}

		public String getContent() {
			return this.content;
		}

		public String getPics() {
			return this.pics;
		}

		public String getCreatedate() {
			return this.createdate;
		}

		public String getSendusername() {
			return this.sendusername;
		}

		public String getTousername() {
			return this.tousername;
		}

		public String getHeadpic() {
			return this.headpic;
		}
	}
}
