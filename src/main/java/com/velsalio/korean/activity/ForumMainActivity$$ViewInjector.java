/*
 * Binds the forum screen's three icons, pager, progress bar and tab strip to the activity's
 * fields, and clears them again in reset.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.widget.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ForumMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.ForumMainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_post, "field 'img_post'");
    target.img_post = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_search, "field 'img_search'");
    target.img_search = (ImageView) view;
    // Here the field names differ from the ids: my_order_pager fills mViewPager and tab_my_order
    // fills mSmartTabLayout. The quoted name only appears in the error findRequiredView throws
    // when the id is missing.
    view = finder.findRequiredView(source, R.id.my_order_pager, "field 'mViewPager'");
    target.mViewPager = (XViewPager) view;
    view = finder.findRequiredView(source, R.id.pro, "field 'pro'");
    target.pro = (ProgressBar) view;
    view = finder.findRequiredView(source, R.id.tab_my_order, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = (SmartTabLayout) view;
  }

  /**
   * Nulls all six fields so the activity no longer refers to the bound views.
   */
  public static void reset(com.velsalio.korean.activity.ForumMainActivity target) {
    target.img_back = null;
    target.img_post = null;
    target.img_search = null;
    target.mViewPager = null;
    target.pro = null;
    target.mSmartTabLayout = null;
  }
}
