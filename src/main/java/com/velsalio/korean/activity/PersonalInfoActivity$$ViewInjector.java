/*
 * Binds the ten views of PersonalInfoActivity by resource id: the back image, the head picture,
 * the sex, nickname and status texts, and the five clickable rows (head portrait, sex, nickname,
 * exit, real-name check). Each found view is cast to its field's type. reset sets the same ten
 * fields back to null, so none of them may be used after it until inject runs again.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class PersonalInfoActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PersonalInfoActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_head_portrait, "field 'rl_head_portrait'");
    target.rl_head_portrait = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.img_head, "field 'img_head'");
    target.img_head = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_sex, "field 'rl_sex'");
    target.rl_sex = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_nickname, "field 'rl_nickname'");
    target.rl_nickname = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_exit, "field 'rl_exit'");
    target.rl_exit = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_real, "field 'rl_real'");
    target.rl_real = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tv_sex'");
    target.tv_sex = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'tv_nickname'");
    target.tv_nickname = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = (TextView) view;
  }

  public static void reset(PersonalInfoActivity target) {
    target.img_back = null;
    target.rl_head_portrait = null;
    target.img_head = null;
    target.rl_sex = null;
    target.rl_nickname = null;
    target.rl_exit = null;
    target.rl_real = null;
    target.tv_sex = null;
    target.tv_nickname = null;
    target.tv_status = null;
  }
}
