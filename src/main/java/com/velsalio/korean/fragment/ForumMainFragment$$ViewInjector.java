/*
 * Fills both @InjectView fields of ForumMainFragment from the inflated view, then clears them
 * again in reset. Each lookup uses findRequiredView, which fails with the quoted field name in its
 * message when the id is absent. Each result is then cast to the field's type. reset nulls both
 * fields so the fragment no longer references the views.
 */
package com.velsalio.korean.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.xc.XRecyclerView;

/**
 * Binds rc_pics and rc_list for ForumMainFragment (and ForumClassFragment, which has no injector
 * of its own).
 */
public class ForumMainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.fragment.ForumMainFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rc_pics, "field 'rc_pics'");
    target.rc_pics = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'");
    target.rc_list = (XRecyclerView) view;
  }

  public static void reset(com.velsalio.korean.fragment.ForumMainFragment target) {
    target.rc_pics = null;
    target.rc_list = null;
  }
}
