/*
 * Sends a like request for one forum topic and reports the server's answer back through
 * BoardClickInterface. The topic id and the stored user id go as query parameters of an
 * asynchronous POST. The response is parsed into CommonDataBean, and its mark decides whether
 * onForumClickTopic or onForumCancelClickTopic is called with the caller's pos, so the caller can
 * update the matching row.
 */
package com.velsalio.korean.util.http;

import android.util.Log;

import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.interf.BoardClickInterface;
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

public class ForumHttp {

    /**
     * 帖子点赞
     */
    public static void RequestClickTopicData(String topicid, final BoardClickInterface httpInterface, final int pos) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("topicid", topicid);
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.FORUM_CLICKTOPIC, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }
            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // If parsing throws, b stays null, neither callback fires and no toast is shown.
                CommonDataBean b = null;
                try {
                    b=JsonUtils.fromJson(responseInfo.result,CommonDataBean.class);
                } catch (Exception e) {
                }
                Log.i("dhb",responseInfo.result);
                // A mark of "1" calls onForumClickTopic and "-1" calls onForumCancelClickTopic;
                // any other mark is only logged.
                if (b!=null && b.getMark().equals("1")) {
                    if(httpInterface!=null){
                        httpInterface.onForumClickTopic(pos);
                    }
                }else if(b!=null && b.getMark().equals("-1")){
                    if(httpInterface!=null){
                        httpInterface.onForumCancelClickTopic(pos);
                    }
                }
            }
            @Override
            public void onFailure(HttpException error, String msg) {
                // Transport errors show only the library's message, and the listener is not told.
                CommonUtils.showToast(msg);
            }
        });
    }
}
