/*
 * Binds the eighteen views of the custom-travel form into TravelCustomActivity's fields and
 * releases them again. inject resolves each id with the finder and casts it to the declared widget
 * type. reset sets the same eighteen fields back to null.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class TravelCustomActivity$$ViewInjector {
  /**
   * Every lookup is required, so a missing id makes the finder fail with the quoted field name
   * instead of leaving a null field. The activity then calls methods on these fields without null
   * checks.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.TravelCustomActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.rc_hotel, "field 'rc_hotel'");
    // The cast targets the support-library RecyclerView that the activity declares, so the layout
    // must use that class for rc_hotel.
    target.rc_hotel = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_time, "field 'rl_time'");
    // rl_time, rl_time_begin, rl_time_end and the three rl_select rows are the tappable rows that
    // the activity gives click listeners in initEvents.
    target.rl_time = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_select_spot, "field 'rl_select_spot'");
    target.rl_select_spot = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_select_shop, "field 'rl_select_shop'");
    target.rl_select_shop = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_select_sing, "field 'rl_select_sing'");
    target.rl_select_sing = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_time_begin, "field 'rl_time_begin'");
    target.rl_time_begin = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_time_end, "field 'rl_time_end'");
    target.rl_time_end = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_select_hotel, "field 'rl_select_hotel'");
    target.rl_select_hotel = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    // tv_time, tv_time_date and tv_time_date_end are the labels the activity later reads back as
    // form values for validation and the request. The two labels ending in now_end and now only
    // display the weekday and time.
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
    target.tv_spot = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tv_shop'");
    target.tv_shop = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sing, "field 'tv_sing'");
    target.tv_sing = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_now, "field 'tv_time_now'");
    target.tv_time_now = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_date, "field 'tv_time_date'");
    target.tv_time_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_now_end, "field 'tv_time_now_end'");
    target.tv_time_now_end = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_date_end, "field 'tv_time_date_end'");
    target.tv_time_date_end = (TextView) view;
  }

  /**
   * Clears all eighteen fields set by inject, in the same order, so the activity holds no
   * references to the released view tree.
   */
  public static void reset(com.velsalio.korean.activity.TravelCustomActivity target) {
    target.img_back = null;
    target.btn_confirm = null;
    target.rc_hotel = null;
    target.rl_time = null;
    target.rl_select_spot = null;
    target.rl_select_shop = null;
    target.rl_select_sing = null;
    target.rl_time_begin = null;
    target.rl_time_end = null;
    target.rl_select_hotel = null;
    target.tv_time = null;
    target.tv_spot = null;
    target.tv_shop = null;
    target.tv_sing = null;
    target.tv_time_now = null;
    target.tv_time_date = null;
    target.tv_time_now_end = null;
    target.tv_time_date_end = null;
  }
}
