/*
 * Shows one travel spot, fetched by POST from Urls.TRAVEL_GETSPOT, with the id taken from the
 * launching extras. getBundleExtras stores the id; initEvents wires the buttons and swipe refresh
 * and then makes the first request. Each good response fills the header image, the texts and a
 * picture list from dataBean's mark. dataBean is shared with the confirm button, which needs a
 * loaded mark before it can open the custom-trip screen.
 */
package com.velsalio.korean.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.TravelSpotDetailPicsAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.TravelSpotDetailDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.util.UmengUtils;
import com.velsalio.korean.util.Utils;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class TravelSpotDetailActivity extends BaseActivity implements View.OnClickListener {

	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.img_hsare)
	ImageView img_hsare;
	@InjectView(R.id.dv_img_head)
	SimpleDraweeView dv_img_head;
	@InjectView(R.id.tv_name)
	TextView tv_name;
	@InjectView(R.id.tv_name_en)
	TextView tv_name_en;
	@InjectView(R.id.tv_description)
	TextView tv_description;
	@InjectView(R.id.tv_tips)
	TextView tv_tips;
	@InjectView(R.id.rc_pics_list)
	RecyclerView rc_pics_list;
	@InjectView(R.id.swipe_container)
	SwipeRefreshLayout swipe_container;
	@InjectView(R.id.btn_confirm)
	Button btn_confirm;
	@InjectView(R.id.rl_phone)
	RelativeLayout rl_phone;
	/**
	 * Spot id read from the extras and sent as the "id" query parameter on every request,
	 * refreshes included.
	 */
	String id;
	/**
	 * Last parsed response. The confirm button also reads it, and does nothing until a mark is
	 * present.
	 */
	TravelSpotDetailDataBean dataBean;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_travel_spot_detail);
	}

	@Override
	protected void initEvents() {
		img_back.setOnClickListener(this);
		img_hsare.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				UmengUtils.UmengShare(getInstance());
			}
		});
		rl_phone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// ACTION_CALL places the call directly instead of opening the dialer, which on
				// Android requires the CALL_PHONE permission.
				Intent intent=new Intent(Intent.ACTION_CALL, Uri.parse("tel:0000-00000000"));
				startActivity(intent);
			}
		});
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// An empty stored user id sends the user to the login screen instead.
				if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
					Manager.toLoginActivity(getInstance());
				} else {
					if (null!=dataBean&&dataBean.getMark()!=null){
						// Passes the loaded mark's id and name, with 1 as the last argument.
						Manager.toTravelCustomActivity(getInstance(), dataBean.getMark().getId(),dataBean.getMark().getName(),1);
					}
				}

			}
		});
		swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
		{
			@Override
			public void onRefresh()
			{
				// A pull repeats the same request; the response handlers turn the spinner off.
				RequestTravelSpotData();
			}
		});
		RequestTravelSpotData();
	}
	@Override
	protected void getBundleExtras(Bundle extras) {
		// getString gives null when the "id" key is absent, and that null is then what the
		// requests send.
		id = extras.getString("id");
	}

	@Override
	public void onEventMainThread(EventBean  message) {

	}
	public void RequestTravelSpotData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("id", id);
		HttpUtils http = new HttpUtils();
		http.send(HttpRequest.HttpMethod.POST, Urls.TRAVEL_GETSPOT, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {

			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					dataBean = JsonUtils.fromJson(responseInfo.result, TravelSpotDetailDataBean.class);
				} catch (Exception e) {
				}
				Log.i("dhb", responseInfo.result);
				// The views are only filled when the result is "1". Otherwise the screen keeps
				// what it showed, and only the refresh state below is handled.
				if (dataBean!=null&&dataBean.getResult().equals("1"))
				{

					dv_img_head.setImageURI(Utils.getImageUri(dataBean.getMark().getImage()));
					tv_description.setText(dataBean.getMark().getDescription());
					tv_name.setText(dataBean.getMark().getName());
					tv_name_en.setText(dataBean.getMark().getKoreanname());
					tv_tips.setText(dataBean.getMark().getTips());
					ArrayList<String> data=new ArrayList<>();
					// pics holds entries separated by ";". For example, "a;b" gives two entries
					// and so two rows; split drops trailing empties, so "a;b;" also gives two.
					for (int i = 0; i < dataBean.getMark().getPics().split(";").length; i++) {
						data.add(dataBean.getMark().getPics().split(";")[i]);
					}

					// A new layout manager and adapter are set on each good load, so a refresh
					// replaces the picture list instead of adding to it.
					FullyLinearLayoutManager linearLayoutManager  = new FullyLinearLayoutManager(getInstance());
					linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
					rc_pics_list.setLayoutManager(linearLayoutManager);
					TravelSpotDetailPicsAdapter picsAdapter = new TravelSpotDetailPicsAdapter(
							TravelSpotDetailActivity.getInstance(), data);
					rc_pics_list.setAdapter(picsAdapter);
				}
				// Only a swipe refresh shows the completion toast, 500 ms later. The first load is
				// not refreshing, so it ends silently.
				if (swipe_container.isRefreshing())
				{
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							CommonUtils.showToast("刷新完成");
						}
					}, 500);
					swipe_container.setRefreshing(false);
				}

			}
			@Override
			public void onFailure(HttpException error, String msg) {
				CommonUtils.showToast(msg);
				// A failure stops the spinner whether or not a refresh was running.
				swipe_container.setRefreshing(false);
			}
		});
	}
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.img_back:
				finish();
				break;
		}
	}
}
