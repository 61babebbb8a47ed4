/*
 * Copies the two input fields and the post button of PublishTopicFragment out of the inflated
 * view, and clears them in reset. findRequiredView fails with the quoted field name in its message
 * when an id is missing, before any cast is tried. reset nulls all three fields so the fragment
 * stops referencing the views.
 */
package com.velsalio.korean.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

/**
 * Binds et_title, et_content and tv_post of frag_publish_topic.
 */
public class PublishTopicFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.fragment.PublishTopicFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_title, "field 'et_title'");
    target.et_title = (EditText) view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = (EditText) view;
    view = finder.findRequiredView(source, R.id.tv_post, "field 'tv_post'");
    target.tv_post = (TextView) view;
  }

  public static void reset(com.velsalio.korean.fragment.PublishTopicFragment target) {
    target.et_title = null;
    target.et_content = null;
    target.tv_post = null;
  }
}
