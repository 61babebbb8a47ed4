/*
 * Binds the img_back ImageView of an AboutUsActivity from a source through the ButterKnife finder,
 * and reset sets that reference back to null.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.AboutUsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
  }

  public static void reset(com.velsalio.korean.activity.AboutUsActivity target) {
    target.img_back = null;
  }
}
