/*
 * Binds the order screen's back button, pager and tab strip to the activity's fields, looking up
 * each id as a required view and casting it. The pager and the tab strip fill fields whose names
 * differ from their ids. reset sets all three fields back to null.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.widget.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class TravelOrderActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.TravelOrderActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.my_order_pager, "field 'mViewPager'");
    target.mViewPager = (XViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_my_order, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = (SmartTabLayout) view;
  }

  public static void reset(com.velsalio.korean.activity.TravelOrderActivity target) {
    target.img_back = null;
    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
