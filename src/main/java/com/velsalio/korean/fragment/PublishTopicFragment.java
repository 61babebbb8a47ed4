/*
 * A click on the post button checks that both fields are filled and then calls publish. publish
 * sends the title, content, user id and a fixed checkperson of "0" as a POST. Its callback shows
 * the server's describe text, and only a result of "1" pops the back stack. The three visibility
 * callbacks are empty, so nothing is reloaded when the page is shown again.
 */
package com.velsalio.korean.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.R;
import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

/**
 * 发表话题：标题和内容提交到 Urls.FORM_ADDTOPIC，成功后返回上一页。
 */
public class PublishTopicFragment extends BaseFragment {
    @InjectView(R.id.et_title)
    EditText et_title;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_post)
    TextView tv_post;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_publish_topic;
    }

    @Override
    protected void initViewsAndEvents() {
        tv_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty catches only zero length, so a title of spaces passes. The
                // title is checked first, so at most one toast appears per click.
                if (TextUtils.isEmpty(et_title.getText().toString())) {
                    CommonUtils.showToast("请输入标题");
                } else if (TextUtils.isEmpty(et_content.getText().toString())) {
                    CommonUtils.showToast("请输入内容");
                } else {
                    publish();
                }
            }
        });
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    private void publish() {
        RequestParams params = new RequestParams();
        // Text is read at send time, so edits made after the click are not included.
        params.addQueryStringParameter("topicname", et_title.getText().toString());
        params.addQueryStringParameter("content", et_content.getText().toString());
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        params.addQueryStringParameter("checkperson", "0");
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.FORM_ADDTOPIC, params,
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
                            // A reply that does not parse as CommonDataBean leaves dataBean null.
                            // Then no toast appears and the page stays open.
                            dataBean = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                        } catch (Exception e) {
                        }
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null) {
                            // describe is shown whatever the result, so a rejection by the server
                            // is reported as well.
                            CommonUtils.showToast(dataBean.getDescribe());
                            // isAdded keeps a reply that arrives after the fragment has left its
                            // activity from reaching getFragmentManager, which is null in that
                            // state.
                            if ("1".equals(dataBean.getResult()) && isAdded()) {
                                getFragmentManager().popBackStack();
                            }
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // On a network failure the page stays open and the typed text is kept.
                        CommonUtils.showToast(msg);
                    }
                });
    }
}
