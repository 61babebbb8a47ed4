/*
 * Registers a user by phone. Tapping get-code posts the typed phone to the verify endpoint. On a
 * result of "1", the returned mark is kept as the expected code along with the phone it was sent
 * to, and a 60-second countdown starts on the button. Tapping OK continues to the set-password
 * screen, passing the phone and the add-user URL. It does this only when a code has been received
 * and both the typed code and phone match the stored values.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.GetVerifyDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class RegisterActivity extends BaseActivity implements View.OnClickListener{
  @InjectView(R.id.img_back)
  ImageView img_back;
  @InjectView(R.id.btn_ok)
  Button btn_ok;
  @InjectView(R.id.btn_get_code)
  Button btn_get_code;
  @InjectView(R.id.et_phone)
  EditText et_phone;
  @InjectView(R.id.et_code)
  EditText et_code;

  /**
   * Expected code from the last successful verify response. Empty until then, so OK is rejected
   * before any code arrives.
   */
  private String verifyCode = "";
  // the phone the code was sent to: the code is good for that phone only
  private String verifyPhone = "";


  @Override
  protected void initViews() {
    setContentView(R.layout.activity_register);
  }

  @Override
  protected void initEvents() {
    img_back.setOnClickListener(this);
    btn_ok.setOnClickListener(this);
    btn_get_code.setOnClickListener(this);
  }

  @Override
  protected void getBundleExtras(Bundle extras) {

  }

  @Override
  public void onEventMainThread(EventBean event) {

  }

  @Override
  public void onClick(View v) {
      switch (v.getId()){
        case R.id.img_back:
            finish();
            break;
        case R.id.btn_get_code:
            // An empty phone is refused locally with a toast and no request is sent.
            if (TextUtils.isEmpty(et_phone.getText().toString())){
                  CommonUtils.showToast("请输入手机号码");
            }else {
                userGetVerifyApi(et_phone.getText().toString());
            }
            break;
        case R.id.btn_ok:
            // 第一步验证验证码是否正确
            if (!TextUtils.isEmpty(verifyCode)&&et_code.getText().toString().equals(verifyCode)
                    && et_phone.getText().toString().equals(verifyPhone)){
                // Urls.USER_ADDUSER tells the next screen which endpoint the new password is
                // posted to.
                Manager.toSetPwdActivity(getInstance(),et_phone.getText().toString(), Urls.USER_ADDUSER);
            }else {
                CommonUtils.showToast("验证码错误");
            }
            break;
      }
  }

  /**
   * Sends the phone as a POST form body. The callback runs later, so verifyCode and verifyPhone
   * change only once a response arrives.
   */
  public  void userGetVerifyApi(String phone){
      RequestParams params = new RequestParams();
      params.addBodyParameter("phone",phone);
      HttpUtils http = new HttpUtils();
      http.send(HttpRequest.HttpMethod.POST,
              Urls.USER_GETVERIFY,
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
                      GetVerifyDataBean dataBean = JsonUtils.fromJson(responseInfo.result,GetVerifyDataBean.class);
                      // Any result other than "1" keeps the previously stored code and phone and
                      // starts no countdown. The describe text is shown either way.
                      if (dataBean.getResult().equals("1")){
                          verifyCode = dataBean.getMark();
                          verifyPhone = phone;
                          // Runs 60000 ms with a tick every 1000 ms. A new timer is created for
                          // each successful request.
                          MyCount mc=new MyCount(60000, 1000);
                          mc.start();
                      }

                      CommonUtils.showToast(dataBean.getDescribe());
                  }

                  @Override
                  public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                  }
              });
  }

  /**
   * Countdown tied to the outer activity's get-code button. Each tick shows the whole seconds left
   * and keeps the button unclickable. onFinish puts up a retry label and makes it clickable again.
   * The try blocks swallow failures if the button field has already been cleared.
   */
  public class MyCount extends CountDownTimer {
      public MyCount(long millisInFuture, long countDownInterval) {
          super(millisInFuture, countDownInterval);
      }

      @Override
      public void onFinish() {
          try {
              btn_get_code.setText("没收到？");
              btn_get_code.setClickable(true);
          } catch (Exception e) {
          }
      }

      @Override
      public void onTick(long millisUntilFinished) {
          try {
              // Integer division truncates, so 42500 ms left shows "42s".
              btn_get_code.setText(String.valueOf(millisUntilFinished / 1000) + "s");
              btn_get_code.setClickable(false);
          } catch (NullPointerException e) {
          }
      }
  }
}
