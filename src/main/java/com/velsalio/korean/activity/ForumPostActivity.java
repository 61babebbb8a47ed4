/*
 * Lets a user write a forum topic with a title, text and pictures, and send it. Picked pictures
 * are kept in list as TopicPostPicsBean entries shown in a horizontal RecyclerView, ending with
 * one add entry, and onActivityResult rebuilds that list from the photo picker. Pressing post
 * checks the two text boxes and hands list to topicPostApi. That method uploads the text and each
 * picture file with xUtils and, on result "1", calls Manager.toWeddingSucTipActivity. A Volley
 * multipart request to the same endpoint is also built as a field, reading its form values from
 * the boxes when asked.
 */
package com.velsalio.korean.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.TopicPostAdapter;
import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TopicPostPicsBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.okhttp.VolleyMultipartRequest;
import com.velsalio.korean.recyclib.animators.FadeInUpAnimator;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发帖子界面
 */
public class ForumPostActivity extends BaseActivity implements View.OnClickListener {


    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.rc_list)
    RecyclerView rc_list;
    @InjectView(R.id.et_title)
    EditText et_title;
    @InjectView(R.id.et_content)
    EditText et_content;
    @InjectView(R.id.tv_post)
    TextView tv_post;
    /**
     * Entries for the picture strip: the add entry is made with true and holds no file, while
     * picture entries are made with false and their file.
     */
    List<TopicPostPicsBean> list=new ArrayList<>();
    TopicPostAdapter adapter;

    /**
     * Field initializers like this run when the activity object is constructed, before any
     * lifecycle callback.
     */
    RequestQueue mVolleyQueue = Volley.newRequestQueue(getInstance());
    List<File> files=new ArrayList<>();
    Map<String, String> params=new HashMap<>();
    /**
     * Form fields come from getParams below, and files are sent under the part name "ppics". The
     * files list and params map passed to the constructor are the fields above.
     */
    VolleyMultipartRequest request=new VolleyMultipartRequest(Urls.FORM_ADDTOPIC,
            new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    CommonUtils.showToast(error.toString());
                }
            }, new Response.Listener<String>() {

        @Override
        public void onResponse(String response) {
            CommonUtils.showToast(response);
        }
    }, "ppics", files, params) {

        @Override
        protected HashMap<String, String> getParams() throws AuthFailureError {

            // Builds a fresh map on each call, shadowing the params field, so the form carries the
            // box texts as they are when Volley asks for them. checkperson is always "0".
            HashMap<String, String> params = new HashMap<>();
            params.put("topicname",et_title.getText().toString());
            params.put("content", et_content.getText().toString());
            params.put("userid", PreferencesManager.getInstance().getUserIdApi());
            params.put("checkperson", "0");
            return params;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Accept", "application/json");
            headers.put("Content-Type", "application/json; charset=UTF-8");

            return headers;
        }
    };

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_forum_post);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        tv_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked before the content, so only one toast shows when both are
                // empty. list is sent with its add entry, which topicPostApi skips.
                if (TextUtils.isEmpty(et_title.getText().toString())){
                    CommonUtils.showToast("请输入标题");
                }else if (TextUtils.isEmpty(et_content.getText().toString())){
                    CommonUtils.showToast("请输入内容");
                }else {
                    topicPostApi(list);
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getInstance());
        // The layout is horizontal so the picked pictures and the add entry sit in one row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_list.setLayoutManager(linearLayoutManager);
        rc_list.setItemAnimator(new FadeInUpAnimator());

        // The strip starts with just the add entry.
        list.add(new TopicPostPicsBean(true));
        adapter=new TopicPostAdapter(getInstance(),list,this);
        rc_list.setAdapter(adapter);
    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public void onEventMainThread(EventBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or empty results change nothing.
        if (resultCode != RESULT_OK || data == null) return;

        switch (requestCode) {
            // photo picker result
            case Manager.PHOTOPICKER_REQUEST_CODE:
                List<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null) {
                    // The picker's selection replaces the old pictures rather than adding to them,
                    // and the add entry is appended again at the end; two picked paths give [file,
                    // file, add]. A null extra leaves the list as it was.
                    list.clear();
                    for(String i:photos){
                       File file=new File(i);
                        list.add(new TopicPostPicsBean(false,file));
                    }
                    list.add(new TopicPostPicsBean(true));
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
    /**
     * The parameter shadows the list field. Text goes as query-string parameters. Every entry
     * except the add entry is opened as a stream and added as another "ppics" body part with the
     * file's length, so [a, b, add] uploads two parts.
     */
    public void topicPostApi(List<TopicPostPicsBean> list) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("topicname",et_title.getText().toString());
        params.addQueryStringParameter("content", et_content.getText().toString());
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        params.addQueryStringParameter("checkperson", "0");
        for(TopicPostPicsBean t:list){
            if (!t.isIdAddPos()){
                File x = t.getFile();
                InputStream inputStream= null;
                try {
                    inputStream = new FileInputStream(x);
                    params.addBodyParameter("ppics", inputStream, x.length());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    // A picture that is gone is not left out silently: nothing is posted.
                    CommonUtils.showToast(e.getMessage());
                    return;
                }
            }
        }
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
                        CommonDataBean dataBean=null;
                        // A reply that fails to parse is swallowed: dataBean stays null and the
                        // user sees nothing beyond the log line.
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                        } catch (Exception e) {
                        }
                        Log.i("dhb",responseInfo.result);
                        if (dataBean!=null){
                            if (dataBean.getResult().equals("1")){
                                // Result "1" calls Manager.toWeddingSucTipActivity with 1. The
                                // describe text is shown for any parsed reply.
                                Manager.toWeddingSucTipActivity(getInstance(),1);
                            }
                            CommonUtils.showToast(dataBean.getDescribe());

                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // Only the library's failure message is shown; the typed text and picked
                        // pictures stay in place.
                        CommonUtils.showToast(msg);
                    }
                });
    }
}
