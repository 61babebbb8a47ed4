/*
 * Shows the agenda entries of one travel order in a vertical list. getBundleExtras stores the
 * order id. initEvents wires the back button, attaches an empty adapter to the list, and then
 * sends one POST to the agenda endpoint with that id. The callback parses the body into a data
 * bean and hands its agenda entries to the adapter when the result field is "1". Parse errors and
 * network failures are only shown as toasts.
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
import com.velsalio.korean.adapter.LogisticsDetailAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelLogistiscDataBean;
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

public class TravelLogisticsDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Created with an empty list in initEvents and given entries only by the success callback of
     * RequestsData.
     */
    LogisticsDetailAdapter adapter2;
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.rc_logistics)
    RecyclerView rc_logistics;

    /**
     * A field rather than a local, so each response's outcome is read through whatever was last
     * parsed successfully.
     */
    TravelLogistiscDataBean dataBean;

    /**
     * Read from the launching bundle under the key "orderid" and sent as the only parameter of the
     * agenda request.
     */
    String orderid;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_travel_logistics_detail);//添加布局
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);

        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rc_logistics.setLayoutManager(linearLayoutManager2);
        adapter2 = new LogisticsDetailAdapter(BaseActivity.getInstance(), new ArrayList<TravelLogistiscDataBean.AgendasEntity>());
        rc_logistics.setAdapter(adapter2);

        // Called after the adapter is attached, so the callback always finds adapter2 set when it
        // hands over entries.
        RequestsData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        orderid= extras.getString("orderid");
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


    public void RequestsData() {
        RequestParams params = new RequestParams();
        // The order id travels as a query-string parameter even though the request is sent as a
        // POST.
        params.addQueryStringParameter("orderid", orderid);


        HttpUtils http = new HttpUtils();
        // A new HttpUtils is made per call, and the callback runs after this method has already
        // returned.
        http.send(HttpRequest.HttpMethod.POST, Urls.TRAVEL_AGENDA, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A parse failure is shown and dataBean keeps its previous value, null on the
                // first load; only a result of "1" fills the list.
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelLogistiscDataBean.class);
                } catch (Exception e) {
                    CommonUtils.showToast(e.getMessage());
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    adapter2.addAll(dataBean.getAgendas());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // A network failure only shows the message, and the list keeps whatever it held
                // before.
                CommonUtils.showToast(msg);
            }
        });

    }
}
