/*
 * Lets the user write an appraisal of an existing order and post it to the server. getBundleExtras
 * stores the order id and three item names from the launching extras, and initEvents shows those
 * names on three labels and wires the two buttons. The confirm click checks the text box before
 * appraiseOrderApi sends the order id and the text. A server result of "1" closes the screen, and
 * each response that parses shows its describe text as a toast.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 项目订单评价
 */
public class TravelAppraiseActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.tv_confirm)
    TextView tv_confirm;
    @InjectView(R.id.tv_spot)
    TextView tv_spot;
    @InjectView(R.id.tv_shop)
    TextView tv_shop;
    @InjectView(R.id.tv_sing)
    TextView tv_sing;

    /**
     * Filled by getBundleExtras. Only orderid is sent to the server; sopts, shops and sings are
     * used only as label text.
     */
    String orderid,shops,sings,sopts;

    @InjectView(R.id.et_content)
    EditText  et_content;


    @Override
    protected void initViews() {
           setContentView(R.layout.activity_order_appraise);

    }

    @Override
    protected void initEvents() {
         img_back.setOnClickListener(this);
         tv_spot.setText("景点:  "+ sopts);
         tv_shop.setText("餐馆:  "+shops);
         tv_sing.setText("演唱会:  "+sings);
         tv_confirm.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Empty text stops the request and only shows a toast. Text made only of spaces
                 // passes, because isEmpty checks length alone.
                 if(TextUtils.isEmpty(et_content.getText().toString())){
                     CommonUtils.showToast("请输入您的评价");
                 }else{
                     appraiseOrderApi(orderid);
                 }

             }
         });

    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        orderid=extras.getString("orderid");
        sopts=extras.getString("sopts");
        shops=extras.getString("shops");
        sings=extras.getString("sings");
    }


    @Override
    public void onEventMainThread(EventBean event) {

    }

    /**
     * 评价订单Api接口
     */
    private void appraiseOrderApi(String order_id) {
           // Both values go in the POST body. The text is read from the box when the request is
           // built, not when confirm was first checked.
           RequestParams params = new RequestParams();
           params.addBodyParameter("orderid",order_id);
           params.addBodyParameter("saywords",et_content.getText().toString());
           HttpUtils http = new HttpUtils();
           http.send(HttpRequest.HttpMethod.POST,
                    Urls.TRAVEL_EVL_ORDER,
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
                           CommonDataBean dataBean = null;
                           try {
                                 dataBean=JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                           } catch (Exception e) {
                           }
                           if (dataBean != null) {
                              //评价成功
                               if(dataBean.getResult().equals("1")){
                                    finish();
                               }
                               CommonUtils.showToast(dataBean.getDescribe());
                           }

                        }

                        @Override
                        public void onFailure(HttpException error, String msg) {
                           // On a transport failure the library's message is toasted and the
                           // screen stays open with the typed text.
                           CommonUtils.showToast(msg);
                        }
                    });



    }

    @Override
    public void onClick(View v) {
         switch (v.getId()){
            case R.id.img_back:
                     finish();
                     break;
         }
    }
}
