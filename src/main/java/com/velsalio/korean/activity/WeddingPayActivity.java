/*
 * Shows the price passed in the bundle. On a confirm tap it starts an Alipay payment for that
 * price and order id through AlipayUtils. The back icon closes the screen.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.util.alipay.AlipayUtils;

public class WeddingPayActivity extends BaseActivity implements View.OnClickListener {
	@InjectView(R.id.img_back)
	ImageView img_back;
	@InjectView(R.id.img_zhifubao)
	ImageView img_zhifubao;
	@InjectView(R.id.tv_price)
	TextView tv_price;
	@InjectView(R.id.btn_confirm)
	Button btn_confirm;
	/**
	 * Filled by getBundleExtras and read when initEvents sets the label and on each confirm tap.
	 * price is kept as the string it arrived as.
	 */
	String orderid, price;

	@Override
	protected void initViews() {
		setContentView(R.layout.activity_wedding_pay);
	}

	@Override
	protected void initEvents() {
		img_back.setOnClickListener(this);
		this.tv_price.setText(this.price);
		// Shows the image in its selected state; nothing in this screen clears it.
		this.img_zhifubao.setSelected(true);
		this.btn_confirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlipayUtils.alipayPay("韩多多购物单", "韩多多购物单", price, orderid, true);
			}
		});
	}

	@Override
	protected void getBundleExtras(Bundle bundle) {
		this.orderid = bundle.getString("orderid");
		this.price = bundle.getString("price");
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
		}
	}
}
