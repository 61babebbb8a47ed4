/*
 * Binds the travel order detail screen's views to the activity's fields, and clears them again.
 * inject looks up each view by its resource id through the Finder on the given source and casts it
 * to the field's type. reset sets the same eleven fields back to null. findRequiredView fails when
 * an id is not in the layout, so every id bound here must exist in the layout that was set before
 * inject runs.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class TravelOrderDetailActivity$$ViewInjector {
  /**
   * The description string only names the field in the error raised when a view is missing. Each
   * cast makes a view of the wrong type fail here with a ClassCastException, not at its first use.
   */
  public static void inject(ButterKnife.Finder finder, final TravelOrderDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_now, "field 'tv_time_now'");
    target.tv_time_now = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_date, "field 'tv_time_date'");
    target.tv_time_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_now_end, "field 'tv_time_now_end'");
    target.tv_time_now_end = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_date_end, "field 'tv_time_date_end'");
    target.tv_time_date_end = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
    target.tv_spot = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tv_shop'");
    target.tv_shop = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sing, "field 'tv_sing'");
    target.tv_sing = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_hotel, "field 'tv_hotel'");
    target.tv_hotel = (TextView) view;
    view = finder.findRequiredView(source, R.id.rl_xingcheng, "field 'rl_xingcheng'");
    target.rl_xingcheng = (RelativeLayout) view;
  }

  /**
   * Drops every view reference that inject took, so the activity no longer holds the views; any
   * later use of these fields sees null.
   */
  public static void reset(TravelOrderDetailActivity target) {
    target.img_back = null;
    target.tv_time = null;
    target.tv_time_now = null;
    target.tv_time_date = null;
    target.tv_time_now_end = null;
    target.tv_time_date_end = null;
    target.tv_spot = null;
    target.tv_shop = null;
    target.tv_sing = null;
    target.tv_hotel = null;
    target.rl_xingcheng = null;
  }
}
