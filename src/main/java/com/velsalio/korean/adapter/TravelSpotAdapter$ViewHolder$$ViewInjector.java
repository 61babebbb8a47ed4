/*
 * Binds the five views of a travel-spot row to TravelSpotAdapter.ViewHolder, and reset nulls them.
 * ButterKnife.inject in the holder's constructor reaches inject, which finds each id under the
 * source view and casts it. A missing id or a different view type throws here, when the holder is
 * created.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TravelSpotAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelSpotAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = (LinearLayout) view;
  }

  /**
   * Nulls exactly the five fields that inject sets, dropping the holder's references to its views.
   */
  public static void reset(TravelSpotAdapter.ViewHolder target) {
    target.dv_img_head = null;
    target.rl_item = null;
    target.tv_des = null;
    target.tv_title = null;
    target.ll_content = null;
  }
}
