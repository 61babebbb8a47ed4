/*
 * Assigns the row layout and content text view of a detail row from their ids to the holder, fails
 * in the finder with the field named if either is absent, and nulls both in reset.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingDayDetailAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final WeddingDayDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
  }

  public static void reset(WeddingDayDetailAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_content = null;
  }
}
