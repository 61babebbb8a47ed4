/*
 * Shows one concert's detail, looked up by the "id" extra. getBundleExtras stores the id,
 * initViews sets the layout, and initEvents wires the buttons and then issues the first request.
 * RequestTravelSingData posts the id to Urls.TRAVEL_GETSING, parses the reply into dataBean and
 * fills in the header image, name, time, address and price; pull-to-refresh repeats the same
 * request. dataBean is the state the screen shares: the confirm button reads its mark to open
 * travel customization with type 3, or sends the user to log in first when no API user id is
 * stored.
 */
package com.velsalio.korean.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelSpotSingDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.util.UmengUtils;
import com.velsalio.korean.util.Utils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 演唱会详情：按 "id" 从 Urls.TRAVEL_GETSING 取数据，下拉刷新重发同一请求；定制进入行程定制（类型 3 演唱最前线）。
 */
public class TravelSingDetailActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.img_hsare)
    ImageView img_hsare;
    @InjectView(R.id.dv_img_head)
    SimpleDraweeView dv_img_head;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    @InjectView(R.id.rl_phone)
    RelativeLayout rl_phone;
    /**
     * Set once in getBundleExtras and reused unchanged by every request, refreshes included;
     * getString gives null when the extra has no "id" key.
     */
    String id;

    /**
     * Last successfully parsed reply. It stays null until a response parses, and the confirm
     * button does nothing while it or its mark is null.
     */
    TravelSpotSingDataBean dataBean;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_travel_sing_detail);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        img_hsare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.UmengShare(getInstance());
            }
        });
        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-00000000"));
                startActivity(intent);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked first: a null or empty stored API user id redirects to login
                // whatever state the data is in.
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(getInstance());
                } else if (dataBean != null && dataBean.getMark() != null) {
                    // Passes the concert id and name taken from the reply, not the intent's id,
                    // with 3 as the customization type.
                    Manager.toTravelCustomActivity(getInstance(), dataBean.getMark().getId(), dataBean.getMark().getName(), 3);
                }
            }
        });
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RequestTravelSingData();
            }
        });
        // The first load runs here, after the refresh listener is set. The swipe indicator was
        // never turned on for it, so no "refresh done" toast follows.
        RequestTravelSingData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        id = extras.getString("id");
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

    public void RequestTravelSingData() {
        RequestParams params = new RequestParams();
        // The id travels as a query-string parameter even though the method is POST.
        params.addQueryStringParameter("id", id);
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Urls.TRAVEL_GETSING, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // A malformed body is swallowed, and dataBean then keeps whatever an earlier
                    // response set.
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelSpotSingDataBean.class);
                } catch (Exception e) {
                }
                // The views change only when result is "1"; any other result leaves the previous
                // contents on screen.
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    TravelSpotSingDataBean.MarkEntity mark = dataBean.getMark();
                    dv_img_head.setImageURI(Utils.getImageUri(mark.getImage()));
                    tv_name.setText(mark.getName());
                    tv_time.setText("演出时间：" + mark.getOpentime());
                    tv_address.setText("地址：" + mark.getAddress());
                    // The labels are prefixed here and the server values are shown as they arrive,
                    // for example a saleprice of "680" appears as 票价：¥680.
                    tv_price.setText("票价：¥" + mark.getSaleprice());
                }
                // Only a user pull leaves the indicator on, so only a pull ends with the toast.
                if (swipe_container.isRefreshing()) {
                    // The toast is posted 500 ms ahead while the indicator is cleared right away,
                    // so the spinner stops before the message appears.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            CommonUtils.showToast("刷新完成");
                        }
                    }, 500);
                    swipe_container.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure the library's message is shown and the spinner is stopped; dataBean
                // and the views keep their previous state.
                CommonUtils.showToast(msg);
                swipe_container.setRefreshing(false);
            }
        });
    }
}
