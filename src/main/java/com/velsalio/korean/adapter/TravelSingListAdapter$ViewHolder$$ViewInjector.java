/*
 * Binds the seven views of a concert row to TravelSingListAdapter.ViewHolder, and reset clears
 * them. It uses the same ids as the holder with a status label but leaves out
 * tv_star_concert_status, so that label is never looked up here.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TravelSingListAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TravelSingListAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup throws if the id is missing under the source view, and each cast throws on a
    // different view type.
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
    view = finder.findRequiredView(source, R.id.ll_content, "field 'll_content'");
    target.ll_content = (LinearLayout) view;
  }

  public static void reset(TravelSingListAdapter.ViewHolder target) {
    target.img_star = null;
    target.rl_item = null;
    target.tv_name = null;
    target.tv_time = null;
    target.tv_price = null;
    target.tv_place = null;
    target.ll_content = null;
  }
}
