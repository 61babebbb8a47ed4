/*
 * Sets a ForumSearchHistoryAdapter.ViewHolder's tv_content from the required view with that id and
 * nulls it in reset. The holder's constructor reaches this class through ButterKnife.inject, so
 * tv_content is set before onBindViewHolder uses it.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

/**
 * Binds tv_content of item_forum_search_history.
 */
public class ForumSearchHistoryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.adapter.ForumSearchHistoryAdapter.ViewHolder target, Object source) {
    View view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
  }

  public static void reset(com.velsalio.korean.adapter.ForumSearchHistoryAdapter.ViewHolder target) {
    target.tv_content = null;
  }
}
