/*
 * Binds the fifteen views of the board detail layout to the matching fields of a
 * BoardDetailActivity, and later clears them. inject looks up each id in source through the finder
 * and casts the view to the field's declared type. reset nulls the same fields, so it is meant to
 * run after inject, once the views are no longer needed.
 */
package com.velsalio.korean.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class BoardDetailActivity$$ViewInjector {
  /**
   * Every lookup is required. A missing id makes the finder throw, and its message quotes the
   * field description. A view of another class fails at the cast with a ClassCastException. The
   * order of lookups only decides which failure is reported first.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.BoardDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.img_hsare, "field 'img_hsare'");
    target.img_hsare = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (com.facebook.drawee.view.SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rc_board_img, "field 'rc_board_img'");
    target.rc_board_img = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.tv_pinglun_num, "field 'tv_pinglun_num'");
    target.tv_pinglun_num = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_zan_num, "field 'tv_zan_num'");
    target.tv_zan_num = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.rc_reply, "field 'rc_reply'");
    target.rc_reply = (android.support.v7.widget.RecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_send, "field 'et_send'");
    target.et_send = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btn_send'");
    target.btn_send = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.img_click, "field 'img_click'");
    target.img_click = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_zan, "field 'rl_zan'");
    target.rl_zan = (android.widget.RelativeLayout) view;
  }

  /**
   * Clears every field that inject set, so the activity stops holding the views. Until inject runs
   * again, any use of these fields throws a NullPointerException.
   */
  public static void reset(com.velsalio.korean.activity.BoardDetailActivity target) {
    target.img_back = null;
    target.img_hsare = null;
    target.dv_img_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_title = null;
    target.tv_content = null;
    target.rc_board_img = null;
    target.tv_pinglun_num = null;
    target.tv_zan_num = null;
    target.rc_reply = null;
    target.et_send = null;
    target.btn_send = null;
    target.img_click = null;
    target.rl_zan = null;
  }
}
