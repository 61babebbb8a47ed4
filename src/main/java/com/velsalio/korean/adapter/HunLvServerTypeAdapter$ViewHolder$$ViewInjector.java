package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class HunLvServerTypeAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.adapter.HunLvServerTypeAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = (TextView) view;
  }

  public static void reset(com.velsalio.korean.adapter.HunLvServerTypeAdapter.ViewHolder target) {
    target.rl_item = null;
    target.tv_content = null;
  }
}
