/*
 * Binds MyNoteActivity's back icon and its three row layouts, rl_my_top1 to rl_my_top3, to the
 * views with matching ids found in source, casting each to its declared type. reset sets all four
 * fields back to null, so the activity stops holding the views.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class MyNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.MyNoteActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_my_top1, "field 'rl_my_top1'");
    target.rl_my_top1 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_my_top2, "field 'rl_my_top2'");
    target.rl_my_top2 = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_my_top3, "field 'rl_my_top3'");
    target.rl_my_top3 = (RelativeLayout) view;
  }

  public static void reset(com.velsalio.korean.activity.MyNoteActivity target) {
    target.img_back = null;
    target.rl_my_top1 = null;
    target.rl_my_top2 = null;
    target.rl_my_top3 = null;
  }
}
