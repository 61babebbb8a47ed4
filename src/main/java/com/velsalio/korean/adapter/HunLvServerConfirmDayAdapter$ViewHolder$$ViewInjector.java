/*
 * Binds the three row views of HunLvServerConfirmDayAdapter.ViewHolder, rl_item, tv_title and
 * tv_content. inject finds and casts each one from source, and reset nulls the same three fields.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class HunLvServerConfirmDayAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HunLvServerConfirmDayAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails on a missing id, naming the field with the quoted text. A mismatched
    // view class fails at the cast.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
  }

  public static void reset(HunLvServerConfirmDayAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_title = null;
    target.tv_content = null;
  }
}
