/*
 * Binds the three views the activity uses from its layout. inject looks up each required view by
 * id in the source and casts it into the matching field of the target. reset sets the same fields
 * back to null so the views are no longer referenced.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class FastSpotSecletActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.FastSpotSecletActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = (TextView) view;
  }

  public static void reset(com.velsalio.korean.activity.FastSpotSecletActivity target) {
    target.img_back = null;
    target.et_content = null;
    target.tv_cancel = null;
  }
}
