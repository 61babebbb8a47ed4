/*
 * Binds the logistics detail screen's back button and list to the activity's fields. inject looks
 * up each id as a required view and casts it to the field's type. reset sets both fields back to
 * null so the activity no longer holds the views.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class TravelLogisticsDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.TravelLogisticsDetailActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rc_logistics, "field 'rc_logistics'");
    target.rc_logistics = (RecyclerView) view;
  }

  public static void reset(com.velsalio.korean.activity.TravelLogisticsDetailActivity target) {
    target.img_back = null;
    target.rc_logistics = null;
  }
}
