/*
 * Binds the appraisal screen's six views into TravelAppraiseActivity's fields and later releases
 * them. inject looks up each id through the given finder and casts it to the field's widget type,
 * and reset nulls the same six fields.
 */
package com.velsalio.korean.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class TravelAppraiseActivity$$ViewInjector {
  /**
   * Every lookup is required, so the finder fails with the quoted field description if an id is
   * missing from source. Each cast assumes the layout uses the matching widget class.
   */
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.TravelAppraiseActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm'");
    target.tv_confirm = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_spot, "field 'tv_spot'");
    target.tv_spot = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_shop, "field 'tv_shop'");
    target.tv_shop = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_sing, "field 'tv_sing'");
    target.tv_sing = (TextView) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) view;
  }

  /**
   * Sets each field that inject filled back to null, so the activity keeps no references to the
   * released views.
   */
  public static void reset(com.velsalio.korean.activity.TravelAppraiseActivity target) {
    target.img_back = null;
    target.tv_confirm = null;
    target.tv_spot = null;
    target.tv_shop = null;
    target.tv_sing = null;
    target.et_content = null;
  }
}
