/*
 * Binds the HunLvAdapter row ViewHolder's five fields (picture, scroll container, price,
 * description and title) to their views inside a source, and reset nulls them all. Every lookup is
 * required, so a layout missing any of these ids fails during inject. Each view must also have the
 * class of the cast it receives, such as a ScrollView for rl_item.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class HunLvAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.adapter.HunLvAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_des, "field 'tv_des'");
    target.tv_des = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
  }

  public static void reset(com.velsalio.korean.adapter.HunLvAdapter.ViewHolder target) {
    target.dv_img_head = null;
    target.rl_item = null;
    target.tv_price = null;
    target.tv_des = null;
    target.tv_title = null;
  }
}
