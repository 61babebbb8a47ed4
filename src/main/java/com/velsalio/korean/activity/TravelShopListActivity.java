/*
 * Shows a paged list of shops with pull-to-refresh and load-more. initEvents sets up the
 * XRecyclerView with an empty adapter and a loading listener, then asks for the first page.
 * RequestData posts pagenum, and on a reply whose result is "1" it updates hasNext and hands the
 * list to the adapter. A load-more adds the page to the list, while a refresh or first load goes
 * through addAll. Each path ends the spinner it started, through loadMoreComplete, refreshComplete
 * or loadFailed, which also undoes the page step of a failed load-more.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.TravelShopListAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelShopListDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.xc.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class TravelShopListActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.rc_list)
    XRecyclerView rc_list;

    /**
     * Whether the server reported another page; false until the first good reply, so a load-more
     * before then only calls noMoreLoading.
     */
    private boolean hasNext = false;
    /**
     * Page number sent with each request, starting at 1; a refresh resets it and a load-more
     * advances it.
     */
    int pagenum = 1;
    TravelShopListAdapter adapter;

    /**
     * Last reply parsed, overwritten by each request and set to null when parsing throws.
     */
    TravelShopListDataBean dataBean;

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_travel_shop_list);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rc_list.setLayoutManager(linearLayoutManager);
        rc_list.setRefreshProgressStyle(22);
        rc_list.setLoadingMoreProgressStyle(7);
        // The adapter starts empty and is filled only by the replies of RequestData.
        adapter = new TravelShopListAdapter(BaseActivity.getInstance(), new ArrayList<TravelShopListDataBean.ListEntity>());
        rc_list.setAdapter(adapter);
        rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh is sent 1000 ms after the pull, and only then is pagenum reset to 1.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pagenum = 1;
                        RequestData(false);

                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // No request is sent while hasNext is false; the list is told instead that there
                // is nothing more to load.
                if (hasNext) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // The page is advanced before the request is sent and is rolled back
                            // if the request fails.
                            pagenum++;
                            RequestData(true);

                        }
                    }, 1000);
                } else {
                    rc_list.noMoreLoading();
                }
            }
        });
        // First load, sent as a refresh so the refresh spinner is ended when it returns.
        RequestData(false);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void onEventMainThread(EventBean eventBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    /**
     * loadMore chooses how the reply is merged and which spinner is ended; it is final because the
     * callback reads it after this method returns.
     */
    public void RequestData(final boolean loadMore) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_SHOPS, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelShopListDataBean.class);
                } catch (Exception e) {
                    dataBean = null;
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    // Any value other than "N" counts as another page, including one the server
                    // did not mean as "Y"; getHasnext must not be null.
                    if (dataBean.getHasnext().equals("N")) {
                        hasNext = false;
                    } else {
                        hasNext = true;
                    }
                    if (loadMore) {
                        adapter.addMoreAll(dataBean.getList());
                        rc_list.loadMoreComplete();
                    } else {
                        adapter.addAll(dataBean.getList());
                        rc_list.refreshComplete();
                    }

                } else {
                    // A reply that did not parse, or whose result is not "1", is handled like a
                    // network failure but without a toast.
                    loadFailed(loadMore);
                }
            }


            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
                loadFailed(loadMore);
            }
        });
    }

    /**
     * Ends a refresh or load-more that brought no page; a load-more gives back the page it asked
     * for.
     */
    private void loadFailed(boolean loadMore) {
        // For example, if a load-more moved pagenum from 2 to 3 and then failed, it drops back to
        // 2, so the next load-more asks for page 3 again.
        if (loadMore) {
            pagenum--;
            rc_list.loadMoreComplete();
        } else {
            rc_list.refreshComplete();
        }
    }
}
