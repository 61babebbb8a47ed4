/*
 * Binds ModifySexActivity's back icon, the sex row layout, the confirm button and the sex label to
 * the views with matching ids found in source, casting each to its declared type. reset sets the
 * same four fields back to null, so the activity no longer holds those views.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class ModifySexActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.ModifySexActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rl_sex'");
    target.rl_sex = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = (TextView) view;
  }

  public static void reset(com.velsalio.korean.activity.ModifySexActivity target) {
    target.img_back = null;
    target.rl_sex = null;
    target.btn_confirm = null;
    target.tv_sex = null;
  }
}
