/*
 * Binds the topic-search screen's widgets. inject looks up six required views by resource id
 * through the ButterKnife finder, casts each to its field type and assigns it to the
 * SearchTopicsActivity target. reset nulls the same six fields. The quoted field names are what
 * the finder reports when an id is absent.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.xc.XRecyclerView;

public class SearchTopicsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SearchTopicsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_search, "field 'img_search'");
    target.img_search = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_history, "field 'rl_history'");
    target.rl_history = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'");
    // rc_list is cast to the app's XRecyclerView, so the layout must declare that class under this
    // id or the cast fails.
    target.rc_list = (XRecyclerView) view;
    view = finder.findRequiredView(source, R.id.rc_history, "field 'rc_history'");
    target.rc_history = (RecyclerView) view;
  }

  public static void reset(SearchTopicsActivity target) {
    target.img_search = null;
    target.et_content = null;
    target.tv_cancel = null;
    target.rl_history = null;
    target.rc_list = null;
    target.rc_history = null;
  }
}
