/*
 * Binds the seven views of the confirmation screen from the inflated layout into the activity's
 * package-private fields, and sets each back to null in reset. They are one header image, three
 * lists, two text views and the confirm button.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class WeddingConfirmActivity$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, WeddingConfirmActivity target, Object source)
  {
    target.img_back = ((ImageView)finder.findRequiredView(source, R.id.img_back, "field 'img_back'"));
    target.rc_server = ((RecyclerView)finder.findRequiredView(source, R.id.rc_server, "field 'rc_server'"));
    target.rc_days = ((RecyclerView)finder.findRequiredView(source, R.id.rc_days, "field 'rc_days'"));
    target.tv_name = ((TextView)finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'"));
    target.tv_price = ((TextView)finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'"));
    // The button is bound like the others but only gains a click listener later, once a successful
    // load carries an order id.
    target.btn_confirm = ((Button)finder.findRequiredView(source, R.id.btn_confirm, "field 'btn_confirm'"));
    target.rc_days_select = ((RecyclerView)finder.findRequiredView(source, R.id.rc_days_select, "field 'rc_days_select'"));
  }

  public static void reset(WeddingConfirmActivity target)
  {
    target.img_back = null;
    target.rc_server = null;
    target.rc_days = null;
    target.tv_name = null;
    target.tv_price = null;
    target.btn_confirm = null;
    target.rc_days_select = null;
  }
}
