/*
 * Binds each view field of TravelOrderAdapter.ViewHolder to the view with the same id inside
 * source, and clears those fields again. inject looks each id up through the ButterKnife Finder
 * and casts the view to the field's declared widget type. reset sets the same 24 fields back to
 * null. A field added to the holder has to be added to both methods.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class TravelOrderAdapter$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call fails when the id is absent from source, and the quoted field name
   * is the text used in that failure. Each cast must match the widget type in the layout or it
   * throws a ClassCastException. The order of the lookups does not matter, because every field is
   * independent.
   */
  public static void inject(ButterKnife.Finder finder, final TravelOrderAdapter.ViewHolder target, Object source) {
    View view;
    // rl_item is cast to LinearLayout despite its prefix, so the item layout must declare it as a
    // LinearLayout.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_detail, "field 'rl_detail'");
    target.rl_detail = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
    target.tv_spot = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_more, "field 'img_more'");
    target.img_more = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_show_more, "field 'rl_show_more'");
    target.rl_show_more = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.ll_dismiss_more, "field 'll_dismiss_more'");
    target.ll_dismiss_more = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.rl_dismiss_more, "field 'rl_dismiss_more'");
    target.rl_dismiss_more = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_time_now, "field 'tv_time_now'");
    target.tv_time_now = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_date, "field 'tv_time_date'");
    target.tv_time_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_now_end, "field 'tv_time_now_end'");
    target.tv_time_now_end = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_date_end, "field 'tv_time_date_end'");
    target.tv_time_date_end = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_model_choose, "field 'tv_model_choose'");
    target.tv_model_choose = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_order_operate, "field 'rl_order_operate'");
    target.rl_order_operate = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_wait_pay, "field 'rl_wait_pay'");
    target.rl_wait_pay = (RelativeLayout) view;
    // The button fields (btn_wait_pay_pay, btn_wait_pay_cancel, btn_confirm, btn_appraise,
    // btn_delete) are plain Button casts; their click listeners are attached later, when the
    // adapter binds a row, not here.
    view = finder.findRequiredView(source, R.id.btn_wait_pay_pay, "field 'btn_wait_pay_pay'");
    target.btn_wait_pay_pay = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_wait_pay_cancel, "field 'btn_wait_pay_cancel'");
    target.btn_wait_pay_cancel = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_confirm, "field 'rl_confirm'");
    target.rl_confirm = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_appraise, "field 'rl_appraise'");
    target.rl_appraise = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_appraise, "field 'btn_appraise'");
    target.btn_appraise = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_delete, "field 'rl_delete'");
    target.rl_delete = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btn_delete'");
    target.btn_delete = (Button) view;
  }

  /**
   * Nulls exactly the fields that inject assigned, so the holder no longer holds references to the
   * views of the row it was bound to.
   */
  public static void reset(TravelOrderAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_status = null;
    target.rl_detail = null;
    target.tv_time = null;
    target.tv_spot = null;
    target.img_more = null;
    target.rl_show_more = null;
    target.ll_dismiss_more = null;
    target.rl_dismiss_more = null;
    target.tv_time_now = null;
    target.tv_time_date = null;
    target.tv_time_now_end = null;
    target.tv_time_date_end = null;
    target.tv_model_choose = null;
    target.rl_order_operate = null;
    target.rl_wait_pay = null;
    target.btn_wait_pay_pay = null;
    target.btn_wait_pay_cancel = null;
    target.rl_confirm = null;
    target.btn_confirm = null;
    target.rl_appraise = null;
    target.btn_appraise = null;
    target.rl_delete = null;
    target.btn_delete = null;
  }
}
