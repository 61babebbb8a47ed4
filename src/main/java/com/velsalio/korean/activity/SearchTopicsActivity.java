/*
 * Searches forum topics by keyword. A search starts from the keyboard's send or Enter action, or
 * from a tap on a history entry that reaches mHandler as message 1. It records the keyword through
 * PreferencesManager, swaps the history panel for the result list and requests page 1.
 * RequestrData posts the page number, keyword and user id. Its callback replaces the list on
 * refresh or appends on load-more, sets hasNext, and ends the list's loading state. loadFailed
 * undoes a page advance. The cancel label doubles as mode state: "取消" means results are showing;
 * otherwise history is showing and a tap closes the screen.
 */
package com.velsalio.korean.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.ForumAllTopAdapter;
import com.velsalio.korean.adapter.ForumSearchHistoryAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.ForumSearchDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.xc.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class SearchTopicsActivity extends BaseActivity implements View.OnClickListener{
  @InjectView(R.id.img_search)
  ImageView img_search;
  @InjectView(R.id.et_content)
  EditText et_content;
  @InjectView(R.id.tv_cancel)
  TextView tv_cancel;
  @InjectView(R.id.rl_history)
  RelativeLayout rl_history;
  @InjectView(R.id.rc_list)
  XRecyclerView rc_list;
  @InjectView(R.id.rc_history)
  RecyclerView rc_history;

  ForumAllTopAdapter adapter;
  ForumSearchHistoryAdapter adapter2;
  /**
   * Only a hasnext of "Y" in the last good response makes this true. While false, load-more stops
   * instead of requesting.
   */
  private boolean hasNext = false;
  /**
   * Page last requested, starting at 1. Load-more raises it before the request and loadFailed
   * lowers it again.
   */
  int pagenum = 1;
  /**
   * Written by the request callback. Set to null when parsing throws, which routes the response to
   * loadFailed.
   */
  ForumSearchDataBean dataBean;

  @Override
  protected void initViews() {
    setContentView(R.layout.activity_search_topics);
  }

  /**
   * Handles taps on history entries; the history adapter is given this handler. Message 1 carries
   * the keyword under "key" and repeats a typed search's steps, except hiding the keyboard.
   */
  private Handler mHandler = new Handler(){
    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
          case 1:
              /**
               * 搜索历史中搜索
               */
              et_content.setText(msg.getData().getString("key"));
              PreferencesManager.getInstance().setForumSearchApi(msg.getData().getString("key"));
              tv_cancel.setText("取消");
              rl_history.setVisibility(View.INVISIBLE);
              rc_list.setVisibility(View.VISIBLE);
              // Reset before the request because RequestrData reads pagenum. The non-load-more
              // call then replaces the list.
              pagenum = 1;
              RequestrData(false);
              break;
        }

    }
  };


  @Override
  protected void initEvents() {
          img_search.setOnClickListener(this);
          //搜索
        et_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
          @Override
          public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
              boolean isSend = false;
              // Accepts the IME send action or an Enter key event. event is null for plain IME
              // actions, hence the null check.
              if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                      if (TextUtils.isEmpty(et_content.getText().toString())){
                          CommonUtils.showToast("请输入关键词");
                      }else {
                                PreferencesManager.getInstance().setForumSearchApi(et_content.getText().toString());
                                tv_cancel.setText("取消");
                                rl_history.setVisibility(View.INVISIBLE);
                                rc_list.setVisibility(View.VISIBLE);
                                // 隐藏键盘
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                              imm.hideSoftInputFromWindow(et_content.getWindowToken(),0);
                              pagenum = 1;
                                //去搜索
                                RequestrData(false);
                      }
                    // The action is reported handled even when the input was empty and only a
                    // toast was shown.
                    isSend = true;

              }
              return isSend;
          }
        });

        // Picks the starting panel from the cancel label's initial text: "取消" shows results, any
        // other text shows history.
        if (tv_cancel.getText().toString().equals("取消")){
            rl_history.setVisibility(View.INVISIBLE);
            rc_list.setVisibility(View.VISIBLE);
        }else {
            rl_history.setVisibility(View.VISIBLE);
            rc_list.setVisibility(View.INVISIBLE);
        }
        //返回
          tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In result mode a tap goes back to history instead of closing. The label flips to
                // "返回", and the history list is reloaded from preferences so keywords from recent
                // searches appear.
                if (tv_cancel.getText().toString().equals("取消")){
                        tv_cancel.setText("返回");
                        // adapter2 is assigned later in initEvents; this listener runs only on a
                        // later tap.
                        adapter2.addAll(PreferencesManager.getInstance().getForumSearchApi());
                        rl_history.setVisibility(View.VISIBLE);
                        rc_list.setVisibility(View.INVISIBLE);
                }else {
                        finish();
                }
            }
          });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getInstance());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_list.setLayoutManager(layoutManager);
        rc_list.setRefreshProgressStyle(22);
        rc_list.setLoadingMoreProgressStyle(7);
        //下拉加载更多
        rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {
          @Override
          public void onRefresh() {
              // Pull-to-refresh waits one second, then reloads page 1 and replaces the list.
              new Handler().postDelayed(new Runnable(){
                  public void run() {
                      pagenum = 1;
                      RequestrData(false);
                  }
              }, 1000);
          }
          @Override
          public void onLoadMore() {
              // When the last response reported no further page, the list is told there is nothing
              // more instead of requesting pagenum + 1.
              if (hasNext){
                  new Handler().postDelayed(new Runnable() {

                      public void run() {
                          // Advances the page before requesting it. loadFailed steps it back if
                          // the page does not arrive.
                          pagenum++;
                          RequestrData(true);
                      }

                  }, 1000);
              }else {
                  rc_list.noMoreLoading();
              }

          }
        });
        // Starts empty; results arrive through addAll and addMoreAll in the request callback.
        adapter = new ForumAllTopAdapter(getInstance(), new ArrayList<>());
        rc_list.setAdapter(adapter);

        // 搜索历史记录
      LinearLayoutManager layoutManager2 = new LinearLayoutManager(getInstance());
      layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
      rc_history.setLayoutManager(layoutManager2);
      // History starts from the keywords stored in preferences. mHandler lets a tapped entry
      // trigger a search.
      adapter2 = new ForumSearchHistoryAdapter(getInstance(), PreferencesManager.getInstance().getForumSearchApi(),mHandler);
      rc_history.setAdapter(adapter2);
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
        case R.id.img_search:

            break;
      }
  }

  /**
   * Reads pagenum and the input text at call time, so callers set pagenum first. loadMore decides
   * between append and replace, and which completion call ends the list's loading state.
   */
  public void RequestrData(final boolean loadMore){
    RequestParams params = new RequestParams();
    params.addQueryStringParameter("pagenum", String.valueOf(pagenum));
    params.addQueryStringParameter("searchwords", et_content.getText().toString());
    params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
    HttpUtils http = new HttpUtils();
    http.send(HttpRequest.HttpMethod.POST,
            Urls.FORUM_SEARCH_WORDS,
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

                try {
                    // A parse failure becomes null so it follows the same path as a result other
                    // than "1".
                    dataBean = JsonUtils.fromJson(responseInfo.result,ForumSearchDataBean.class);
                }catch (Exception e){
                    dataBean = null;
                }

                Log.i("dhb",responseInfo.result);
                if (dataBean!=null&&dataBean.getResult().equals("1")){
                    // A missing hasnext, or any value but "Y", counts as the last page.
                    if (dataBean.getHasnext()!=null&&dataBean.getHasnext().equals("Y")){
                          hasNext = true;
                    }else {
                        hasNext = false;
                    }
                    if (loadMore){
                          adapter.addMoreAll(dataBean.getTopics());
                          rc_list.loadMoreComplete();
                    }else {
                          // A new search or refresh replaces the list contents with this page.
                          adapter.addAll(dataBean.getTopics());
                          rc_list.refreshComplete();
                    }
                }else {
                    loadFailed(loadMore);
                }
              }

              @Override
              public void onFailure(HttpException error, String msg) {
                  CommonUtils.showToast(msg);
                  // A network failure also ends the loading state and rolls back a load-more page.
                  loadFailed(loadMore);
              }
            });
  }

  /** Ends a refresh or load-more that brought no page; a load-more gives back the page it asked for. */
  private void loadFailed(boolean loadMore){
      if (loadMore){
          // For example, load-more raised pagenum from 2 to 3; on failure it returns to 2, so the
          // next load-more asks for 3 again.
          pagenum--;
          rc_list.loadMoreComplete();
      }else {
          rc_list.refreshComplete();
      }
  }

}
