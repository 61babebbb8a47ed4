/*
 * Shows the entries for one id, read from the launch extras, as a single vertical list. initEvents
 * wires the back icon, attaches an empty adapter and fires one POST carrying that id. When the
 * parsed result code is "1", the returned rows go to the adapter. There is no refresh gesture, so
 * nothing here reloads after a failure.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.WeddingDayDetailAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.WeddingDayDetailDataBean;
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

public class WeddingDayDetailActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.rc_day_one)
    RecyclerView rc_day_one;

    /**
     * Set in getBundleExtras and read when the request is built. Bundle.getString gives null for a
     * missing "id" key.
     */
    String id;
    @InjectView(R.id.img_back)
    ImageView img_back;
    WeddingDayDetailAdapter adapter2;
    /**
     * Filled by the one load; a body that does not parse leaves it as it was.
     */
    WeddingDayDetailDataBean dataBean;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_wedding_day_detail);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_day_one.setLayoutManager(linearLayoutManager);
        adapter2 = new WeddingDayDetailAdapter(BaseActivity.getInstance(), new ArrayList());
        // The adapter starts empty, and only a successful load adds rows.
        rc_day_one.setAdapter(adapter2);

        // Single load, which depends on id having been read from the extras before initEvents
        // runs.
        RequestGetDaysData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
    }

    @Override
    public void onEventMainThread(EventBean event) {
    }

    /**
     * Builds a fresh HttpUtils per call and updates the list from the callback. The trace log runs
     * only for bodies that parse.
     */
    public void RequestGetDaysData() {
        RequestParams params = new RequestParams();
        // Passed as a query-string parameter on a POST.
        params.addQueryStringParameter("id", id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.GET_DAYS,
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
                        // A body that does not parse is shown as a failure and the list stays
                        // empty.
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, WeddingDayDetailDataBean.class);
                        } catch (Exception e) {
                            // Reuses the failure path with a null error, which onFailure does not
                            // read, so the parser's message becomes the toast.
                            onFailure(null, e.getMessage());
                            return;
                        }
                        Log.i("trace", responseInfo.result);
                        // The null check covers a parse that returns no object.
                        if (dataBean != null && dataBean.getResult().equals("1")) {
                            adapter2.addAll(dataBean.getList());
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Network failures and bodies that do not parse reach here. A result
                        // other than "1" produces no message.
                        CommonUtils.showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, so it is the one case handled.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
