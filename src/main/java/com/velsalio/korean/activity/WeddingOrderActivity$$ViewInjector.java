/*
 * Binds the back icon, the pager and the tab strip of WeddingOrderActivity into its fields, and
 * reset nulls them again.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;
import com.velsalio.korean.widget.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class WeddingOrderActivity$$ViewInjector {
	/**
	 * If the layout lacks an id, findRequiredView fails with the quoted field name. A view of a
	 * different widget type fails at its cast.
	 */
	public static void inject(ButterKnife.Finder finder, final WeddingOrderActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
		target.img_back = (ImageView) view;
		view = finder.findRequiredView(source, R.id.my_order_pager, "field 'mViewPager'");
		target.mViewPager = (XViewPager) view;
		view = finder.findRequiredView(source, R.id.tab_my_order, "field 'mSmartTabLayout'");
		target.mSmartTabLayout = (SmartTabLayout) view;
	}

	public static void reset(WeddingOrderActivity target) {
		target.img_back = null;
		target.mViewPager = null;
		target.mSmartTabLayout = null;
	}
}
