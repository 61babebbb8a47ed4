/*
 * Shows five tabbed pages of WeddingOrderFragment, each given an "orderstate" argument. initEvents
 * builds the page list and wraps it in a fragment pager adapter on the support fragment manager.
 * It then ties the tab strip to the pager. The back icon closes the screen.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.ForumSearchBoardsDataBean;
import com.velsalio.korean.fragment.WeddingOrderFragment;
import com.velsalio.korean.widget.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class WeddingOrderActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.my_order_pager)
	XViewPager mViewPager;
	@InjectView(R.id.tab_my_order)
	SmartTabLayout mSmartTabLayout;
	ForumSearchBoardsDataBean dataBean;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_hun_lv_order);
	}

	@Override
	protected void initEvents() {
		img_back.setOnClickListener(this);
		FragmentPagerItems pages = new FragmentPagerItems(this);
		// Each tab title maps to a state string: the first tab passes an empty string and the
		// others pass "0", "1", "2" and "4".
		pages.add(FragmentPagerItem.of("全部", WeddingOrderFragment.class, new Bundler().putString("orderstate", "").get()));
		pages.add(FragmentPagerItem.of("待确认", WeddingOrderFragment.class, new Bundler().putString("orderstate", "0").get()));
		pages.add(FragmentPagerItem.of("待付款", WeddingOrderFragment.class, new Bundler().putString("orderstate", "1").get()));
		pages.add(FragmentPagerItem.of("已付款", WeddingOrderFragment.class, new Bundler().putString("orderstate", "2").get()));
		pages.add(FragmentPagerItem.of("已完成", WeddingOrderFragment.class, new Bundler().putString("orderstate", "4").get()));

		FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
				getSupportFragmentManager(), pages);
		// A limit of 5 covers all five pages, because the farthest page is only 4 away from any
		// tab. Every fragment therefore stays created while swiping instead of being rebuilt.
		mViewPager.setOffscreenPageLimit(5);
		mViewPager.setAdapter(adapter);
		// Called after setAdapter because the tab strip builds its tabs from the pager's adapter
		// and titles.
		mSmartTabLayout.setViewPager(mViewPager);

	}

	@Override
	protected void getBundleExtras(Bundle bundle) {

	}

	@Override
	public void onEventMainThread(EventBean event) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_back:
				finish();
				break;
		}
	}
}
