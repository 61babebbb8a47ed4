/*
 * Shows a chosen package with its added travel days, collects a name, phone and code, and confirms
 * the order before handing over to payment. getBundleExtras fills the request keys. initEvents
 * wires the views and two empty lists, then calls RequestsData, whose reply fills the name, price
 * and both lists. The confirm button checks the three inputs and calls RequestSureOrderData, which
 * posts them with the order id and day count. On result "1" it passes the order id and returned
 * price to Manager.toWeddingPayActivity. Both requests run asynchronously and show parse or
 * network errors as a toast.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.HunLvServerConfirmAdapter;
import com.velsalio.korean.adapter.HunLvServerConfirmDayAdapter;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.bean.WeddingConfirmDataBean;
import com.velsalio.korean.bean.WeddingSureOrderDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.view.FullyLinearLayoutManager;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

public class WeddingGoPayActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.rc_server)
	RecyclerView rc_server;
	@InjectView(R.id.rc_days)
	RecyclerView rc_days;
	@InjectView(R.id.tv_name)
	TextView tv_name;
	@InjectView(R.id.tv_price)
	TextView tv_price;
	@InjectView(R.id.tv_added_days)
	TextView tv_added_days;
	@InjectView(R.id.btn_confirm)
	Button btn_confirm;
	@InjectView(R.id.et_name)
	EditText et_name;
	@InjectView(R.id.et_phone)
	EditText et_phone;
	@InjectView(R.id.et_code)
	EditText et_code;
	/**
	 * Reply of the details request. It stays null until RequestsData parses a reply, and each
	 * later reply overwrites it.
	 */
	WeddingConfirmDataBean dataBean;
	HunLvServerConfirmAdapter adapter;
	HunLvServerConfirmDayAdapter adapter2;
	/**
	 * Values read from the bundle. ids, types and comboid key the details request, orderid and
	 * daynum go with the confirmation, and daynum is also shown in the added-days label.
	 */
	String ids, types, comboid, daynum, orderid;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_wedding_go_pay);
	}

	@Override
	protected void initEvents() {
		img_back.setOnClickListener(this);
		// Relies on getBundleExtras having run first; a daynum of "3" shows as "+3天".
		tv_added_days.setText("+" + daynum + "天");
		btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The checks run in order and stop at the first empty field, so with name and
				// phone both blank only the name prompt appears. Nothing is sent until all three
				// fields hold text.
				if (TextUtils.isEmpty(et_name.getText().toString())) {
					CommonUtils.showToast("请输入姓名");

				} else if (TextUtils.isEmpty(et_phone.getText().toString())) {
					CommonUtils.showToast("请输入手机号");

				} else if (TextUtils.isEmpty(et_code.getText().toString())) {
					CommonUtils.showToast("请输入签证号");

				} else {
					RequestSureOrderData();
				}
			}
		});
		// Each list gets its own layout manager, because one LayoutManager cannot be attached to
		// two RecyclerViews.
		FullyLinearLayoutManager fullyLinearLayoutManager = new FullyLinearLayoutManager(
				BaseActivity.getInstance());
		fullyLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		rc_server.setLayoutManager(fullyLinearLayoutManager);
		adapter = new HunLvServerConfirmAdapter(BaseActivity.getInstance(),
				new ArrayList<>());
		rc_server.setAdapter(adapter);
		FullyLinearLayoutManager fullyLinearLayoutManager2 = new FullyLinearLayoutManager(
				BaseActivity.getInstance());
		fullyLinearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
		rc_days.setLayoutManager(fullyLinearLayoutManager2);
		adapter2 = new HunLvServerConfirmDayAdapter(BaseActivity.getInstance(),
				new ArrayList<>());
		rc_days.setAdapter(adapter2);
		// Called last so both adapters exist before the reply arrives and calls addAll on them.
		RequestsData();
	}

	@Override
	protected void getBundleExtras(Bundle bundle) {
		ids = bundle.getString("ids");
		types = bundle.getString("types");
		comboid = bundle.getString("comboid");
		daynum = bundle.getString("daynum");
		orderid = bundle.getString("orderid");
	}

	@Override
	public void onEventMainThread(EventBean event) {

	}

	/**
	 * Posts ids, types, comboid and the stored user id to MODIFY_DAYS as query parameters.
	 */
	public void RequestsData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("ids", this.ids);
		params.addQueryStringParameter("types", this.types);
		params.addQueryStringParameter("comboid", this.comboid);
		params.addQueryStringParameter("userid",
				PreferencesManager.getInstance().getUserIdApi());
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, Urls.MODIFY_DAYS, params,
				new RequestCallBack<String>() {
					@Override
					public void onStart() {
					}

					@Override
					public void onLoading(long total, long current, boolean isUploading) {
					}

					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						// A body that does not parse is shown as a failure and the screen stays
						// empty.
						try {
							dataBean = JsonUtils.fromJson(responseInfo.result, WeddingConfirmDataBean.class);
						} catch (Exception e) {
							onFailure(null, e.getMessage());
							return;
						}
						Log.i("dhb", responseInfo.result);
						// Only result "1" updates the screen; any other result leaves it unchanged
						// with no message. addAll appends, so a second successful call would add
						// its rows after the first set.
						if (dataBean != null && dataBean.getResult().equals("1")) {
							tv_name.setText(dataBean.getMark().getComboname());
							tv_price.setText(dataBean.getMark().getPrice());
							adapter.addAll(dataBean.getMark2());
							adapter2.addAll(dataBean.getMark3());
						}
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						CommonUtils.showToast(msg);
					}
				}
		);
	}

	/**
	 * Reads the three inputs at the moment of the tap and sends them to SURE_ORDER, together with
	 * orderid and with daynum as travelday.
	 */
	public void RequestSureOrderData() {
		RequestParams params = new RequestParams();
		params.addQueryStringParameter("orderid", this.orderid);
		params.addQueryStringParameter("travelday", this.daynum);
		params.addQueryStringParameter("signno", this.et_code.getText().toString());
		params.addQueryStringParameter("customerphone", this.et_phone.getText().toString());
		params.addQueryStringParameter("customername", this.et_name.getText().toString());
		HttpUtils httpUtils = new HttpUtils();
		httpUtils.send(HttpRequest.HttpMethod.POST, Urls.SURE_ORDER, params, new RequestCallBack<String>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// This local shadows the field, so the confirmation reply never replaces the
				// details reply.
				WeddingSureOrderDataBean dataBean;
				try {
					dataBean = JsonUtils.fromJson(responseInfo.result, WeddingSureOrderDataBean.class);
				} catch (Exception e) {
					onFailure(null, e.getMessage());
					return;
				}
				Log.i("dhb", responseInfo.result);
				// Payment opens only for result "1"; any other result stays on this screen without
				// a message.
				if (dataBean != null && dataBean.getResult().equals("1")) {
					Manager.toWeddingPayActivity(BaseActivity.getInstance(), orderid, dataBean.getMark().getPrice());
				}
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				CommonUtils.showToast(msg);
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.img_back:
				finish();
				break;
		}
	}
}
