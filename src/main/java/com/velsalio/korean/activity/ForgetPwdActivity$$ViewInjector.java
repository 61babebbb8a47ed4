/*
 * Binds the five views of the password-reset screen to the activity's fields by id. inject looks
 * up each id in the source and casts the view to the field's type. reset sets all five fields back
 * to null.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class ForgetPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.ForgetPwdActivity target, Object source) {
    View view;
    // findRequiredView throws, naming the field from its last argument, when the id is absent from
    // the source. A view of another type fails on the cast below.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.btn_ok = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_get_code, "field 'btn_get_code'");
    target.btn_get_code = (Button) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_code, "field 'et_code'");
    target.et_code = (EditText) view;
  }

  public static void reset(com.velsalio.korean.activity.ForgetPwdActivity target) {
    target.img_back = null;
    target.btn_ok = null;
    target.btn_get_code = null;
    target.et_phone = null;
    target.et_code = null;
  }
}
