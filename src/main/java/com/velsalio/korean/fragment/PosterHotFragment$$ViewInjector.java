/*
 * Binds PosterHotFragment's single list view: inject finds R.id.rc_list in source through the
 * Finder and stores it as an XRecyclerView in rc_list, and reset nulls that field.
 */
package com.velsalio.korean.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.xc.XRecyclerView;

public class PosterHotFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PosterHotFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'");
    target.rc_list = (XRecyclerView) view;
  }

  public static void reset(PosterHotFragment target) {
    target.rc_list = null;
  }
}
