/*
 * Binds the back icon and the single list from the inflated layout into the activity's
 * package-private fields, and clears both in reset. ButterKnife's required lookup throws, naming
 * the field, if either id is missing.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingDayDetailActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, WeddingDayDetailActivity target, Object source)
  {
    target.img_back = ((ImageView)finder.findRequiredView(source, R.id.img_back, "field 'img_back'"));
    target.rc_day_one = ((RecyclerView)finder.findRequiredView(source, R.id.rc_day_one, "field 'rc_day_one'"));
  }

  public static void reset(WeddingDayDetailActivity target)
  {
    target.img_back = null;
    target.rc_day_one = null;
  }
}
