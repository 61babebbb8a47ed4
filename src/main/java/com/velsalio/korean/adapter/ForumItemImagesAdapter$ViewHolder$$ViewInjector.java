/*
 * Binds the image-row ViewHolder's two fields to the views with ids rl_item and dv_img_head inside
 * a source, and reset nulls them again. findRequiredView fails when either id is absent, and the
 * casts require a LinearLayout and an ImageView.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class ForumItemImagesAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.adapter.ForumItemImagesAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
    target.dv_img_head = (ImageView) view;
  }

  public static void reset(com.velsalio.korean.adapter.ForumItemImagesAdapter.ViewHolder target) {
    target.rl_item = null;
    target.dv_img_head = null;
  }
}
