/*
 * Binds MainActivity's three tab icon fields to the image views with ids iv_tab1 to iv_tab3 found
 * in source, casting each to ImageView. reset sets the same three fields back to null.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class MainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.MainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tab1, "field 'iv_tab1'");
    target.iv_tab1 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_tab2, "field 'iv_tab2'");
    target.iv_tab2 = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_tab3, "field 'iv_tab3'");
    target.iv_tab3 = (ImageView) view;
  }

  public static void reset(com.velsalio.korean.activity.MainActivity target) {
    target.iv_tab1 = null;
    target.iv_tab2 = null;
    target.iv_tab3 = null;
  }
}
