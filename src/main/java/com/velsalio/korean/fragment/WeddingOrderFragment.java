/*
 * Lists the stored user's wedding orders for one order state, page by page, in a pull-to-refresh
 * list. Gestures, setup and visibility changes call RequestrData, which posts pagenum, the
 * orderstate argument and the user id from preferences, then hands the parsed list to the adapter.
 * A refresh request always restarts at page 1. A load-more raises pagenum only while the last
 * page's pagestate was not "N". A body that cannot be parsed goes through the same onFailure
 * handling as a failed request, so a failed load-more still steps pagenum back.
 */
package com.velsalio.korean.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.WeddingOrderAdapter;
import com.velsalio.korean.bean.WeddingOrderDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.xc.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class WeddingOrderFragment extends BaseFragment {
    @InjectView(R.id.rc_list)
    XRecyclerView rc_list;

    /**
     * Set from the pagestate field of each parsed page. It starts false, so load-more is refused
     * until a page reports more.
     */
    private boolean hasNext = false;
    /**
     * The 1-based page sent with the next request. RequestrData(false) resets it to 1, and a
     * failed load-more lowers it.
     */
    int pagenum = 1;
    WeddingOrderAdapter adapter;
    private boolean isInALL = false;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_forum_main;
    }

    @Override
    protected void initViewsAndEvents() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_list.setLayoutManager(linearLayoutManager);
        rc_list.setRefreshProgressStyle(22);
        rc_list.setLoadingMoreProgressStyle(7);
        rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pagenum = 1;
                        RequestrData(false);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                // When no further page is known, the list is told there is nothing more to load
                // and no request is sent.
                if (hasNext) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            pagenum++;
                            RequestrData(true);
                        }
                    }, 1000);
                } else {
                    rc_list.noMoreLoading();
                }

            }
        });
        // The third adapter argument is true exactly when orderstate is the empty string. The
        // orderstate argument must be present, because equals is called on it.
        adapter = new WeddingOrderAdapter(BaseActivity.getInstance(), new ArrayList<>(), getArguments().getString("orderstate").equals(""));
        rc_list.setAdapter(adapter);
        RequestrData(false);
    }


    @Override
    protected void onFirstUserVisible() {
        // Each time the fragment becomes visible, page 1 is requested again through the refresh
        // path.
        RequestrData(false);
    }

    @Override
    protected void onUserVisible() {
        RequestrData(false);
    }

    @Override
    protected void onUserInvisible() {

    }

    WeddingOrderDataBean dataBean;

    public void RequestrData(final boolean flag) {
        // Every refresh request goes back to page 1. For example, after load-more has reached page
        // 4, a pull-to-refresh or onUserVisible sends pagenum 1.
        if (!flag) {
            pagenum = 1;
        }
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        params.addQueryStringParameter("orderstate", getArguments().getString("orderstate"));
        // The user id comes from the stored preferences, not from the fragment arguments.
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.WEDDING_ORDERS, params,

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
                            dataBean = JsonUtils.fromJson(responseInfo.result, WeddingOrderDataBean.class);
                        } catch (Exception e) {
                            // A body that does not parse fails like the request, so the previous
                            // page is not applied again.
                            onFailure(null, e.getMessage());
                            // Returning here skips the log line and the page handling, because
                            // onFailure has already ended the indicator.
                            return;
                        }
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null) {
                            // A pagestate of "N" sets hasNext to false, and every other value sets
                            // it to true.
                            if (dataBean.getPagestate().equals("N")) {
                                hasNext = false;
                            } else {
                                hasNext = true;
                            }
                            if (flag) {
                                adapter.addMoreAll(dataBean.getList());
                                rc_list.loadMoreComplete();
                            } else {
                                adapter.addAll(dataBean.getList());
                                rc_list.refreshComplete();
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // When called from the parse branch, msg is the exception's message and
                        // error is null.
                        CommonUtils.showToast(msg);
                        // The list can be pulled or scrolled again; a failed load-more asks for
                        // the same page next time.
                        if (flag) {
                            // For example, a load-more from page 2 raised pagenum to 3. If it
                            // fails, pagenum returns to 2, so the next scroll asks for page 3
                            // again.
                            pagenum--;
                            rc_list.loadMoreComplete();
                        } else {
                            rc_list.refreshComplete();
                        }
                    }
                });

    }

}
