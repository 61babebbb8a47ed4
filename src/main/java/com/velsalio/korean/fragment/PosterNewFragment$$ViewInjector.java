/*
 * Binds the target fragment's rc_list field to the view with id rc_list, found through the
 * ButterKnife finder, and reset sets that field back to null.
 */
package com.velsalio.korean.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.xc.XRecyclerView;

public class PosterNewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.fragment.PosterNewFragment target, Object source) {
    View view = finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'");
    target.rc_list = (XRecyclerView)view;
  }

  public static void reset(com.velsalio.korean.fragment.PosterNewFragment target) {
    target.rc_list = null;
  }
}
