/*
 * Holds one page of a poster's newest topics, reusing ForumAllTopDataBean.TopicsEntity for each
 * item so the same topic rows can display them.
 */
package com.velsalio.korean.bean;

import java.util.List;

/**
 * 某用户的最新帖子（Urls.FORUM_TOPICSNEW）：{"result","hasnext":"Y"/"N","newlist":[ForumAllTopDataBean.TopicsEntity]}
 */
public class PosterNewBoardsDataBean implements BaseBean {

	private static final long serialVersionUID = 1L;

	private String result;

	private String hasnext;

	private List<ForumAllTopDataBean.TopicsEntity> newlist;

	public String getResult() {
		return result;
	}

	public String getHasnext() {
		return hasnext;
	}

	public List<ForumAllTopDataBean.TopicsEntity> getNewlist() {
		return newlist;
	}
}
