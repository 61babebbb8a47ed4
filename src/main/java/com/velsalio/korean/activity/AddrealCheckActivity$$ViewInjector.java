/*
 * Binds the twelve views of AddrealCheckActivity by id through the ButterKnife finder: a back
 * ImageView, a Button, two EditTexts, three SimpleDraweeViews, three RelativeLayouts and two
 * TextViews; reset sets each field back to null.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class AddrealCheckActivity$$ViewInjector {
  /**
   * findRequiredView fails when an id is absent from source, so the layout must hold every id
   * below; the string names the field in that error. Each cast follows the field type, so a view
   * of another class under the same id fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.AddrealCheckActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
    view = finder.findRequiredView(source, R.id.et_real_name, "field 'et_real_name'");
    target.et_real_name = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_person_id, "field 'et_person_id'");
    target.et_person_id = (EditText) view;
    view = finder.findRequiredView(source, R.id.img_one, "field 'img_one'");
    target.img_one = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.img_two, "field 'img_two'");
    target.img_two = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.img_three, "field 'img_three'");
    target.img_three = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rl_one'");
    target.rl_one = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_two, "field 'rl_two'");
    target.rl_two = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rl_three'");
    target.rl_three = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tv_real_name'");
    target.tv_real_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_person_id, "field 'tv_person_id'");
    target.tv_person_id = (TextView) view;
  }

  /**
   * Clears every field written by inject, so the activity keeps no view references once reset is
   * called; the fields are package-visible so this class can write them.
   */
  public static void reset(com.velsalio.korean.activity.AddrealCheckActivity target) {
    target.img_back = null;
    target.btn_confirm = null;
    target.et_real_name = null;
    target.et_person_id = null;
    target.img_one = null;
    target.img_two = null;
    target.img_three = null;
    target.rl_one = null;
    target.rl_two = null;
    target.rl_three = null;
    target.tv_real_name = null;
    target.tv_person_id = null;
  }
}
