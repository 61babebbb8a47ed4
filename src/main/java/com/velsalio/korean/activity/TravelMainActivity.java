/*
 * Runs the travel home screen: a shop grid, a spot grid with one featured spot shown above it, and
 * a sing list. Each part is fed by its own POST request. initEvents attaches a layout manager and
 * an empty adapter to each list, wires the back button, the three "more" rows and pull-to-refresh,
 * and then fires all three requests. Each callback parses its body with JsonUtils and appends the
 * entries when the result is "1". The three callbacks share swipe_container, so the order in which
 * they finish decides whether the refresh toast appears.
 */
package com.velsalio.korean.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.TravelShopAdapter;
import com.velsalio.korean.adapter.TravelSingAdapter;
import com.velsalio.korean.adapter.TravelSpotAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelShopDataBean;
import com.velsalio.korean.bean.TravelSingDataBean;
import com.velsalio.korean.bean.TravelSpotDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.view.FullyGridLayoutManager;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class TravelMainActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Backs rc_store and is filled by RequestTravelShopData.
     */
    TravelShopAdapter adapter;
    /**
     * Backs rc_place and receives every spot except the first, which goes to the featured header
     * instead.
     */
    TravelSpotAdapter adapter2;
    /**
     * Backs rc_sing and is filled by RequestTravelSingsData.
     */
    TravelSingAdapter adapter3;
    @InjectView(R.id.img_back)
    ImageView img_back;

    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @InjectView(R.id.rc_place)
    RecyclerView rc_place;
    @InjectView(R.id.rc_store)
    RecyclerView rc_store;

    @InjectView(R.id.rl_place_more)
    RelativeLayout rl_place_more;
    @InjectView(R.id.rl_store_more)
    RelativeLayout rl_store_more;
    @InjectView(R.id.rl_sing_more)
    RelativeLayout rl_sing_more;

    @InjectView(R.id.rc_sing)
    RecyclerView rc_sing;

    @InjectView(R.id.dv_spot_one)
    SimpleDraweeView dv_spot_one;

    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_des)
    TextView tv_des;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_travel_main);//添加布局
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);

        // Two columns for the shop grid; the spot grid below uses the same count.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 2);
        rc_store.setLayoutManager(gridLayoutManager);
        adapter = new TravelShopAdapter(BaseActivity.getInstance(), new ArrayList<TravelShopDataBean.ListEntity>());
        rc_store.setAdapter(adapter);

        FullyGridLayoutManager gridLayoutManager2 = new FullyGridLayoutManager(BaseActivity.getInstance(), 2);
        rc_place.setLayoutManager(gridLayoutManager2);
        adapter2 = new TravelSpotAdapter(BaseActivity.getInstance(), new ArrayList<TravelSpotDataBean.ListEntity>());
        rc_place.setAdapter(adapter2);

        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rc_sing.setLayoutManager(linearLayoutManager2);
        adapter3 = new TravelSingAdapter(BaseActivity.getInstance(), new ArrayList<TravelSingDataBean.ListEntity>());
        rc_sing.setAdapter(adapter3);

        // A pull fires all three requests again, and each one that succeeds passes its new entries
        // to addAll on its adapter.
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {//刷新
                RequestTravelSingsData();
                RequestTravelShopData();
                RequestTravelSpotData();
            }
        });

        // Each "more" row opens the full list screen for its own section through Manager.
        rl_place_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelSpotListActivity(BaseActivity.getInstance());
            }
        });
        rl_store_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelShopListActivity(BaseActivity.getInstance());
            }
        });
        rl_sing_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelSingListActivity(BaseActivity.getInstance());
            }
        });

        // This is the first load, with no refresh started by this code yet, so the callbacks fill
        // the lists and skip the toast branch.
        RequestTravelSingsData();
        RequestTravelShopData();
        RequestTravelSpotData();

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


    public void RequestTravelShopData() {
        RequestParams params = new RequestParams();
        // The flag "1" is sent as a query parameter on the POST; the spot request sends the same
        // flag, and the sing request sends none.
        params.addQueryStringParameter("suggestflag", "1");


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
                // A local variable, so each response is judged on its own, and a parse failure
                // leaves it null instead of reusing an earlier result.
                TravelShopDataBean dataBean = null;
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelShopDataBean.class);
                } catch (Exception e) {
                    CommonUtils.showToast(e.getMessage());
                }
                Log.i("dhb", responseInfo.result);
                // A parse error is shown and leaves dataBean null, so a malformed body or a
                // result other than "1" adds nothing and only stops the spinner.
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    adapter.addAll(dataBean.getList());


                    // All three callbacks test and clear the same spinner, so only the first one
                    // here during a refresh sees it on and shows the toast. A refresh shows the
                    // toast at most once, and not at all if a failing or rejected response cleared
                    // the spinner first.
                    if (swipe_container.isRefreshing()) {
                        // The toast is posted to appear 500 ms later, while the spinner is
                        // switched off at once on the next line.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast("刷新完成");
                            }
                        }, 500L);
                        swipe_container.setRefreshing(false);
                    }

                } else {
                    swipe_container.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // Failure also clears the spinner, so this request never leaves it running after
                // an error.
                CommonUtils.showToast(msg);
                swipe_container.setRefreshing(false);
            }
        });

    }

    public void RequestTravelSpotData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("suggestflag", "1");


        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_SPOTS, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                TravelSpotDataBean dataBean = null;
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelSpotDataBean.class);
                } catch (Exception e) {
                    CommonUtils.showToast(e.getMessage());
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null && dataBean.getResult().equals("1")) {

                    // With an empty list, the header and the spot grid keep what they showed
                    // before, and only the spinner is handled.
                    if (dataBean.getList().size() > 0) {
                        tv_des.setText(dataBean.getList().get(0).getDescription());
                        tv_title.setText(dataBean.getList().get(0).getName());
                        // The entry's image path is joined to Urls.URL_API_HOST by plain string
                        // concatenation before it is parsed into a Uri.
                        dv_spot_one.setImageURI(Uri.parse(Urls.URL_API_HOST + dataBean.getList().get(0).getImage()));
                        // Copied into a final local so the click listener opens the detail screen
                        // for this entry after the list has been changed.
                        final String id = dataBean.getList().get(0).getId();
                        dv_spot_one.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Manager.toTravelSpotDetailActivity(BaseActivity.getInstance(), id);
                            }
                        });

                        // Removing the featured entry before addAll keeps it out of the grid. For
                        // example, with three spots, one becomes the header and two go to
                        // rc_place.
                        dataBean.getList().remove(0);

                        adapter2.addAll(dataBean.getList());
                    }


                    if (swipe_container.isRefreshing()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast("刷新完成");
                            }
                        }, 500L);
                        swipe_container.setRefreshing(false);
                    }

                } else {
                    swipe_container.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
                swipe_container.setRefreshing(false);
            }
        });

    }


    /**
     * Sends no parameters, and otherwise uses the same parse, append and spinner steps as the shop
     * request.
     */
    public void RequestTravelSingsData() {
        RequestParams params = new RequestParams();


        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_SINGS, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                TravelSingDataBean dataBean = null;
                try {
                    dataBean = JsonUtils.fromJson(responseInfo.result, TravelSingDataBean.class);
                } catch (Exception e) {
                    CommonUtils.showToast(e.getMessage());
                }
                Log.i("dhb", responseInfo.result);
                if (dataBean != null && dataBean.getResult().equals("1")) {
                    // Appended as-is, with no header split as in the spot request.
                    adapter3.addAll(dataBean.getList());


                    if (swipe_container.isRefreshing()) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                CommonUtils.showToast("刷新完成");
                            }
                        }, 500L);
                        swipe_container.setRefreshing(false);
                    }

                } else {
                    swipe_container.setRefreshing(false);
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
                swipe_container.setRefreshing(false);
            }
        });

    }
}
