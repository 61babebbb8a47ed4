/*
 * Binds and clears the two views of a FastSelectTextAdapter.ViewHolder. tv_name is cast to Button,
 * so the layout must declare that id as a Button or a subclass for inject to succeed.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class FastSelectTextAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FastSelectTextAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = (Button) view;
  }

  public static void reset(FastSelectTextAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_name = null;
  }
}
