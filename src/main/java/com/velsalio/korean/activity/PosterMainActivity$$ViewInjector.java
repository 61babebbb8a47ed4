/*
 * Binds the five views of PosterMainActivity by resource id. The pager field is taken from
 * my_order_pager and the tab strip from tab_my_order, so field names and ids differ for those two.
 * reset clears all five fields.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;
import com.velsalio.korean.widget.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class PosterMainActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PosterMainActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.my_order_pager, "field 'mViewPager'");
    target.mViewPager = (XViewPager) view;
    view = finder.findRequiredView(source, R.id.tab_my_order, "field 'mSmartTabLayout'");
    target.mSmartTabLayout = (SmartTabLayout) view;
  }

  public static void reset(PosterMainActivity target) {
    target.img_back = null;
    target.dv_img_head = null;
    target.tv_name = null;
    target.mViewPager = null;
    target.mSmartTabLayout = null;
  }
}
