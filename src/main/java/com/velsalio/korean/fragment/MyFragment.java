/*
 * Shows the account tab from layout frag_my: a header with name, avatar and two text figures, plus
 * rows that lead to the user's own screens. Everything depends on the stored user id from
 * PreferencesManager. When the id is empty, the header shows a login label and the placeholder
 * avatar, and each guarded tap goes to login. Otherwise RequestsData fetches the profile and fills
 * the header. The check runs once in initViewsAndEvents and again on every onUserVisible. signApi
 * posts the user id to Urls.USER_SIGNDAY and calls RequestsData again when the reply's result is
 * "1", so the shown figures refresh.
 */
package com.velsalio.korean.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.activity.LoginActivity;
import com.velsalio.korean.activity.MyNoteActivity;
import com.velsalio.korean.activity.TravelOrderActivity;
import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.bean.UserInfoDataBean;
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

/**
 * 我的
 */
public class MyFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.rl_my_note)
    RelativeLayout rl_my_note;

    @InjectView(R.id.rl_my_custom)
    RelativeLayout rl_my_custom;

    /**
     * Hidden with INVISIBLE, which keeps its layout space, whenever no user id is stored. Only a
     * successful RequestsData makes it VISIBLE.
     */
    @InjectView(R.id.rl_update2)
    RelativeLayout rl_update2;


    @InjectView(R.id.rl_my_wedding_trip)
    RelativeLayout rl_my_wedding_trip;

    @InjectView(R.id.tv_name)
    TextView tv_name;

    /**
     * Shows the score text set by RequestsData and also works as the button that calls signApi.
     */
    @InjectView(R.id.tv_qiandao_score)
    TextView tv_qiandao_score;

    @InjectView(R.id.tv_memony)
    TextView tv_memony;

    @InjectView(R.id.img_head)
    SimpleDraweeView img_head;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_my;
    }

    @Override
    protected void initViewsAndEvents() {

        rl_my_note.setOnClickListener(this);
        rl_my_custom.setOnClickListener(this);
        // rl_update2 gets no listener here; the code only switches its visibility.
        rl_my_wedding_trip.setOnClickListener(this);

        tv_qiandao_score.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signApi();
            }
        });

        // The avatar and the name follow the same rule: an empty stored user id opens login, and
        // any other value opens the personal info screen.
        img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(BaseActivity.getInstance());
                } else {
                    Manager.toPersonalInfoActivity(BaseActivity.getInstance());
                }
            }
        });

        // Same check as the avatar, so tapping the "登录" label while logged out opens login.
        tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(BaseActivity.getInstance());
                } else {
                    Manager.toPersonalInfoActivity(BaseActivity.getInstance());
                }
            }
        });

        // The logged-out header is drawn locally with no network call: label text, placeholder
        // image, and rl_update2 hidden. A logged-in header is filled only when RequestsData gets
        // its reply, so the layout's own defaults show until then.
        if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
            RequestsData();
        } else {
            tv_name.setText("登录");
            img_head.getHierarchy().setPlaceholderImage(R.drawable.porfile_icon_touxiang_default);
            rl_update2.setVisibility(View.INVISIBLE);

        }
    }


    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
        // Repeats the initViewsAndEvents check each time the tab becomes visible again, so a login
        // or logout made on another screen shows here. A logged-in user triggers a fresh profile
        // request on every return.
        if (!TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
            RequestsData();
        } else {
            tv_name.setText("登录");
            img_head.getHierarchy().setPlaceholderImage(R.drawable.porfile_icon_touxiang_default);
            rl_update2.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onClick(View v) {
        // All three rows use the same user id check, and only the logged-in target differs. Any
        // other id falls through and nothing starts.
        switch (v.getId()) {
            case R.id.rl_my_note:
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    IntentUtil.startActivity(getActivity(), MyNoteActivity.class);
                }
                break;
            case R.id.rl_my_custom:
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    IntentUtil.startActivity(getActivity(), TravelOrderActivity.class);
                }
                break;
            case R.id.rl_my_wedding_trip:
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    IntentUtil.startActivity(getActivity(), LoginActivity.class);
                } else {
                    Manager.toHunLvOrderActivity(getActivity());
                }
                break;
        }
    }


    /**
     * 签到
     */
    public void signApi() {
        RequestParams params = new RequestParams();
        // The user id goes as a form body field here, while RequestsData sends it as a query
        // string parameter.
        params.addBodyParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        // send returns before the reply arrives; the RequestCallBack methods below receive the
        // outcome later.
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.USER_SIGNDAY, //请求接口地址
                params,//请求参数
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
                            // Any exception from parsing, the toast or the result check is caught
                            // and dropped, and no refresh follows. The describe text is toasted
                            // for every reply that parses, whatever its result. Only a result of
                            // exactly "1" refreshes the header.
                            CommonDataBean commonBean = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                            CommonUtils.showToast(commonBean.getDescribe());

                            if (commonBean.getResult().equals("1")) {
                                RequestsData();
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A network failure only toasts the library's message; the header keeps
                        // what it showed before.
                        CommonUtils.showToast(msg);
                    }
                });

    }


    /**
     * 获取用户信息
     */
    public void RequestsData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.GET_USERINFO, //请求接口地址
                params,//请求参数
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // A parse failure leaves dataBean null, and the check below then skips the
                        // reply without any message.
                        UserInfoDataBean dataBean = null;
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, UserInfoDataBean.class);
                        } catch (Exception e) {
                        }

                        // The raw response is logged in full under tag "dhb" before any check.
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null) {
                            // Only a result of exactly "1" updates the header. Any other value
                            // leaves every field, including rl_update2, as it was.
                            if (dataBean.getResult().equals("1")) {
                                // The head picture path from the reply is appended to
                                // Urls.URL_API_HOST with no separator added, so the reply must
                                // give a path that fits that host string.
                                img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + dataBean.getMark().getHeadpic()));
                                tv_name.setText(dataBean.getMark().getUsername());
                                // An empty or null score is shown as zero. For example, score ""
                                // gives "签到+0积分" and score "5" gives "签到+5积分".
                                if (TextUtils.isEmpty(dataBean.getMark().getScore())) {
                                    tv_qiandao_score.setText("签到+0积分");
                                } else {
                                    tv_qiandao_score.setText("签到+" + dataBean.getMark().getScore() + "积分");
                                }
                                tv_memony.setText(dataBean.getMark().getMoney());
                                // rl_update2 becomes visible only here, after the header fields
                                // are filled.
                                rl_update2.setVisibility(View.VISIBLE);
                            }
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On failure only a toast appears; the header keeps whatever it showed
                        // before, including the logged-out defaults.
                        CommonUtils.showToast(msg);
                    }
                });

    }

}
