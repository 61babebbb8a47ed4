/*
 * Binds MoreFragment's three row views. inject finds each one by resource id in source through the
 * Finder, casts it to RelativeLayout and stores it in the field of the same name. reset nulls
 * those fields again. The quoted field name goes to the Finder for its error if a required view is
 * missing.
 */
package com.velsalio.korean.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class MoreFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MoreFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_about_us, "field 'rl_about_us'");
    target.rl_about_us = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_online_call, "field 'rl_online_call'");
    target.rl_online_call = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_help_center, "field 'rl_help_center'");
    target.rl_help_center = (RelativeLayout) view;
  }

  public static void reset(MoreFragment target) {
    target.rl_about_us = null;
    target.rl_online_call = null;
    target.rl_help_center = null;
  }
}
