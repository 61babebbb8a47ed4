/*
 * Binds the post screen's back icon, picture list, title and content boxes and post button to the
 * activity's fields, and clears them in reset.
 */
package com.velsalio.korean.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class ForumPostActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.activity.ForumPostActivity target, Object source) {
    View view;
    // Each lookup throws, naming the field, if the id is missing from the source. The cast fails
    // if the view has another type.
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = (ImageView) view;
    view = finder.findRequiredView(source, R.id.rc_list, "field 'rc_list'");
    target.rc_list = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tv_post'");
    target.tv_post = (TextView) view;
  }

  /**
   * Nulls all five fields so the activity drops its references to the views.
   */
  public static void reset(com.velsalio.korean.activity.ForumPostActivity target) {
    target.img_back = null;
    target.rc_list = null;
    target.et_title = null;
    target.et_content = null;
    target.tv_post = null;
  }
}
