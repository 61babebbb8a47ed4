/*
 * Wires the row layout, title text and selection image of a selectable day row from their ids into
 * the holder, casting each to its declared widget type. Reset sets all three back to null, and a
 * missing view fails in the finder with the field named.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingGetDaysAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeddingGetDaysAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.img_selelct, "field 'img_selelct'");
    target.img_selelct = (ImageView) view;
  }

  public static void reset(WeddingGetDaysAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_title = null;
    target.img_selelct = null;
  }
}
