/*
 * Shows a three-column grid of wedding subcategories for one parent id, with pull-to-refresh. The
 * parent id comes from the launch extras into bigid. Every request sends it as a query parameter
 * to the same endpoint: the first from initEvents and later ones from the refresh gesture. On a
 * result code of "1" the parsed rows go to the adapter, and whatever the outcome, the callback
 * stops the refresh spinner.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.HunLvClassAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.GetWeddingClassDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.view.FullyGridLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class WeddingClassActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.rc_list)
    RecyclerView rc_list;

    @InjectView(R.id.img_back)
    ImageView img_back;

    HunLvClassAdapter adapter;

    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;

    /**
     * Starts as an empty string and is replaced in getBundleExtras, where Bundle.getString yields
     * null if the "bigid" key is absent.
     */
    private String bigid = "";

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_hun_lv_class);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);

        // Three items per row, so 7 items fill three rows, the last holding one item.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
        rc_list.setLayoutManager(gridLayoutManager);
        // Empty until the first request succeeds.
        adapter = new HunLvClassAdapter(BaseActivity.getInstance(),new ArrayList());
        rc_list.setAdapter(adapter);
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RequestrHunLvData();
            }
        });
        // This is the first load, and the spinner is not showing, so its success path shows no
        // "refresh done" toast.
        RequestrHunLvData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        bigid = extras.getString("bigid");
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

    public void RequestrHunLvData() {
        RequestParams params = new RequestParams();
        // Sent as a query-string parameter even though the method is POST. The value is whatever
        // bigid holds when the request starts.
        params.addQueryStringParameter("bigid", bigid);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.GET_WEDDINGSSUB,
                params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current,
                                          boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        GetWeddingClassDataBean dataBean;
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, GetWeddingClassDataBean.class);
                        } catch (Exception e) {
                            // A parse exception reuses the failure path with a null error, which
                            // onFailure ignores, and returns before the log line.
                            onFailure(null, e.getMessage());
                            return;
                        }
                        Log.i("trace", responseInfo.result);
                        // A result other than "1" leaves the grid as it was and shows nothing.
                        if (dataBean.getResult().equals("1")) {
                            adapter.addAll(dataBean.getList());
                            // Read before setRefreshing(false) below. Only a gesture-driven load
                            // still has the spinner on here, and its toast is posted 500 ms later.
                            if (swipe_container.isRefreshing()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("刷新完成");
                                    }
                                }, 500);
                            }
                        }
                        // Runs for every parsed response, whatever its result code.
                        swipe_container.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On a network failure or a body that does not parse the spinner is
                        // cleared here too, and the list keeps its earlier rows.
                        CommonUtils.showToast(msg);
                        swipe_container.setRefreshing(false);
                    }
                });
    }

}
