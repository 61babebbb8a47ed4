/*
 * Shows the forum as tabbed pages built from a board list fetched from the server. initEvents
 * wires the icons and starts the board request. Only a parsed reply with result "1" reaches init,
 * which builds the pager with a leading ForumMainFragment page followed by one ForumClassFragment
 * page per board. init then binds the tab strip to the pager and hides the progress bar. Until
 * then, or if the request fails, the pager has no adapter and the bar stays shown.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.ForumSearchBoardsDataBean;
import com.velsalio.korean.fragment.ForumClassFragment;
import com.velsalio.korean.fragment.ForumMainFragment;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.widget.XViewPager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.ArrayList;
import java.util.List;

public class ForumMainActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.img_post)
    ImageView img_post;
    @InjectView(R.id.img_search)
    ImageView img_search;
    @InjectView(R.id.my_order_pager)
    XViewPager mViewPager;
    @InjectView(R.id.tab_my_order)
    SmartTabLayout mSmartTabLayout;
    @InjectView(R.id.pro)
    ProgressBar pro;
    /**
     * Holds the last parsed board reply. It is null at first and keeps its old value when parsing
     * throws.
     */
    ForumSearchBoardsDataBean dataBean;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_forum_main);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        img_post.setOnClickListener(this);
        // Search has its own listener, so onClick below only handles back and post.
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toSearchTopicsActivity(getInstance());
            }
        });
        // The tabs are built later from the reply, not here.
        RequestsData();
    }

    /**
     * Builds list.size() + 1 pages. Three boards give four tabs: index 0 gets every board's
     * picture URL under "imgs", and indexes 1 to 3 each get one board's picture as "imgurl" and
     * its id as "id".
     */
    private void init(List<ForumSearchBoardsDataBean.ListEntity> list) {
        ArrayList<String> imgs = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            imgs.add(list.get(i).getPic());
        }
        FragmentPagerItems pages = new FragmentPagerItems(this);
        pages.add(FragmentPagerItem.of("全部", ForumMainFragment.class,
                new Bundler().putStringArrayList("imgs", imgs).get()));
        for (int i = 0; i < list.size(); i++) {
            // Each board's name becomes its tab title.
            pages.add(FragmentPagerItem.of(list.get(i).getName(), ForumClassFragment.class,
                    new Bundler().putString("imgurl", list.get(i).getPic())
                            .putString("id", list.get(i).getId()).get()));
            Log.i("dhb", list.get(i).getId());
        }

        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        mViewPager.setAdapter(adapter);

        // The tab strip reads its titles from the pager's adapter, so the adapter is set first.
        mSmartTabLayout.setViewPager(mViewPager);
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        pro.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void onEventMainThread(EventBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_post:
                Manager.toForumPostActivity(getInstance());
                break;
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * Posts with no parameters; the whole board list comes back in one reply.
     */
    public void RequestsData() {
        RequestParams params = new RequestParams();
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.FORUM_SEARCH_BOARD, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        try {
                            // A parse error is swallowed, so a bad body is only logged below, and
                            // the null check decides whether anything happens.
                            dataBean = JsonUtils.fromJson(responseInfo.result, ForumSearchBoardsDataBean.class);
                        } catch (Exception e) {
                        }
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null) {
                            if (dataBean.getResult().equals("1")) {
                                init(dataBean.getList());
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Only the library's message is shown; no tabs are built and the progress
                        // bar stays visible.
                        CommonUtils.showToast(msg);
                    }
                });
    }
}
