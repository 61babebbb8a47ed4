/*
 * Binds the ten views of WeddingGoPayActivity from a layout source into its fields and clears them
 * again. inject looks up each resource id through the finder, casts the view it finds to the
 * field's widget type and stores it on the target. reset sets the same fields back to null, so the
 * activity must not touch them again until inject runs once more.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingGoPayActivity$$ViewInjector {
	/**
	 * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails here
	 * with the quoted field description. A view of a different widget type fails at its cast.
	 */
	public static void inject(ButterKnife.Finder finder, final WeddingGoPayActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
		target.img_back = (ImageView) view;
		view = finder.findRequiredView(source, R.id.rc_server, "field 'rc_server'");
		target.rc_server = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.rc_days, "field 'rc_days'");
		target.rc_days = (RecyclerView) view;
		view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
		target.tv_name = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
		target.tv_price = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_added_days, "field 'tv_added_days'");
		target.tv_added_days = (TextView) view;
		view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
		target.btn_confirm = (Button) view;
		view = finder.findRequiredView(source, R.id.et_name, "field 'et_name'");
		target.et_name = (EditText) view;
		view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
		target.et_phone = (EditText) view;
		view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
		target.et_code = (EditText) view;
	}

	public static void reset(WeddingGoPayActivity target) {
		target.img_back = null;
		target.rc_server = null;
		target.rc_days = null;
		target.tv_name = null;
		target.tv_price = null;
		target.tv_added_days = null;
		target.btn_confirm = null;
		target.et_name = null;
		target.et_phone = null;
		target.et_code = null;
	}
}
