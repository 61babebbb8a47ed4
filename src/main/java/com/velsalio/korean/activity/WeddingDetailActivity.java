/*
 * Shows one wedding package fetched from the server by its "id" extra and lets the user go on to
 * pick days. getBundleExtras stores the id, initViews sets the layout, and initEvents wires three
 * lists, the image slider and pull-to-refresh before firing the first request. The request needs
 * the id, so getBundleExtras must run before initEvents. RequestrHunLvData posts the id and parses
 * the reply into dataBean. When the reply's result is "1", it fills the name, price, lists and
 * slider and arms the confirm button. A parse error goes through the same onFailure path as a
 * network error, and every path ends by stopping the refresh spinner.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.HunLvDesAdapter;
import com.velsalio.korean.adapter.HunLvServerAdapter;
import com.velsalio.korean.adapter.HunLvServerDesAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.GetWeddingDetailDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.view.FullyGridLayoutManager;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.velsalio.korean.widget.rollad.Animations.DescriptionAnimation;
import com.velsalio.korean.widget.rollad.SliderLayout;
import com.velsalio.korean.widget.rollad.SliderTypes.BaseSliderView;
import com.velsalio.korean.widget.rollad.SliderTypes.TextSliderView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;
import java.util.List;

public class WeddingDetailActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.tv_comboname)
    TextView tv_comboname;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;
    @InjectView(R.id.slider2)
    SliderLayout mDemoSlider;
    @InjectView(R.id.swipe_container)
    SwipeRefreshLayout swipe_container;
    @InjectView(R.id.rc_server)
    RecyclerView rc_server;
    @InjectView(R.id.rc_des)
    RecyclerView rc_des;
    @InjectView(R.id.rc_servertype)
    RecyclerView rc_servertype;
    /**
     * Feeds the three-column service grid. adapter3 is filled from the same getMark2 list, so the
     * two lists show the same entries in different layouts.
     */
    HunLvServerAdapter adapter;
    /**
     * Holds one row for each "$$"-separated segment of the package content.
     */
    HunLvDesAdapter adapter2;
    HunLvServerDesAdapter adapter3;
    /**
     * Sent as the "id" query parameter on every request, including refreshes. It is null if the
     * extras carry no "id".
     */
    String id;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_hun_lv_detail);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        // Each of the three lists starts with an empty data list and is only populated by addAll
        // in the response handler.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
        rc_server.setLayoutManager(gridLayoutManager);
        adapter = new HunLvServerAdapter(BaseActivity.getInstance(), new ArrayList<>());
        rc_server.setAdapter(adapter);

        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_des.setLayoutManager(linearLayoutManager);
        adapter2 = new HunLvDesAdapter(BaseActivity.getInstance(), new ArrayList<String>());
        rc_des.setAdapter(adapter2);

        FullyLinearLayoutManager linearLayoutManager3 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rc_servertype.setLayoutManager(linearLayoutManager3);
        adapter3 = new HunLvServerDesAdapter(BaseActivity.getInstance(), new ArrayList<>());
        rc_servertype.setAdapter(adapter3);

        // While a finger moves on the slider's pager, pull-to-refresh is disabled, so a horizontal
        // swipe is not taken as a refresh pull. Up or cancel turns refresh back on. Returning
        // false leaves the event for the pager to handle as usual.
        mDemoSlider.getViewPager().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        break;
                    case MotionEvent.ACTION_MOVE:
                        swipe_container.setEnabled(false);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        swipe_container.setEnabled(true);
                        break;

                    default:
                        break;
                }
                return false;
            }
        });
        mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
        mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
        mDemoSlider.setCustomAnimation(new DescriptionAnimation());
        mDemoSlider.setDuration(3000);
        // A pull repeats the same request with the same id. The direct call below performs the
        // first load when the screen opens.
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RequestrHunLvData();
            }
        });
        RequestrHunLvData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null for a missing key, and that null is then sent with each
        // request.
        id = extras.getString("id");
    }

    @Override
    public void onEventMainThread(EventBean event) {

    }

    /**
     * Kept as a field so the confirm listener reads it at click time. A response that fails to
     * parse is handled as a failed request and leaves the previous value and screen in place.
     */
    GetWeddingDetailDataBean dataBean = null;

    /**
     * POSTs the id to Urls.GET_WEDDING and applies the reply in the callback. The onStart and
     * onLoading callbacks do nothing, so no progress is shown apart from the refresh spinner.
     */
    public void RequestrHunLvData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("id", id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.GET_WEDDING,
                params,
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
                            // A parse exception is routed to onFailure with a null error and the
                            // exception's message. The user sees that message as a toast, and the
                            // handler returns before any view is touched.
                            dataBean = JsonUtils.fromJson(responseInfo.result, GetWeddingDetailDataBean.class);
                        } catch (Exception e) {
                            onFailure(null, e.getMessage());
                            return;
                        }
                        Log.i("dhb", responseInfo.result);
                        // Any result other than "1" skips every view update. The spinner is still
                        // stopped below.
                        if (dataBean != null && dataBean.getResult().equals("1")) {
                            // The listener is set again on each successful load. It reads the
                            // dataBean field at click time, so it always opens the day picker with
                            // the mark id from the latest reply.
                            btn_confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Manager.toWeddingGetdaysActivity(BaseActivity.getInstance(), dataBean.getMark().getId());
                                }
                            });
                            tv_comboname.setText(dataBean.getMark().getComboname());
                            tv_price.setText(dataBean.getMark().getPrice());
                            adapter.addAll(dataBean.getMark2());
                            if (!TextUtils.isEmpty(dataBean.getMark().getContent())) {
                                List<String> data=new ArrayList<String>();
                                // The content is split on the literal "$$"; the dollars are
                                // escaped because "$" is a regex anchor. For example, "a$$b$$c"
                                // gives three rows: a, b and c. String.split drops trailing empty
                                // pieces, so "a$$b$$" gives two rows.
                                for (int i=0;i<dataBean.getMark().getContent().split("\\$\\$").length;i++){
                                    data.add(dataBean.getMark().getContent().split("\\$\\$")[i]);
                                }
                                adapter2.addAll(data);
                            }

                            adapter3.addAll(dataBean.getMark2());
                            // Clearing first means a refresh replaces the slides instead of
                            // appending a second copy.
                            mDemoSlider.removeAllSliders();
                            // changepics is split on ";" and each piece is appended to
                            // Urls.URL_API_HOST. For example, "p/1.jpg;p/2.jpg" gives two slides.
                            // An empty string still yields one piece, which produces a single
                            // slide whose URL is just the host.
                            for (int i = 0; i < dataBean.getMark().getChangepics().split(";").length; i++) {
                                TextSliderView textSliderView = new TextSliderView(BaseActivity.getInstance());
                                textSliderView
                                        .image(Urls.URL_API_HOST + dataBean.getMark().getChangepics().split(";")[i])
                                        .setScaleType(BaseSliderView.ScaleType.Fit)
                                        .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                            @Override
                                            public void onSliderClick(BaseSliderView slider) {

                                            }
                                        });
                                // Each slide's index is stored as a string under "extra". The
                                // slide click listener above is empty, so nothing in this class
                                // reads that value.
                                textSliderView.bundle(new Bundle());
                                textSliderView.getBundle()
                                        .putString("extra", String.valueOf(i));
                                mDemoSlider.addSlider(textSliderView);
                            }
                            mDemoSlider.startAutoCycle();
                            // This check must come before setRefreshing(false) below, or the toast
                            // would never show. The toast fires 500 ms later and only when the
                            // load came from a pull.
                            if (swipe_container.isRefreshing()) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        CommonUtils.showToast("刷新完成");
                                    }
                                }, 500);
                            }
                        }
                        // Runs after both a successful update and a reply whose result was not
                        // "1".
                        swipe_container.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                        swipe_container.setRefreshing(false);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only img_back is registered with this listener, and a tap on it closes the screen.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
