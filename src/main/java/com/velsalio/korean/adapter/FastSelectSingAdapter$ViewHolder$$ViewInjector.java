/*
 * Binds and clears the two views of a FastSelectSingAdapter.ViewHolder. tv_name is cast to Button,
 * so the layout's tv_name widget must be a Button, or a subclass of one, for inject to succeed.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class FastSelectSingAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FastSelectSingAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (Button) view;
  }

  public static void reset(FastSelectSingAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_name = null;
  }
}
