/*
 * Binds every view field of WeddingOrderAdapter.ViewHolder to its child view in an order item
 * layout, and later clears those fields again. inject looks up each id through the ButterKnife
 * Finder on the given source, casts the view to the field's declared type and stores it on the
 * target. reset sets the same seventeen fields back to null. The ids and types here must match the
 * @InjectView fields declared on the holder, and inject has to run before the adapter reads any of
 * them.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class WeddingOrderAdapter$ViewHolder$$ViewInjector {
  /**
   * The holder's constructor passes its item view as source. findRequiredView does not quietly
   * return null for an absent id; it fails and names the field through the quoted description.
   */
  public static void inject(ButterKnife.Finder finder, final WeddingOrderAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    // The cast is unchecked at compile time, so a layout that declares this id as a different
    // widget type throws ClassCastException here.
    target.rl_item = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_day_num, "field 'tv_day_num'");
    target.tv_day_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tv_place'");
    target.tv_place = (TextView) view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    // The adapter later loads the head picture into this view through setImageURI.
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_wait_confirm, "field 'rl_wait_confirm'");
    target.rl_wait_confirm = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_wait_confirm_confirm, "field 'btn_wait_confirm_confirm'");
    target.btn_wait_confirm_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_wait_confirm_cancel, "field 'btn_wait_confirm_cancel'");
    target.btn_wait_confirm_cancel = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_wait_pay, "field 'rl_wait_pay'");
    target.rl_wait_pay = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_wait_pay_pay, "field 'btn_wait_pay_pay'");
    target.btn_wait_pay_pay = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_wait_pay_cancel, "field 'btn_wait_pay_cancel'");
    target.btn_wait_pay_cancel = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_payed, "field 'rl_payed'");
    target.rl_payed = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_payed_finish, "field 'btn_payed_finish'");
    target.btn_payed_finish = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
    target.rl_delete = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = (Button) view;
  }

  /**
   * Clears every field that inject assigned, so the holder stops referring to the item's views;
   * inject must run again before the fields are used.
   */
  public static void reset(WeddingOrderAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_status = null;
    target.tv_day_num = null;
    target.tv_price = null;
    target.tv_name = null;
    target.tv_place = null;
    target.dv_img_head = null;
    target.rl_wait_confirm = null;
    target.btn_wait_confirm_confirm = null;
    target.btn_wait_confirm_cancel = null;
    target.rl_wait_pay = null;
    target.btn_wait_pay_pay = null;
    target.btn_wait_pay_cancel = null;
    target.rl_payed = null;
    target.btn_payed_finish = null;
    target.rl_delete = null;
    target.btn_delete = null;
  }
}
