/*
 * Binds and unbinds MainFragment's five view fields. inject looks up each view by resource id in
 * source through the Finder, casts it and stores it in the field of the same name. reset sets
 * those fields back to null. The quoted field name goes with each lookup so the Finder can name
 * the field in its error when a required view is missing.
 */
package com.velsalio.korean.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class MainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MainFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_main_frag_top, "field 'mTopLayout'");
    target.mTopLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.dv_img1, "field 'draweeView'");
    target.draweeView = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_hun_lv, "field 'rl_hun_lv'");
    target.rl_hun_lv = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_travel, "field 'rl_travel'");
    target.rl_travel = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_forum, "field 'rl_forum'");
    target.rl_forum = (RelativeLayout) view;
  }

  /**
   * Nulls all five fields that inject filled, so the fragment keeps no reference to those views.
   */
  public static void reset(MainFragment target) {
    target.mTopLayout = null;
    target.draweeView = null;
    target.rl_hun_lv = null;
    target.rl_travel = null;
    target.rl_forum = null;
  }
}
