/*
 * Holds one page of a poster's hot topics, reusing ForumAllTopDataBean.TopicsEntity for each item
 * so the same topic rows can display them.
 */
package com.velsalio.korean.bean;

import java.util.List;

/**
 * 某用户的最热帖子（Urls.FORUM_TOPICSHOT）：{"result","hasnext":"Y"/"N","hotlist":[ForumAllTopDataBean.TopicsEntity]}
 */
public class PosterHotBoardsDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private String result;

	private String hasnext;

	private List<ForumAllTopDataBean.TopicsEntity> hotlist;

	public String getResult() {
		return result;
	}

	public String getHasnext() {
		return hasnext;
	}

	public List<ForumAllTopDataBean.TopicsEntity> getHotlist() {
		return hotlist;
	}
}
