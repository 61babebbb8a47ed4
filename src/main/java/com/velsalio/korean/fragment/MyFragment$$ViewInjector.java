/*
 * Binds MyFragment's eight views. inject looks each one up by resource id in source through the
 * Finder and casts it: four to RelativeLayout, three to TextView and img_head to SimpleDraweeView.
 * It then stores each view in the field of the same name, and reset sets all eight back to null.
 * Each cast type must match the view declared in the layout, or the cast throws
 * ClassCastException. The quoted field name goes with each lookup for the Finder's error when a
 * required view is absent.
 */
package com.velsalio.korean.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class MyFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MyFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_my_note, "field 'rl_my_note'");
    target.rl_my_note = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_my_custom, "field 'rl_my_custom'");
    target.rl_my_custom = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_update2, "field 'rl_update2'");
    target.rl_update2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_my_wedding_trip, "field 'rl_my_wedding_trip'");
    target.rl_my_wedding_trip = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_qiandao_score, "field 'tv_qiandao_score'");
    target.tv_qiandao_score = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_memony, "field 'tv_memony'");
    target.tv_memony = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = (SimpleDraweeView) view;
  }

  public static void reset(MyFragment target) {
    target.rl_my_note = null;
    target.rl_my_custom = null;
    target.rl_update2 = null;
    target.rl_my_wedding_trip = null;
    target.tv_name = null;
    target.tv_qiandao_score = null;
    target.tv_memony = null;
    target.img_head = null;
  }
}
