/*
 * Holds a page of topics under list, reusing ForumAllTopDataBean.TopicsEntity, plus result and a
 * hasnext marker kept as a string.
 */
package com.velsalio.korean.bean;

import java.util.List;

public class MyTopicListDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private String hasnext;

	private String result;

	/**
	 * Named list here but topics in ForumSearchDataBean, despite holding the same record type.
	 */
	private List<ForumAllTopDataBean.TopicsEntity> list;

	public String getHasnext() {
		return hasnext;
	}

	public void setHasnext(String hasnext) {
		this.hasnext = hasnext;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setList(List<ForumAllTopDataBean.TopicsEntity> list) {
		this.list = list;
	}

	public String getResult() {
		return this.result;
	}

	public List<ForumAllTopDataBean.TopicsEntity> getList() {
		return this.list;
	}
}
