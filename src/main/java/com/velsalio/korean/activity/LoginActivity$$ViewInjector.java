/*
 * Binds LoginActivity's six view fields to the views with matching ids found in source, and clears
 * them again. inject looks up each id through finder and casts the result to the field's declared
 * type, so a layout view of another type makes the cast fail. reset sets the same six fields back
 * to null, so the activity no longer holds those views.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class LoginActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.LoginActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'et_phone'");
    target.et_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_psw, "field 'et_psw'");
    target.et_psw = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_register, "field 'tv_register'");
    target.tv_register = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_forget_psw, "field 'tv_forget_psw'");
    target.tv_forget_psw = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login'");
    target.tv_login = (TextView) view;
  }

  public static void reset(com.velsalio.korean.activity.LoginActivity target) {
    target.img_back = null;
    target.et_phone = null;
    target.et_psw = null;
    target.tv_register = null;
    target.tv_forget_psw = null;
    target.tv_login = null;
  }
}
