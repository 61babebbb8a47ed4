/*
 * Binds the travel shop list screen's back image and XRecyclerView to the activity's fields
 * through the Finder, and reset sets both back to null; both ids must be in the layout.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.xc.XRecyclerView;

public class TravelShopListActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelShopListActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'");
    target.rc_list = (XRecyclerView) view;
  }

  public static void reset(TravelShopListActivity target) {
    target.img_back = null;
    target.rc_list = null;
  }
}
