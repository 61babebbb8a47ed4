/*
 * Shows one forum topic with its pictures and replies, and lets the user reply to it and like it.
 * getBundleExtras stores the topic id, and RequestData needs that id before it runs. RequestData
 * loads the topic into dataBean and fills the views. Only then does it attach the send, profile
 * and like listeners, so those stay inactive until a topic has loaded. Replies go through
 * RequestReplyData, either from the bottom input box or from a dialog the reply adapter opens
 * through mHandler; a successful reply reloads the whole topic. Like results arrive through the
 * two BoardClickInterface methods, which update dataBean and the counter in place.
 */
package com.velsalio.korean.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.ForumBoardDetailReplyAdapter;
import com.velsalio.korean.adapter.TravelSpotDetailPicsAdapter;
import com.velsalio.korean.bean.BoardReplyDataBean;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.ForumGetTopicBean;
import com.velsalio.korean.interf.BoardClickInterface;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.util.UmengUtils;
import com.velsalio.korean.util.http.ForumHttp;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 * 论坛详情页面
 */
public class BoardDetailActivity extends BaseActivity implements View.OnClickListener, BoardClickInterface {
    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.img_hsare)
    ImageView img_hsare;
    @InjectView(R.id.dv_img_head)
    SimpleDraweeView dv_img_head;
    @InjectView(R.id.tv_name)
    TextView tv_name;
    @InjectView(R.id.tv_time)
    TextView tv_time;
    @InjectView(R.id.tv_title)
    TextView tv_title;
    @InjectView(R.id.tv_content)
    TextView tv_content;
    @InjectView(R.id.rc_board_img)
    RecyclerView rc_board_img;
    @InjectView(R.id.tv_pinglun_num)
    TextView tv_pinglun_num;
    @InjectView(R.id.tv_zan_num)
    TextView tv_zan_num;
    @InjectView(R.id.rc_reply)
    RecyclerView rc_reply;
    @InjectView(R.id.et_send)
    EditText et_send;
    @InjectView(R.id.btn_send)
    Button btn_send;
    @InjectView(R.id.img_click)
    ImageView img_click;
    @InjectView(R.id.rl_zan)
    RelativeLayout rl_zan;
    /**
     * Topic id taken from the "id" extra. It is sent as "id" when loading and as "topicid" when
     * replying. It is null if no such extra was passed.
     */
    String id;
    /**
     * Last parsed topic response, null until the first load succeeds. RequestReplyData and the
     * like callbacks dereference it; their listeners are attached only inside RequestData's
     * non-null branch.
     */
    ForumGetTopicBean dataBean;
    /**
     * Holds this activity so the like listener's anonymous class can hand it to ForumHttp as the
     * callback target.
     */
    BoardClickInterface httpInterface;

    @Override
    protected void initViews() {
        // Every id named in an @InjectView annotation must exist in this layout, or the required
        // lookups fail.
        setContentView(R.layout.activity_board_detail);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        img_hsare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtils.UmengShare(BaseActivity.getInstance());
            }
        });
        // Assigned before RequestData, so httpInterface is already set when the like listener is
        // created after loading.
        httpInterface = this;
        RequestData();
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        // getString returns null when the key is absent, so id stays null in that case.
        id = extras.getString("id");

    }

    @Override
    public void onEventMainThread(EventBean event) {

    }

    @Override
    public void onClick(View v) {
        // Only img_back is registered with this listener; the share button has its own listener.
        switch (v.getId()) {
            case R.id.img_back:
                this.finish();
                break;
        }
    }

    /**
     * Posts the topic id and the current user id as query parameters. It runs once from initEvents
     * and again after each successful reply. Each run rebuilds both lists and replaces every
     * listener, so handlers are never stacked.
     */
    public void RequestData() {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("id", id);
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.FORUM_GETTOPIC, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        // A parse failure is swallowed, and dataBean then keeps its earlier value.
                        // In that case a reload re-renders the previous topic rather than clearing
                        // the screen.
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, ForumGetTopicBean.class);
                        } catch (Exception e) {
                        }
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null) {
                            tv_zan_num.setText(dataBean.getTopic().getClicknum());
                            tv_pinglun_num.setText(dataBean.getTopic().getCommentnum());
                            tv_name.setText(dataBean.getTopic().getUsername());
                            tv_content.setText(dataBean.getTopic().getContent());
                            tv_title.setText(dataBean.getTopic().getTopic());
                            tv_time.setText(dataBean.getTopic().getCreatedate());
                            // The head picture is appended straight to URL_API_HOST with no
                            // separator added, so the stored path must already fit that host
                            // string.
                            dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + dataBean.getTopic().getHeadpic()));
                            ArrayList<String> data = new ArrayList<>();
                            // Pics is a ";"-separated list, e.g. "a.jpg;b.jpg" gives two entries.
                            for (int i = 0; i < dataBean.getTopic().getPics().split(";").length; i++) {
                                // String.split drops trailing empty strings, so "a.jpg;b.jpg;"
                                // still gives two entries. Empty entries in the middle or at the
                                // start stay, so ";a.jpg" gives "" and "a.jpg".
                                data.add(dataBean.getTopic().getPics().split(";")[i]);
                            }
                            // Removes only the first empty string. With no pictures, "" splits to
                            // a single "", and the list ends up empty. "a;;b;;c" still keeps one
                            // "".
                            data.remove("");
                            FullyLinearLayoutManager picsLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
                            picsLayoutManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
                            rc_board_img.setLayoutManager(picsLayoutManager);
                            TravelSpotDetailPicsAdapter picsAdapter = new TravelSpotDetailPicsAdapter(BaseActivity.getInstance(), data);
                            rc_board_img.setAdapter(picsAdapter);
                            FullyLinearLayoutManager replyLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
                            replyLayoutManager.setOrientation(FullyLinearLayoutManager.VERTICAL);
                            rc_reply.setLayoutManager(replyLayoutManager);
                            // mHandler is handed to the reply adapter so it can ask for a reply
                            // dialog by sending message 1 with a "replytoid" string.
                            ForumBoardDetailReplyAdapter replyAdapter = new ForumBoardDetailReplyAdapter(BaseActivity.getInstance(), dataBean.getReplys(), mHandler);
                            rc_reply.setAdapter(replyAdapter);
                            btn_send.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (TextUtils.isEmpty(et_send.getText().toString())) {
                                        CommonUtils.showToast("请输入回复内容");
                                    } else {
                                        // The bottom box replies to the topic itself, so the
                                        // current user's own id is sent as replytoid.
                                        RequestReplyData(PreferencesManager
                                                .getInstance().getUserIdApi(), et_send.getText().toString());
                                    }
                                }
                            });
                            dv_img_head.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the poster's page only when checkperson is "1";
                                    // otherwise the tap does nothing. The name and time views
                                    // below use the same check.
                                    if (dataBean.getTopic().getCheckperson().equals("1")) {
                                        Manager.toPosterMainActivity(BaseActivity.getInstance(), dataBean.getTopic().getUserid(), dataBean.getTopic().getUsername(), dataBean.getTopic().getHeadpic());
                                    }
                                }
                            });
                            tv_name.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dataBean.getTopic().getCheckperson().equals("1")) {
                                        Manager.toPosterMainActivity(BaseActivity.getInstance(), dataBean.getTopic().getUserid(), dataBean.getTopic().getUsername(), dataBean.getTopic().getHeadpic());
                                    }
                                }
                            });
                            tv_time.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (dataBean.getTopic().getCheckperson().equals("1")) {
                                        Manager.toPosterMainActivity(BaseActivity.getInstance(), dataBean.getTopic().getUserid(), dataBean.getTopic().getUsername(), dataBean.getTopic().getHeadpic());
                                    }
                                }
                            });
                            // A clickflag of "0" shows the unliked icon; any other value shows the
                            // liked one.
                            if (dataBean.getTopic().getClickflag().equals("0")) {
                                img_click.setImageResource(R.drawable.content_icon_zan_default);
                            } else {
                                img_click.setImageResource(R.drawable.btn_icon_dianzan_selected);
                            }
                            rl_zan.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Passes 0 as the position and this activity as the callback,
                                    // so the outcome reaches onForumClickTopic or
                                    // onForumCancelClickTopic below.
                                    ForumHttp.RequestClickTopicData(dataBean.getTopic().getId(), httpInterface, 0);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The library's failure message is shown, and the views keep whatever they
                        // showed before.
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /**
     * replytoid is either the current user's id from the bottom box or an id taken from the dialog
     * message. boardid is read from dataBean, so this method needs a topic to have loaded first.
     */
    public void RequestReplyData(String replytoid, String content) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("topicid", id);
        params.addQueryStringParameter("replytoid", replytoid);
        params.addQueryStringParameter("boardid", dataBean.getTopic().getBoardid());
        params.addQueryStringParameter("content", content);
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.FORUM_REPLYTOPIC, params,
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        // This local variable shadows the dataBean field, so the field is left
                        // untouched by a reply response.
                        BoardReplyDataBean dataBean = null;
                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, BoardReplyDataBean.class);
                        } catch (Exception e) {
                        }
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null) {
                            // A result of "1" clears the box and reloads the topic so the new
                            // reply shows. The server's describe text is shown as a toast whatever
                            // the result.
                            if (dataBean.getResult().equals("1")) {
                                et_send.setText("");
                                RequestData();
                            }
                            CommonUtils.showToast(dataBean.getDescribe());
                        }
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        CommonUtils.showToast(msg);
                    }
                });
    }

    /**
     * Created at field initialisation, so it binds to the Looper of the thread that builds the
     * activity. Messages whose what is not 1 are ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    final String replytoid = msg.getData().getString("replytoid");
                    // This input is read only when the user confirms. Empty text shows a toast and
                    // sends nothing.
                    final EditText inputServer = new EditText(BaseActivity.getInstance());
                    AlertDialog.Builder builder = new AlertDialog.Builder(BaseActivity.getInstance());
                    builder.setTitle("回复").setIcon(
                            android.R.drawable.ic_dialog_info).setView(
                            inputServer).setNegativeButton("取消", null);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (TextUtils.isEmpty(inputServer.getText().toString())) {
                                CommonUtils.showToast("请输入回复内容");
                            } else {
                                RequestReplyData(replytoid, inputServer.getText().toString());
                                dialog.dismiss();
                            }
                        }
                    });
                    builder.show();
                    break;
            }
        }
    };

    @Override
    public void onForumClickTopic(int pos) {
        img_click.setImageResource(R.drawable.btn_icon_dianzan_selected);
        // The count is stored as a string, so it is parsed, incremented and turned back into a
        // string: "12" becomes "13". A non-numeric value makes Integer.valueOf throw a
        // NumberFormatException.
        dataBean.getTopic().setClicknum(Integer.valueOf(dataBean.getTopic().getClicknum()) + 1 + "");
        tv_zan_num.setText(dataBean.getTopic().getClicknum());
        dataBean.getTopic().setClickflag("1");
    }

    @Override
    public void onForumCancelClickTopic(int pos) {
        img_click.setImageResource(R.drawable.content_icon_zan_default);
        // Mirrors the like case: "13" becomes "12". There is no lower bound, so "0" would become
        // "-1".
        dataBean.getTopic().setClicknum(Integer.valueOf(dataBean.getTopic().getClicknum()) - 1 + "");
        tv_zan_num.setText(dataBean.getTopic().getClicknum());
        dataBean.getTopic().setClickflag("0");
    }
}
