/*
 * Shows one shop's details, fetched from the server by the id handed in through the extras.
 * getBundleExtras stores id, initViews sets the layout, and initEvents wires the share, call,
 * confirm, back and pull-to-refresh handlers and then sends the first request.
 * RequestTravelShopData posts id, parses the JSON reply into dataBean and, when the result is "1",
 * fills the texts, the head image and the picture list. The confirm button reads the same
 * dataBean, so it only acts once a reply with a mark has been parsed.
 */
package com.velsalio.korean.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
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
import com.velsalio.korean.adapter.TravelSpotDetailPicsAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelShopDetailDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.util.UmengUtils;
import com.velsalio.korean.util.Utils;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class TravelShopDetailActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.img_hsare)
    ImageView img_hsare;
    @InjectView(R.id.dv_img_head)
    SimpleDraweeView dv_img_head;

    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_address)
    TextView tv_address;
    @InjectView(R.id.tv_description)
    TextView tv_description;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.rc_pics_list)
    RecyclerView rc_pics_list;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    @InjectView(R.id.rl_phone)
    RelativeLayout rl_phone;
    /**
     * Shop id from the "id" extra, sent as the only request parameter; a null extra sends no
     * usable id.
     */
    String id;

    /**
     * Last reply parsed into TravelShopDetailDataBean; null until one parses, and shared by the
     * request callback and the confirm button.
     */
    TravelShopDetailDataBean dataBean;

    @Override
    protected void initViews() {
        this.setContentView(R.layout.activity_travel_shop_detail);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        img_hsare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.UmengShare(BaseActivity.getInstance());
            }
        });

        rl_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_CALL dials at once instead of opening the dialer, which needs the
                // CALL_PHONE permission; without it startActivity throws a SecurityException.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "000-0000-0000"));

                startActivity(intent);
            }
        });


        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user id the user is sent to log in first; otherwise the mark's id
                // and name go to the custom travel screen with the value 2.
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(BaseActivity.getInstance());
                } else {
                    // Until a reply with a mark has arrived, a logged-in tap does nothing.
                    if (dataBean != null && dataBean.getMark() != null)
                        Manager.toTravelCustomActivity(BaseActivity.getInstance(), dataBean.getMark().getId(), dataBean.getMark().getName(), 2);
                }
            }
        });

        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh sends the same request again for the same id.
                RequestTravelShopData();
            }
        });

        // First load happens as soon as the handlers are wired.
        RequestTravelShopData();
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

    public void RequestTravelShopData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("id", id);
        HttpUtils http = new HttpUtils();
        // The id goes as a query string parameter even though the method is POST.
        http.send(HttpRequest.HttpMethod.POST, Urls.TRAVEL_GETSHOP, params, new RequestCallBack<String>() {

            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                try {
                    // If parsing throws, the exception is ignored and dataBean keeps whatever it
                    // held before.
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelShopDetailDataBean.class);
                } catch (Exception e) {

                }
                Log.i("dhb", responseInfo.result);
                // A reply counts only when its result equals "1"; getResult must not be null or
                // this check throws.
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    dv_img_head.setImageURI(Utils.getImageUri(dataBean.getMark().getImage()));
                    tv_description.setText(dataBean.getMark().getDescription());
                    tv_name.setText(dataBean.getMark().getName());
                    tv_address.setText("地址：" + dataBean.getMark().getAddress());
                    tv_time.setText("开放时间：" + dataBean.getMark().getOpentime());
                    tv_price.setText("人均：¥" + dataBean.getMark().getSaleprice() + "/人");
                    ArrayList<String> data = new ArrayList<String>();
                    // The pics string holds image entries joined by ';'; "a.jpg;b.jpg" gives two
                    // entries, and "a.jpg;" gives one, since split drops trailing empty strings.
                    for (int i = 0; i < dataBean.getMark().getPics().split(";").length; i++) {
                        data.add(dataBean.getMark().getPics().split(";")[i]);
                    }
                    // A new layout manager and adapter are set on every successful reply, so a
                    // refresh replaces the picture list instead of adding to it.
                    FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
                    linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                    rc_pics_list.setLayoutManager(linearLayoutManager);
                    TravelSpotDetailPicsAdapter adapter = new TravelSpotDetailPicsAdapter(BaseActivity.getInstance(), data);
                    rc_pics_list.setAdapter(adapter);
                }

                // Only a pull-to-refresh shows the completion toast, 500 ms later, while the
                // spinner is stopped right away.
                if (swipe_container.isRefreshing()) {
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
                // On a network failure the server's message is shown and the spinner is stopped
                // whether or not it was running.
                CommonUtils.showToast(msg);
                swipe_container.setRefreshing(false);
            }
        });
    }

}
