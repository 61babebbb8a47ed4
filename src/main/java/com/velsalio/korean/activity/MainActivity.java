/*
 * Main screen with a three-tab bar. initViews builds one MainFragment, one MyFragment and one
 * MoreFragment and shows the first. initEvents maps taps on the tab layout to a fragment switch
 * and a restyle of the tab labels and icons. mContentFrag holds whichever fragment is visible, and
 * switchFragment keeps it current. Fragments are hidden and shown rather than replaced, so each
 * keeps its state once added.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.fragment.MainFragment;
import com.velsalio.korean.fragment.MoreFragment;
import com.velsalio.korean.fragment.MyFragment;
import com.velsalio.korean.util.ViewUtil;
import com.velsalio.korean.widget.TabLayout;

public class MainActivity extends BaseActivity {

	@InjectView(R.id.iv_tab1) ImageView iv_tab1;
	@InjectView(R.id.iv_tab2) ImageView iv_tab2;
	@InjectView(R.id.iv_tab3) ImageView iv_tab3;

	private Fragment mContentFrag;

	private MainFragment mMainFragment;
	private MyFragment mMyFragment;
	private MoreFragment mMoreFragment;

	private TabLayout mTabLayout;

	/** 标题层颜色， 0：选中，1：未选中 */
	private int[] mTvColors = { 0xFF2FB9C3, 0xFF333333 };

	// 初始化界面UI
	@Override
	public void initViews() {
		setContentView(R.layout.acti_main);
		mMainFragment = new MainFragment();
		mMyFragment = new MyFragment();
		mMoreFragment = new MoreFragment();
		// mContentFrag must point at this first fragment so the first switch can hide it.
		mContentFrag = mMainFragment;

		getSupportFragmentManager().beginTransaction().add(R.id.layout_frag_conent, mContentFrag).commit();
		mTabLayout = getViewById(R.id.layout_tab);
	}

	// 初始化事件
	@Override
	public void initEvents() {

		// mTabLayout is set in initViews, so this relies on initViews having run first.
		mTabLayout.setOnClickItemListener(new TabLayout.OnClickItemListener() {
			@Override
			public void onClickItemAtPosition(View view, int position) {
				// Positions 0, 1 and 2 pick MainFragment, MyFragment and MoreFragment, and any
				// other position does nothing. Each case gives its own label and icon the selected
				// look and gives the other two the default look.
				switch (position) {
					case 0:
						switchFragment(mContentFrag, mMainFragment);
						setTabTvColor(R.id.tv_tab1, mTvColors[0], R.id.tv_tab2, R.id.tv_tab3, mTvColors[1]);
						iv_tab1.setImageResource(R.drawable.tab_icon_shouye_selected);
						iv_tab2.setImageResource(R.drawable.tab_icon_wode_default);
						iv_tab3.setImageResource(R.drawable.tab_icon_more_default);
						break;
					case 1:
						switchFragment(mContentFrag, mMyFragment);
						setTabTvColor(R.id.tv_tab2, mTvColors[0], R.id.tv_tab1, R.id.tv_tab3, mTvColors[1]);
						iv_tab1.setImageResource(R.drawable.tab_icon_shouye_default);
						iv_tab2.setImageResource(R.drawable.tab_icon_wode_selected);
						iv_tab3.setImageResource(R.drawable.tab_icon_more_default);
						break;
					case 2:
						switchFragment(mContentFrag, mMoreFragment);
						setTabTvColor(R.id.tv_tab3, mTvColors[0], R.id.tv_tab1, R.id.tv_tab2, mTvColors[1]);
						iv_tab1.setImageResource(R.drawable.tab_icon_shouye_default);
						iv_tab2.setImageResource(R.drawable.tab_icon_wode_default);
						iv_tab3.setImageResource(R.drawable.tab_icon_more_selected);
						break;
				}
			}
		});
	}

	@Override
	protected void getBundleExtras(Bundle extras) {

	}

	// set tab's text color
	private void setTabTvColor(int resid1, int color1, int resid2, int resid3, int color2) {
		ViewUtil.setTextColor(getViewById(resid1), color1);
		ViewUtil.setTextColor(getViewById(resid2), color2);
		ViewUtil.setTextColor(getViewById(resid3), color2);
	}

	private void switchFragment(Fragment from, Fragment to) {
		// Tapping the visible tab again changes nothing. Otherwise the old fragment is hidden, and
		// the new one is added on its first visit or just shown after that.
		if (mContentFrag != to) {
			mContentFrag = to;
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			if (!to.isAdded()) {
				transaction.hide(from).add(R.id.layout_frag_conent, to).commit();
			} else {
				transaction.hide(from).show(to).commit();
			}
		}
	}


	@Override
	public void onEventMainThread(EventBean eventBean) {
		eventBean.getEvent();
	}
}
