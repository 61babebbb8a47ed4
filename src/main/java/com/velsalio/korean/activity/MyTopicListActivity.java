/*
 * Shows a paged list of the user's forum topics, with the list kind taken from the "type" extra.
 * getBundleExtras stores type, and initEvents uses it to pick one of three URLs, so type must be
 * set before initEvents runs. initEvents then loads page 1. Pull-to-refresh goes back to page 1,
 * and load-more moves to the next page. Both wait one second and call RequestrData, which posts
 * pagenum and the user id, stores the server's hasnext flag and fills the adapter. When no page
 * arrives, loadFailed ends the indicator and undoes a load-more's page step.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.MyTopAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.MyTopicListDataBean;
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

public class MyTopicListActivity extends BaseActivity implements View.OnClickListener {
	
	@InjectView(R.id.img_back)
	ImageView img_back;
    @InjectView(R.id.rc_list)
    XRecyclerView rc_list;

    
    MyTopAdapter adapter;
    
    /**
     * Starts false, so a load-more before the first good response only calls noMoreLoading and
     * sends no request.
     */
    private boolean hasNext = false;
    /** 记录处于 第几页 */
    int pagenum = 1;
	/** 对应的URL */
    String  url;
    /** 1=我发的帖子，2=浏览过的帖子，3=回复过的帖子 */
    int type;
    
    MyTopicListDataBean dataBean;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_my_topic_list);
	}

	@Override
	protected void initEvents() {
		
		img_back.setOnClickListener(this);
		
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        rc_list.setLayoutManager(linearLayoutManager);
		rc_list.setRefreshProgressStyle(22);
		rc_list.setLoadingMoreProgressStyle(7);
		rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {

			@Override
			public void onRefresh() {
				// After a one-second delay, the page is reset to 1 and the result is handled as a
				// refresh, not appended.
				new Handler().postDelayed(new Runnable() {
					public void run() {
							pagenum = 1;
							RequestrData(false);
					}
				}, 1 * 1000);
			}

			@Override
			public void onLoadMore() {
				if (hasNext) {
					new Handler().postDelayed(new Runnable() {
						public void run() {
							// The page is raised before the request so that RequestrData sends the
							// next page. If it fails, loadFailed lowers it again: on page 2,
							// load-more asks for 3 and falls back to 2.
							pagenum++;
							RequestrData(true);
						}
					}, 1 * 1000);
				} else {
					rc_list.noMoreLoading();
				}
			}
		});
		
		// The list starts empty; rows appear only after the first response handled below.
		adapter = new MyTopAdapter(BaseActivity.getInstance(), new ArrayList<>());
		rc_list.setAdapter(adapter);
		
		switch (type) {
		case 1:
			url = Urls.FORUM_MYTOPICS;
			break;
		case 2:
			url = Urls.FORUM_MYVIEW_TOPICS;
			break;
		case 3:
			url = Urls.FORUM_MYREPLY_TOPICS;
			break;

		default:
			break;
		}
		
		// The first load goes through the refresh path: addAll and refreshComplete.
		RequestrData(false);
		
	}

	@Override
	protected void getBundleExtras(Bundle extras) {
		type = extras.getInt("type");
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
            default:
                break;
        }		
	}
	
	
	
	   /** 帖子列表数据 */
    public void RequestrData(final boolean loadMore) {
		RequestParams params = new RequestParams();
		// Both values are query parameters on a POST. userid is whatever PreferencesManager holds
		// at the time of the call.
		params.addQueryStringParameter("pagenum",String.valueOf(pagenum));
		params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
		
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					dataBean = JsonUtils.fromJson(responseInfo.result,
							MyTopicListDataBean.class);
				} catch (Exception e) {
					// A parse failure clears dataBean so that the previous response is not
					// mistaken for this one.
					dataBean = null;
				}
				Log.i("dhb",responseInfo.result);
				// Only a result of "1" changes hasNext or the list; any other response leaves both
				// as they were and ends the loading.
				if (dataBean != null && dataBean.getResult().equals("1")) {
					// Only "Y" means more pages; a null or any other value turns load-more off.
					if(dataBean.getHasnext() != null && dataBean.getHasnext().equals("Y")){
							hasNext = true;
					}
					else {
							hasNext = false;
					}
					
					// Load-more results go to addMoreAll and end the load-more indicator; refresh
					// results go to addAll and end the refresh indicator.
					if (loadMore) {
						adapter.addMoreAll(dataBean.getList());
						rc_list.loadMoreComplete();
					} else {
						adapter.addAll(dataBean.getList());
						rc_list.refreshComplete();
					}
				} else {
					loadFailed(loadMore);
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				// Shows the message the HTTP library passes, then ends the pending indicator the
				// same way as a rejected response.
				CommonUtils.showToast(msg);
				loadFailed(loadMore);
			}
		});
	}

	/** Ends a refresh or load-more that brought no page; a load-more gives back the page it asked for. */
	private void loadFailed(boolean loadMore) {
		if (loadMore) {
			pagenum--;
			rc_list.loadMoreComplete();
		} else {
			rc_list.refreshComplete();
		}
	}
}
