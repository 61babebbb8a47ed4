/*
 * Binds the thirteen views of a forum topic row to a ForumAllTopAdapter.ViewHolder, and reset
 * nulls the same thirteen fields. inject runs when the holder's constructor calls
 * ButterKnife.inject. Every lookup is required, so item_forum_boards must contain each of these
 * ids with a matching widget class.
 */
package com.velsalio.korean.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class ForumAllTopAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ForumAllTopAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    // Despite its name, rl_item is cast to ScrollView to match the holder field, so this layout's
    // rl_item must be a ScrollView or a subclass of one.
    target.rl_item = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.ll_cotent, "field 'll_cotent'");
    target.ll_cotent = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_commentnum, "field 'tv_commentnum'");
    target.tv_commentnum = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_clicknum, "field 'tv_clicknum'");
    target.tv_clicknum = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_pics, "field 'rc_pics'");
    // A nested RecyclerView; the adapter gives it a fresh grid layout manager, and a picture
    // adapter when there are pictures, on every bind.
    target.rc_pics = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.img_click, "field 'img_click'");
    target.img_click = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_zan, "field 'rl_zan'");
    target.rl_zan = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
    target.rl_top = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_checkname, "field 'tv_checkname'");
    target.tv_checkname = (TextView) view;
  }

  /**
   * Drops the holder's references to all thirteen views bound by inject.
   */
  public static void reset(ForumAllTopAdapter.ViewHolder target) {
    target.dv_img_head = null;
    target.rl_item = null;
    target.ll_cotent = null;
    target.tv_name = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_commentnum = null;
    target.tv_clicknum = null;
    target.rc_pics = null;
    target.img_click = null;
    target.rl_zan = null;
    target.rl_top = null;
    target.tv_checkname = null;
  }
}
