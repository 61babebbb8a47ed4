/*
 * Binds the travel home screen's views to the activity's fields by id. inject looks up each of
 * eleven ids as a required view and casts it to the type of the field it fills. reset sets the
 * same eleven fields back to null. Each cast must match the view class the layout uses for that
 * id, or inject throws a ClassCastException.
 */
package com.velsalio.korean.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TravelMainActivity$$ViewInjector {
  /**
   * Each lookup carries a description of the field it fills, which the library uses to name the
   * binding when the id is not found in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.TravelMainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'");
    target.swipe_container = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.rc_place, "field 'rc_place'");
    target.rc_place = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rc_store, "field 'rc_store'");
    target.rc_store = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_place_more, "field 'rl_place_more'");
    target.rl_place_more = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_store_more, "field 'rl_store_more'");
    target.rl_store_more = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_sing_more, "field 'rl_sing_more'");
    target.rl_sing_more = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rc_sing, "field 'rc_sing'");
    target.rc_sing = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.dv_spot_one, "field 'dv_spot_one'");
    target.dv_spot_one = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) view;
  }

  /**
   * After this runs, the activity holds no references to these views, and any later use of the
   * fields meets null.
   */
  public static void reset(com.velsalio.korean.activity.TravelMainActivity target) {
    target.img_back = null;
    target.swipe_container = null;
    target.rc_place = null;
    target.rc_store = null;
    target.rl_place_more = null;
    target.rl_store_more = null;
    target.rl_sing_more = null;
    target.rc_sing = null;
    target.dv_spot_one = null;
    target.tv_title = null;
    target.tv_des = null;
  }
}
