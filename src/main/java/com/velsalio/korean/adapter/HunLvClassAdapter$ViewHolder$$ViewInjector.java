/*
 * Binds the HunLvClassAdapter row ViewHolder's picture, scroll container and title fields to views
 * inside a source, and reset nulls the three again. The lookups are required, so a missing id
 * fails in inject. dv_img_head must be a SimpleDraweeView, rl_item a ScrollView and tv_title a
 * TextView.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class HunLvClassAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.adapter.HunLvClassAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
  }

  public static void reset(com.velsalio.korean.adapter.HunLvClassAdapter.ViewHolder target) {
    target.dv_img_head = null;
    target.rl_item = null;
    target.tv_title = null;
  }
}
