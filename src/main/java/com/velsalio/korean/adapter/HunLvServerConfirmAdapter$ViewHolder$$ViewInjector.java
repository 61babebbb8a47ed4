/*
 * Binds the four row views of HunLvServerConfirmAdapter.ViewHolder. inject looks each id up in
 * source and casts it into the holder field of the same name, and reset returns those same fields
 * to null.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class HunLvServerConfirmAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HunLvServerConfirmAdapter.ViewHolder target, Object source) {
    View view;
    // A required view that is missing makes findRequiredView fail, and the quoted text names the
    // field in that error. A view of the wrong class fails at the cast.
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_title_en, "field 'tv_title_en'");
    target.tv_title_en = (TextView) view;
  }

  public static void reset(HunLvServerConfirmAdapter.ViewHolder target) {
    target.dv_img_head = null;
    target.rl_item = null;
    target.tv_title = null;
    target.tv_title_en = null;
  }
}
