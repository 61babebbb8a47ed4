/*
 * Binds OnlineCallActivity's img_back to the required view with that id and nulls it again in
 * reset. Until inject runs, img_back is null and initEvents would fail on it.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class OnlineCallActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.OnlineCallActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
  }

  public static void reset(com.velsalio.korean.activity.OnlineCallActivity target) {
    target.img_back = null;
  }
}
