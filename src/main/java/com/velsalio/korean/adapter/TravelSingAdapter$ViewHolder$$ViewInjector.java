/*
 * Binds the eight views of a concert row to TravelSingAdapter.ViewHolder, including the
 * sale-status label, and reset nulls all eight again. inject is reached through ButterKnife.inject
 * in the holder's constructor, and each lookup searches under the source row view.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TravelSingAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelSingAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_star, "field 'img_star'");
    target.img_star = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_place, "field 'tv_place'");
    target.tv_place = (TextView) view;
    // The row layout must contain tv_star_concert_status as a TextView. findRequiredView throws if
    // the id is missing, and the cast throws if the type differs.
    view = finder.findRequiredView(source, R.id.tv_star_concert_status, "field 'tv_star_concert_status'");
    target.tv_star_concert_status = (TextView) view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = (LinearLayout) view;
  }

  public static void reset(TravelSingAdapter.ViewHolder target) {
    target.img_star = null;
    target.rl_item = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_place = null;
    target.tv_star_concert_status = null;
    target.ll_content = null;
  }
}
