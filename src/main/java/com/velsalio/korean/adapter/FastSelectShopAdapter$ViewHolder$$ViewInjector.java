/*
 * Binds the four row views of a FastSelectShopAdapter.ViewHolder from its inflated layout, and
 * reset sets the same four fields back to null. inject runs when the holder's constructor calls
 * ButterKnife.inject.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class FastSelectShopAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FastSelectShopAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent, so the row layout
    // must contain all four ids. Each cast must match that id's widget class in the layout.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_name_two, "field 'tv_name_two'");
    target.tv_name_two = (TextView) view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
  }

  public static void reset(FastSelectShopAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_name = null;
    target.tv_name_two = null;
    target.dv_img_head = null;
  }
}
