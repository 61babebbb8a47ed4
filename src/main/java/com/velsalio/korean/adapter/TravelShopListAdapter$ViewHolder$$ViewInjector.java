/*
 * Binds the six views of a travel-shop list row to the fields of TravelShopListAdapter.ViewHolder,
 * and reset clears them again. ButterKnife.inject(this, itemView) in the holder's constructor
 * reaches inject, which looks up each id under the source row view, casts the view and stores it.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TravelShopListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelShopListAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView throws, naming the field, when the id is absent from the row, and each cast
    // throws if the view has another type, so the row layout must match these types.
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = (LinearLayout) view;
  }

  public static void reset(TravelShopListAdapter.ViewHolder target) {
    target.dv_img_head = null;
    target.rl_item = null;
    target.tv_des = null;
    target.tv_title = null;
    target.tv_price = null;
    target.ll_content = null;
  }
}
