/*
 * Binds each view field of a reply-row ViewHolder to the view with the matching id inside a
 * source, and clears those fields again. inject runs when the holder's constructor calls
 * ButterKnife.inject, and reset undoes it.
 */
package com.velsalio.korean.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class ForumBoardDetailReplyAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a layout lacking any of the eight ids fails
   * here, with the quoted field name in the error. The cast that follows fails if the view in the
   * layout has a different class; for example, rl_item must be a ScrollView.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.adapter.ForumBoardDetailReplyAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.ll_cotent, "field 'll_cotent'");
    target.ll_cotent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_pics, "field 'rc_pics'");
    target.rc_pics = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_reply, "field 'rl_reply'");
    target.rl_reply = (RelativeLayout) view;
  }

  /**
   * Nulls all eight fields set by inject, so the holder no longer references the item's views.
   */
  public static void reset(com.velsalio.korean.adapter.ForumBoardDetailReplyAdapter.ViewHolder target) {
    target.dv_img_head = null;
    target.rl_item = null;
    target.ll_cotent = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_time = null;
    target.rc_pics = null;
    target.rl_reply = null;
  }
}
