/*
 * Binds six views of a WeddingGetdaysActivity to its fields through the finder, and reset clears
 * the same six fields to null. Every id is required, so a missing view stops binding with an error
 * naming the field. A view of the wrong class fails at its cast. Both methods must match the
 * @InjectView fields declared in the activity.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingGetdaysActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.WeddingGetdaysActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rl_day_one, "field 'rl_day_one'");
    target.rl_day_one = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rc_day_one, "field 'rc_day_one'");
    target.rc_day_one = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.rl_day_two, "field 'rl_day_two'");
    target.rl_day_two = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.rc_day_two, "field 'rc_day_two'");
    target.rc_day_two = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'");
    target.btn_confirm = (Button) view;
  }

  /**
   * Nulls exactly the fields that inject assigned, in the same order, and leaves all other state
   * alone.
   */
  public static void reset(com.velsalio.korean.activity.WeddingGetdaysActivity target) {
    target.img_back = null;
    target.rl_day_one = null;
    target.rc_day_one = null;
    target.rl_day_two = null;
    target.rc_day_two = null;
    target.btn_confirm = null;
  }
}
