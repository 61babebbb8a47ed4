/*
 * Shows one poster's profile header and two tabs of that poster's posts. getBundleExtras reads the
 * id, name and head picture path from the launching intent. initEvents then fills the header and
 * builds two fragment pages, one PosterNewFragment and one PosterHotFragment. Each page gets the
 * same "id" argument, and the tab strip is wired to the pager.
 */
package com.velsalio.korean.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.fragment.PosterHotFragment;
import com.velsalio.korean.fragment.PosterNewFragment;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.widget.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class PosterMainActivity extends BaseActivity implements View.OnClickListener {
	
	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.dv_img_head)
	SimpleDraweeView dv_img_head;
	@InjectView(R.id.tv_name)
	TextView tv_name;
	@InjectView(R.id.tab_my_order)
	SmartTabLayout mSmartTabLayout;
	@InjectView(R.id.my_order_pager)
	XViewPager mViewPager;
	
	/** 用户id */
	String id;
	/** 用户昵称 */
	String name;
	/** 用户头像地址 */
	String head;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_poster_main);
	}

	@Override
	protected void initEvents() {
        img_back.setOnClickListener(this);
        
        tv_name.setText(name);
        // head holds a path relative to the API host, so the host is prefixed to form the image
        // URI.
        dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST+head));
        
		FragmentPagerItems pages = new FragmentPagerItems(this);
		pages.add(FragmentPagerItem.of("最新帖子", PosterNewFragment.class,new Bundler().putString("id", id).get()));
		pages.add(FragmentPagerItem.of("最热帖子", PosterHotFragment.class,new Bundler().putString("id", id).get()));
		FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
		mViewPager.setAdapter(adapter);
		// A limit of 2 covers both pages, so switching tabs does not rebuild the other fragment.
		mViewPager.setOffscreenPageLimit(2);
		// Called after the adapter is set, so the tab strip can read the two page titles from it.
		mSmartTabLayout.setViewPager(mViewPager);
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		// A missing key yields null, which then reaches the header views and the fragments' "id"
		// argument.
		id = extras.getString("id");
		name = extras.getString("name");
		head = extras.getString("head");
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
            default:
                break;
        }		
	}

	
}
