/*
 * Sets the password for a phone number handed in through the extras. getBundleExtras takes the
 * phone and the endpoint URL. The OK listener checks that both password fields are filled and
 * equal, then addUserApi posts the phone and password to that URL. On a result of "1" the user
 * goes on to the main screen; otherwise they stay here. The response's describe text is shown as a
 * toast.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.AddUserDataBean;
import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class SetPwdActivity extends BaseActivity implements View.OnClickListener {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.btn_ok)
    Button btn_ok;
    @InjectView(R.id.et_pwd_one)
    EditText et_pwd_one;
    @InjectView(R.id.et_pwd_two)
    EditText et_pwd_two;
    /**
     * Phone whose password is being set, taken from the "phone" extra. It is sent unchanged with
     * the password.
     */
    private String phone;
    /**
     * Endpoint addUserApi posts to, taken from the "url" extra rather than fixed here.
     */
    String url;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_set_pwd);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, so only the first problem found is shown.
                if (TextUtils.isEmpty(et_pwd_one.getText().toString())) {
                    CommonUtils.showToast("请输入密码");
                } else if (TextUtils.isEmpty(et_pwd_two.getText().toString())) {
                    CommonUtils.showToast("请再次输入密码");
                } else if (!et_pwd_one.getText().toString().equals(et_pwd_two.getText().toString())) {
                    CommonUtils.showToast("俩次密码不一致");
                } else {
                    addUserApi(phone, et_pwd_one.getText().toString());
                }
            }
        });
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // Bundle.getString returns null for a missing key, leaving phone or url null.
        phone = extras.getString("phone");
        url = extras.getString("url");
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

    /**
     * Posts the phone and password as form fields to url.
     */
    public void addUserApi(String phone, String password) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", password);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                url,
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
                       // Tries the common response shape first. If that parse, or the getResult
                       // call on it, throws, the catch parses the same text as AddUserDataBean.
                       try {
                           CommonDataBean commonBean = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                           CommonUtils.showToast(commonBean.getDescribe());
                           // A result other than "1" leaves the user on this screen after the
                           // toast.
                           if (commonBean.getResult().equals("1")) {
                               Manager.toMainActivity(getInstance());
                           }

                       }catch (Exception e){
                           // The second parse can yield null, so both uses below check it first.
                           AddUserDataBean addUserBean = JsonUtils.fromJson(responseInfo.result, AddUserDataBean.class);
                           if (addUserBean != null && addUserBean.getResult().equals("1")) {
                               Manager.toMainActivity(getInstance());
                           }
                           if (addUserBean != null) {
                               CommonUtils.showToast(addUserBean.getDescribe());
                           }
                       }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                    }
                });
    }
}
