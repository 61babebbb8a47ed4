/*
 * Loads a wedding order summary once and lays it out as a package name and price over three
 * stacked lists. The ids, types and comboid extras, together with the stored user id, go as
 * parameters to a single POST made from initEvents. A result code of "1" fills the header texts
 * and the three adapters from the mark, mark2, mark3 and mark4 parts of the response. The same
 * result arms the confirm button only when the response carries an order id. Nothing here retries,
 * so after a failed load the screen stays empty.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.HunLvServerConfirmAdapter;
import com.velsalio.korean.adapter.HunLvServerConfirmDayAdapter;
import com.velsalio.korean.adapter.WeddingConfirmDayAddAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.WeddingConfirmDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class WeddingConfirmActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Launch extras read in getBundleExtras. They are sent with the request and passed on to the
     * payment screen.
     */
    String ids;
    String types;
    String comboid;
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.rc_server)
    RecyclerView rc_server;
    @InjectView(R.id.rc_days)
    RecyclerView rc_days;
    @InjectView(R.id.rc_days_select)
    RecyclerView rc_days_select;
    HunLvServerConfirmAdapter adapter;
    HunLvServerConfirmDayAdapter adapter2;
    WeddingConfirmDayAddAdapter adapter3;
    /**
     * Kept as a field because the confirm button's listener reads its order id when clicked, after
     * onSuccess has returned.
     */
    WeddingConfirmDataBean dataBean;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_price)
    TextView tv_price;
    @InjectView(R.id.btn_confirm)
    Button btn_confirm;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_wedding_confirm);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);

        // Each of the three lists gets its own vertical layout manager and an adapter that starts
        // empty, since a RecyclerView cannot share one layout manager with another.
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_server.setLayoutManager(linearLayoutManager);
        adapter = new HunLvServerConfirmAdapter(BaseActivity.getInstance(), new ArrayList());
        rc_server.setAdapter(adapter);


        FullyLinearLayoutManager linearLayoutManager2 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rc_days.setLayoutManager(linearLayoutManager2);
        adapter2 = new HunLvServerConfirmDayAdapter(BaseActivity.getInstance(), new ArrayList());
        rc_days.setAdapter(adapter2);

        FullyLinearLayoutManager linearLayoutManager3 = new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        rc_days_select.setLayoutManager(linearLayoutManager3);
        adapter3 = new WeddingConfirmDayAddAdapter(BaseActivity.getInstance(), new ArrayList());
        rc_days_select.setAdapter(adapter3);

        // This is the screen's only load, and it needs the extras already read, so getBundleExtras
        // must have run before initEvents.
        RequestsData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        ids = extras.getString("ids");
        types = extras.getString("types");
        comboid = extras.getString("comboid");
    }

    @Override
    public void onEventMainThread(EventBean event) {
    }

    public void RequestsData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("ids", ids);
        params.addQueryStringParameter("types", types);
        params.addQueryStringParameter("comboid", comboid);
        // The user id comes from stored preferences rather than from the extras.
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.MODIFY_DAYS,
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
                        // A body that does not parse is shown as a failure, and the views stay
                        // empty.
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, WeddingConfirmDataBean.class);
                        } catch (Exception e) {
                            onFailure(null, e.getMessage());
                            return;
                        }
                        Log.i("trace", responseInfo.result);
                        // The null check covers a parse that returns no object. A result other
                        // than "1" fills nothing and shows no message.
                        if (dataBean != null && dataBean.getResult().equals("1")) {

                            // With an empty or missing order id the button gets no listener at
                            // all, so taps on it do nothing, and they are not routed through
                            // onClick either.
                            if(!TextUtils.isEmpty(dataBean.getOrderid())){
                                    btn_confirm.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // adapter3.getSelect() is read at tap time, so a
                                            // selection made in rc_days_select after loading is
                                            // what gets passed on.
                                            Manager.toWeddingGoPayActivity(BaseActivity.getInstance(),ids,types,comboid,adapter3.getSelect(),dataBean.getOrderid());
                                        }
                                    });
                            }

                            // Name and price are shown as the server's strings, with no
                            // formatting.
                            tv_name.setText(dataBean.getMark().getComboname());
                            tv_price.setText(dataBean.getMark().getPrice());
                            // mark2 feeds rc_server, mark3 rc_days and mark4 rc_days_select, the
                            // last being the one whose selection goes to payment.
                            adapter.addAll(dataBean.getMark2());
                            adapter2.addAll(dataBean.getMark3());
                            adapter3.addAll(dataBean.getMark4());
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Shows the library's (or the parser's) message. The views stay empty and
                        // the button stays without a listener.
                        CommonUtils.showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is handled here, because the confirm button has its own listener.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }
}
