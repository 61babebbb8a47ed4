/*
 * Binds the ten views of TravelSingDetailActivity by id, casting each one to its field's declared
 * type, and reset nulls the same fields. Every lookup is required, so a layout missing any of
 * these ids fails at inject rather than later on first use. The field names must match the
 * activity's @InjectView fields exactly, img_hsare included, or this class no longer compiles.
 */
package com.velsalio.korean.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TravelSingDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelSingDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_hsare, "field 'img_hsare'");
    target.img_hsare = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_address, "field 'tv_address'");
    target.tv_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rl_phone'");
    target.rl_phone = (RelativeLayout) view;
  }

  /**
   * Clears every field that inject set, so the activity holds no views once its layout is
   * released.
   */
  public static void reset(TravelSingDetailActivity target) {
    target.img_back = null;
    target.img_hsare = null;
    target.dv_img_head = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_price = null;
    target.swipe_container = null;
    target.btn_confirm = null;
    target.rl_phone = null;
  }
}
