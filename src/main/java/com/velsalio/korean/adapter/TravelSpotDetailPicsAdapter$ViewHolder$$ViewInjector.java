/*
 * Sets the holder's dv_img from the required view with that id and nulls it in reset. The holder
 * constructor reaches this class through ButterKnife.inject, so onBindViewHolder can load images
 * into dv_img.
 */
package com.velsalio.korean.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

/**
 * Binds dv_img of item_travel_spot_detail_pics.
 */
public class TravelSpotDetailPicsAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.adapter.TravelSpotDetailPicsAdapter.ViewHolder target, Object source) {
    View view = finder.findRequiredView(source, R.id.dv_img, "field 'dv_img'");
    target.dv_img = (SimpleDraweeView) view;
  }

  public static void reset(com.velsalio.korean.adapter.TravelSpotDetailPicsAdapter.ViewHolder target) {
    target.dv_img = null;
  }
}
