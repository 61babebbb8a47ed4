/*
 * Shows a paged list fetched by POST from Urls.SEARCH_SINGS, with pull-to-refresh and load-more.
 * initViews sets the layout, then initEvents wires the back button and the list and requests page
 * 1. RequestData sends the current pagenum. On a result of "1" it updates hasNext and hands the
 * page's list to the adapter; any other outcome goes to loadFailed. pagenum and hasNext are shared
 * between the loading listener and the request callbacks.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.TravelSingListAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelSingListDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.xc.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class TravelSingListActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.rc_list)
	XRecyclerView rc_list;

	TravelSingListAdapter adapter;
	TravelSingListDataBean dataBean;
	/**
	 * Starts false, so a load-more before the first page arrives only calls noMoreLoading. After
	 * that it is set from each good response's hasnext flag.
	 */
	private boolean hasNext = false;
	/**
	 * Page sent by the next RequestData. It goes back to 1 on refresh, is raised before a
	 * load-more, and loadFailed lowers it again when that load brings no page.
	 */
	int pagenum = 1;
	@Override
	protected void initViews() {
		setContentView(R.layout.activity_travel_sing_list);
	}

	@Override
	protected void initEvents() {
		img_back.setOnClickListener(this);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getInstance());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rc_list.setLayoutManager(linearLayoutManager);
		rc_list.setRefreshProgressStyle(22);
		rc_list.setLoadingMoreProgressStyle(7);
		adapter = new TravelSingListAdapter(
				TravelSingListActivity.getInstance(), new ArrayList<>());
		rc_list.setAdapter(adapter);

		rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {
			@Override
			public void onRefresh() {
				// The request runs 1000 ms after the pull. pagenum is reset inside the delayed
				// task, so it only changes when the request is actually made.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {

						pagenum = 1;
						RequestData(false);//请求数据
					}
				}, 1000);
			}

			@Override
			public void onLoadMore() {
				// hasNext reflects the last good page. When it is false the list is told there is
				// nothing more, and pagenum is left as it is.
				if (hasNext) {
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// Example: with page 2 shown, pagenum becomes 3. If that load fails,
							// loadFailed sets it back to 2, so the next load-more asks for 3
							// again.
							pagenum++;
							RequestData(true);//请求数据
						}
					}, 1000);

				} else {
					rc_list.noMoreLoading();
				}
			}
		});
		// The first load runs after the listener is set and counts as a refresh, so whatever
		// happens, it ends with refreshComplete.
		RequestData(false);
	}

	@Override
	protected void getBundleExtras(Bundle extras) {

	}

	@Override
	public void onEventMainThread(EventBean  message) {

	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
		}
	}
	public void RequestData(final boolean isLoadMore)
	{
		RequestParams params = new RequestParams();
		// The page number is sent as a query parameter, even though the method is POST.
		params.addQueryStringParameter("pagenum", String.valueOf(pagenum));
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, Urls.SEARCH_SINGS, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// If parsing throws, dataBean is cleared, so an earlier page is not applied again.
				try {
					dataBean = JsonUtils.fromJson(responseInfo.result, TravelSingListDataBean.class);
				} catch (Exception e) {
					dataBean = null;
				}
				Log.i("dhb", responseInfo.result);
				// Only a parsed response whose result equals "1" counts as a page. A null dataBean
				// goes to loadFailed.
				if (dataBean!=null&&dataBean.getResult().equals("1"))
				{
					// Any hasnext value other than "N" allows further load-more calls.
					if (dataBean.getHasnext().equals("N"))
					{
						hasNext=false;
					}
					else
					{
						hasNext=true;
					}
					// isLoadMore picks the adapter call and the indicator to stop: addMoreAll with
					// loadMoreComplete, or addAll with refreshComplete.
					if (isLoadMore)
					{
						adapter.addMoreAll(dataBean.getList());
						rc_list.loadMoreComplete();
					}
					else
					{
						adapter.addAll(dataBean.getList());
						rc_list.refreshComplete();
					}

				}
				else
				{
					loadFailed(isLoadMore);
				}
			}
			@Override
			public void onFailure(HttpException error, String msg) {
				// A transport failure shows the library's message, then undoes the page step just
				// as a bad response does.
				CommonUtils.showToast(msg);
				loadFailed(isLoadMore);
			}
		});
	}

	/** Ends a refresh or load-more that brought no page; a load-more gives back the page it asked for. */
	private void loadFailed(boolean isLoadMore)
	{
		if (isLoadMore)
		{
			pagenum--;
			rc_list.loadMoreComplete();
		}
		else
		{
			rc_list.refreshComplete();
		}
	}
}
