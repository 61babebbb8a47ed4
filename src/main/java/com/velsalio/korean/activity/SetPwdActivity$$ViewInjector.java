/*
 * Binds the set-password screen's widgets. inject looks up four required views by resource id
 * through the ButterKnife finder, casts them and stores them on the SetPwdActivity target. reset
 * nulls the same four fields. The quoted names are what the finder reports for a missing id.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class SetPwdActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SetPwdActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btn_ok'");
    target.btn_ok = (Button) view;
    view = finder.findRequiredView(source, R.id.et_pwd_one, "field 'et_pwd_one'");
    target.et_pwd_one = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_pwd_two, "field 'et_pwd_two'");
    target.et_pwd_two = (EditText) view;
  }

  public static void reset(SetPwdActivity target) {
    target.img_back = null;
    target.btn_ok = null;
    target.et_pwd_one = null;
    target.et_pwd_two = null;
  }
}
