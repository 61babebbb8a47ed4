/*
 * Binds the back icon, the img_zhifubao image, the price label and the confirm button of
 * WeddingPayActivity, and reset clears those fields.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingPayActivity$$ViewInjector {
	/**
	 * findRequiredView fails with the quoted field name if an id is absent, and each cast fails if
	 * the layout uses a different widget type.
	 */
	public static void inject(ButterKnife.Finder finder, final WeddingPayActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
		target.img_back = (ImageView) view;
		view = finder.findRequiredView(source, R.id.img_zhifubao, "field 'img_zhifubao'");
		target.img_zhifubao = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
		target.tv_price = (TextView) view;
		view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
		target.btn_confirm = (Button) view;
	}

	public static void reset(WeddingPayActivity target) {
		target.img_back = null;
		target.img_zhifubao = null;
		target.tv_price = null;
		target.btn_confirm = null;
	}
}
