/*
 * Presents travel orders in six tabs over one pager. Each tab is a TravelOrderFragment that
 * receives its own orderstate string in its arguments. initEvents builds the page list, wraps it
 * in a FragmentPagerItemAdapter on the support fragment manager, sets that adapter on the pager
 * and then links the tab strip to the pager. The back button finishes the activity.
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
import com.velsalio.korean.fragment.TravelOrderFragment;
import com.velsalio.korean.widget.XViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

public class TravelOrderActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Declared here but not read or written anywhere in this activity.
     */
    ForumSearchBoardsDataBean dataBean;

    @InjectView(R.id.img_back)
    ImageView img_back;

    @InjectView(R.id.my_order_pager)
    XViewPager mViewPager;

    @InjectView(R.id.tab_my_order)
    SmartTabLayout mSmartTabLayout;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_travel_order);//添加布局
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);


        // Tabs appear in the order they are added, and each fragment reads its state from its
        // arguments under the key "orderstate".
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of("全部", TravelOrderFragment.class, new Bundler().putString("orderstate", "").get()));
        pages.add(FragmentPagerItem.of("定制中", TravelOrderFragment.class, new Bundler().putString("orderstate", "0").get()));
        pages.add(FragmentPagerItem.of("待付款", TravelOrderFragment.class, new Bundler().putString("orderstate", "1").get()));
        pages.add(FragmentPagerItem.of("待确认", TravelOrderFragment.class, new Bundler().putString("orderstate", "2").get()));
        pages.add(FragmentPagerItem.of("待评价", TravelOrderFragment.class, new Bundler().putString("orderstate", "3").get()));
        pages.add(FragmentPagerItem.of("已完成", TravelOrderFragment.class, new Bundler().putString("orderstate", "7").get()));

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), pages);

        // The limit counts pages on each side of the current one. From page 0 with a limit of 6,
        // pages 1 to 5 all fall inside it, so all six fragments are kept alive and none is
        // destroyed on swiping.
        mViewPager.setOffscreenPageLimit(6);

        mViewPager.setAdapter(adapter);
        // The tab strip builds its tabs from the pager's adapter, so the adapter has to be set
        // first.
        mSmartTabLayout.setViewPager(mViewPager);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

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
