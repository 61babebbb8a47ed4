/*
 * Binds the fourteen views of LogisticsDetailActAdapter.ViewHolder from a row. These are the root
 * rl_item and three panels, grouped by the suffixes one, two and three, each with its own title
 * and text fields. inject finds each id in source through the finder and casts it to the field's
 * type, and reset nulls the same fourteen fields.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class LogisticsDetailActAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LogisticsDetailActAdapter.ViewHolder target, Object source) {
    View view;
    // Each lookup fails if the id is missing, with the quoted text naming the field. A view of
    // another class fails at its cast.
    view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
    target.rl_item = (RelativeLayout) view;
    // Panel one: a title, two times and two places.
    view = finder.findRequiredView(source, R.id.rl_one, "field 'rl_one'");
    target.rl_one = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_one, "field 'tv_title_one'");
    target.tv_title_one = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_begin, "field 'tv_time_begin'");
    target.tv_time_begin = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tv_time_end'");
    target.tv_time_end = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_place_begin, "field 'tv_place_begin'");
    target.tv_place_begin = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_place_end, "field 'tv_place_end'");
    target.tv_place_end = (TextView) view;
    // Panel two: a title and two room text fields.
    view = finder.findRequiredView(source, R.id.rl_two, "field 'rl_two'");
    target.rl_two = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_two, "field 'tv_title_two'");
    target.tv_title_two = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_one, "field 'tv_house_one'");
    target.tv_house_one = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_house_two, "field 'tv_house_two'");
    target.tv_house_two = (TextView) view;
    // Panel three: a title and one free-text field.
    view = finder.findRequiredView(source, R.id.rl_three, "field 'rl_three'");
    target.rl_three = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.tv_title_three, "field 'tv_title_three'");
    target.tv_title_three = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_content_three, "field 'tv_content_three'");
    target.tv_content_three = (TextView) view;
  }

  public static void reset(LogisticsDetailActAdapter.ViewHolder target) {
    // Clears every field that inject set. When a view is added to the holder, it must be added to
    // both methods.
    target.rl_item = null;
    target.rl_one = null;
    target.tv_title_one = null;
    target.tv_time_begin = null;
    target.tv_time_end = null;
    target.tv_place_begin = null;
    target.tv_place_end = null;
    target.rl_two = null;
    target.tv_title_two = null;
    target.tv_house_one = null;
    target.tv_house_two = null;
    target.rl_three = null;
    target.tv_title_three = null;
    target.tv_content_three = null;
  }
}
