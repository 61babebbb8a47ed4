/*
 * Holds search results as a result string, a paging marker and topics reusing
 * ForumAllTopDataBean.TopicsEntity.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class ForumSearchDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;
	/**
	 * Spelled hasnext, unlike hasNext in ForumAllTopDataBean, and the accessors follow this
	 * spelling.
	 */
	private String hasnext;

	private String result;

	private List<ForumAllTopDataBean.TopicsEntity> topics;

	public void setHasnext(String hasnext) {
		this.hasnext = hasnext;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTopics(List<ForumAllTopDataBean.TopicsEntity> topics) {
		this.topics = topics;
	}

	public String getHasnext() {
		return this.hasnext;
	}

	public String getResult() {
		return this.result;
	}

	public List<ForumAllTopDataBean.TopicsEntity> getTopics() {
		return this.topics;
	}

}
