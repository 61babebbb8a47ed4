/*
 * Binds the three row views of HunLvServerDesAdapter.ViewHolder, including the nested RecyclerView
 * rc_server_des. inject casts each view found in source into its field, and reset nulls the same
 * fields.
 */
package com.velsalio.korean.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class HunLvServerDesAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HunLvServerDesAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    // The nested list is found and cast like the text views. Any other view class at this id fails
    // the cast.
    view = finder.findRequiredView(source, R.id.rc_server_des, "field 'rc_server_des'");
    target.rc_server_des = (RecyclerView) view;
  }

  public static void reset(HunLvServerDesAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_title = null;
    target.rc_server_des = null;
  }
}
