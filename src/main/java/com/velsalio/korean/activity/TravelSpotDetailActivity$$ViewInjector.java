/*
 * Looks up the spot detail screen's eleven views by id in the inflated layout and stores them in
 * the activity's fields; reset clears the same eleven fields.
 */
package com.velsalio.korean.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TravelSpotDetailActivity$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws when the id is missing from source and
   * names the quoted field in its message. The cast after it fixes the type, so the layout's views
   * must really be of these classes. For example, dv_img_head must be a SimpleDraweeView and
   * swipe_container a SwipeRefreshLayout, or the cast throws ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.TravelSpotDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_hsare, "field 'img_hsare'");
    target.img_hsare = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name_en, "field 'tv_name_en'");
    target.tv_name_en = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_description, "field 'tv_description'");
    target.tv_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tv_tips'");
    target.tv_tips = (TextView) view;
    view = finder.findRequiredView(source, R.id.rc_pics_list, "field 'rc_pics_list'");
    target.rc_pics_list = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.rl_phone, "field 'rl_phone'");
    target.rl_phone = (RelativeLayout) view;
  }

  /**
   * Sets every field injected above back to null. After this, the activity's click handlers and
   * request callbacks would find null fields.
   */
  public static void reset(com.velsalio.korean.activity.TravelSpotDetailActivity target) {
    target.img_back = null;
    target.img_hsare = null;
    target.dv_img_head = null;
    target.tv_name = null;
    target.tv_name_en = null;
    target.tv_description = null;
    target.tv_tips = null;
    target.rc_pics_list = null;
    target.swipe_container = null;
    target.btn_confirm = null;
    target.rl_phone = null;
  }
}
