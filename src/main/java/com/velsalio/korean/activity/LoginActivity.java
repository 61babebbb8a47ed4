/*
 * Login screen: it collects a phone number and a password, checks that neither is empty, and posts
 * them to the login endpoint. Other taps close the screen or open registration and password
 * recovery. All four clickable views go to the single onClick, which picks an action by view id.
 * The server reply is read first as a common message and, only when that step throws, as login
 * data; a result of "1" saves the user id in preferences and closes the screen.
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
import com.velsalio.korean.bean.LoginDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.IntentUtil;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class LoginActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.img_back)
    ImageView img_back;//返回
   @InjectView(R.id.et_phone)
    EditText et_phone;//账号
   @InjectView(R.id.et_psw)
    EditText et_psw;//密码
    @InjectView(R.id.tv_register)
    TextView tv_register;
   @InjectView(R.id.tv_forget_psw)
    TextView tv_forget_psw;//忘记密码
   @InjectView(R.id.tv_login)
    TextView tv_login;//登录



    @Override
    protected void initViews() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initEvents() {
        // These lines use the injected fields, so the views must be bound before initEvents runs.
        img_back.setOnClickListener(this);
        tv_register.setOnClickListener(this);
        tv_forget_psw.setOnClickListener(this);
        tv_login.setOnClickListener(this);
    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void onEventMainThread(EventBean eventBean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back://返回
                finish();
                break;
            case R.id.tv_register://注册
                IntentUtil.startActivity(this, RegisterActivity.class);
                break;
            case R.id.tv_forget_psw://忘记密码
                IntentUtil.startActivity(this, ForgetPwdActivity.class);
                break;
            case R.id.tv_login://登录
                // The phone check comes first, so with both fields empty only the phone prompt
                // shows. Either prompt returns without sending any request.
                if(TextUtils.isEmpty(et_phone.getText().toString())){
                    CommonUtils.showToast("请输入手机号码");
                    return;
                }else if(TextUtils.isEmpty(et_psw.getText().toString())){
                    CommonUtils.showToast("请输入密码");
                    return;
                }
                // The text is read again from the fields here and is not trimmed, so a value of
                // only spaces passes the emptiness checks and is sent as it is.
                userLoginApi(et_phone.getText().toString(), et_psw.getText().toString());
                break;
        }
    }



    /**
     * 描 述 用户登录
     * 参 数
     * phone       是       string     手机号码
     * password   是      string     密码
     */
    public void userLoginApi(String phone, String password) {
        // Both values go as POST body parameters named phone and password, and a new HttpUtils is
        // made for each call.
        RequestParams params = new RequestParams();
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("password", password);

        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.USER_LOGIN, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // A reply that parses as CommonDataBean only toasts its describe text and
                        // never reaches the login branch. The login data is read only when this
                        // first parse or the toast throws.
                        try{
                            CommonDataBean common = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                            CommonUtils.showToast(common.getDescribe());
                        } catch (Exception e) {
                            LoginDataBean data = JsonUtils.fromJson(responseInfo.result, LoginDataBean.class);
                            // Only result "1" stores the user id and finishes the login screen.
                            // Any other value does nothing, and getResult() must not be null.
                            if(data.getResult().equals("1")) {
                                PreferencesManager.getInstance().setUserIdApi(data.getMark().getId());
                                finish();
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
