/*
 * Shows a vertical, pull-to-refresh list of wedding entries fetched from one server endpoint.
 * initEvents wires the back icon and builds the list and its adapter. It then hooks the refresh
 * gesture to RequestrHunLvData and fires that same request once for the first load. The request's
 * callback parses the body and hands the rows to the adapter only when the result code is "1". On
 * success or failure alike, the callback stops the refresh spinner.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.HunLvAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.GetWeddingDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class WeddingActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.rc_list)
    RecyclerView rc_list;

    @InjectView(R.id.img_back)
    ImageView img_back;

    HunLvAdapter adapter;

    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_hun_lv);
    }

    @Override
    protected void initEvents() {
        // Uses the injected views, so the layout set in initViews must already be bound to these
        // fields; an unbound field here throws a NullPointerException.
        img_back.setOnClickListener(this);
        FullyLinearLayoutManager linearLayoutManager4 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager4.setOrientation(LinearLayoutManager.VERTICAL);
        rc_list.setLayoutManager(linearLayoutManager4);
        // The adapter starts with an empty list, and rows appear only once a request succeeds.
        adapter = new HunLvAdapter(BaseActivity.getInstance(), new ArrayList());
        rc_list.setAdapter(adapter);
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RequestrHunLvData();
            }
        });
        // The first load runs without the gesture, so the spinner is not showing and the "refresh
        // done" toast is skipped for it.
        RequestrHunLvData();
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
            default:
                break;
        }
    }

    public void RequestrHunLvData() {
        RequestParams params = new RequestParams();
        HttpUtils http = new HttpUtils();
        // POSTs with no parameters. A new HttpUtils is built for each call, and the callback below
        // updates the views directly.
        http.send(HttpRequest.HttpMethod.POST,
                Urls.GET_WEDDINGS,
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
                        GetWeddingDataBean dataBean;
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, GetWeddingDataBean.class);
                        } catch (Exception e) {
                            // Routes a parse error through the same failure path with a null
                            // error, which onFailure never reads.
                            onFailure(null, e.getMessage());
                            return;
                        }
                        Log.i("trace", responseInfo.result);
                        // Any result other than "1" adds nothing and shows no message, but the
                        // spinner is still cleared below.
                        if (dataBean.getResult().equals("1")) {
                            adapter.addAll(dataBean.getList());
                            // This check runs before the spinner is cleared at the end, so moving
                            // setRefreshing(false) above it would suppress the toast. It is true
                            // only when the load came from a pull gesture, and then the toast
                            // appears 500 ms later.
                            if (swipe_container.isRefreshing()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("刷新完成");
                                    }
                                }, 500);
                            }
                        }
                        swipe_container.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Shows the library's (or, for a body that does not parse, the parser's)
                        // message as it is and leaves the current list untouched.
                        CommonUtils.showToast(msg);
                        swipe_container.setRefreshing(false);
                    }
                });
    }


}
