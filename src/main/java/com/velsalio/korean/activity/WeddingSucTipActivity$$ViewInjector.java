/*
 * Binds the back icon and the message text of WeddingSucTipActivity into its fields, and reset
 * nulls both.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingSucTipActivity$$ViewInjector {
	/**
	 * A missing id makes findRequiredView fail with the quoted field name.
	 */
	public static void inject(ButterKnife.Finder finder, final WeddingSucTipActivity target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
		target.img_back = (ImageView) view;
		view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
		target.tv_content = (TextView) view;
	}

	public static void reset(WeddingSucTipActivity target) {
		target.img_back = null;
		target.tv_content = null;
	}
}
