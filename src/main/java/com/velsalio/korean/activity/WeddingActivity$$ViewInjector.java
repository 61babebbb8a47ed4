/*
 * Copies the three views the activity needs out of the inflated layout into its package-private
 * fields, and nulls them again in reset. Each lookup uses ButterKnife's required lookup, which
 * throws with the quoted field name when the id is missing.
 */
package com.velsalio.korean.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, WeddingActivity target, Object source)
  {
    target.img_back = ((ImageView)finder.findRequiredView(source, R.id.img_back, "field 'img_back'"));
    target.rc_list = ((RecyclerView)finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'"));
    target.swipe_container = ((SwipeRefreshLayout)finder.findRequiredView(source, R.id.swipe_container, "field 'swipe_container'"));
  }

  public static void reset(WeddingActivity target)
  {
    target.img_back = null;
    target.rc_list = null;
    target.swipe_container = null;
  }
}
