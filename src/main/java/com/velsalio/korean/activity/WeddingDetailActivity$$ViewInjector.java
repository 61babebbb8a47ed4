/*
 * Binds nine views of a WeddingDetailActivity to its fields and clears them again. inject looks up
 * each id through the finder in a fixed order and casts each result to its field's type. reset
 * sets the same nine fields back to null. Both methods must stay in step with the @InjectView
 * fields declared in the activity.
 */
package com.velsalio.korean.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.widget.rollad.SliderLayout;

public class WeddingDetailActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, so a missing id stops binding with an error that
   * names the field. A view of the wrong class fails at the cast with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.WeddingDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_comboname, "field 'tv_comboname'");
    target.tv_comboname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    // The id slider2 and the field mDemoSlider have different names. The description string names
    // the field, so a lookup error points at the Java member rather than the layout id.
    view = finder.findRequiredView(source, R.id.slider2, "field 'mDemoSlider'");
    target.mDemoSlider = (SliderLayout) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.rc_server, "field 'rc_server'");
    target.rc_server = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rc_des, "field 'rc_des'");
    target.rc_des = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rc_servertype, "field 'rc_servertype'");
    target.rc_servertype = (RecyclerView) view;
  }

  /**
   * Drops every reference that inject set, so the views are no longer held through the target. It
   * touches no other state on the activity.
   */
  public static void reset(com.velsalio.korean.activity.WeddingDetailActivity target) {
    target.img_back = null;
    target.tv_comboname = null;
    target.tv_price = null;
    target.btn_confirm = null;
    target.mDemoSlider = null;
    target.swipe_container = null;
    target.rc_server = null;
    target.rc_des = null;
    target.rc_servertype = null;
  }
}
