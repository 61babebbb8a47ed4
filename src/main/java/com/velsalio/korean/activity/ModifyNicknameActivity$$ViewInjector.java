/*
 * Binds ModifyNicknameActivity's back icon, nickname text field and confirm button to the views
 * with matching ids found in source, casting each to its field type. reset sets all three fields
 * back to null, so the activity no longer holds those views.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class ModifyNicknameActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.ModifyNicknameActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'et_nickname'");
    target.et_nickname = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
  }

  public static void reset(com.velsalio.korean.activity.ModifyNicknameActivity target) {
    target.img_back = null;
    target.et_nickname = null;
    target.btn_confirm = null;
  }
}
