/*
 * Binds the list screen's back button and XRecyclerView from the inflated layout into the
 * activity's fields, and clears those fields again in reset.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.xc.XRecyclerView;

public class TravelSingListActivity$$ViewInjector {
  /**
   * Each findRequiredView looks up an id in source and, in ButterKnife, throws when the id is
   * missing, using the quoted field name in the message. The cast that follows fixes the view
   * type.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.TravelSingListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'");
    target.rc_list = (XRecyclerView) view;
  }

  /**
   * Nulls both fields so the activity no longer refers to its views.
   */
  public static void reset(com.velsalio.korean.activity.TravelSingListActivity target) {
    target.img_back = null;
    target.rc_list = null;
  }
}
