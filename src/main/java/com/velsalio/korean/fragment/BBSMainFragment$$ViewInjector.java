/*
 * Delegates to ForumMainFragment's injector before touching tv_publish, so the fragment's layout
 * must contain every view the parent requires plus tv_publish; reset clears them in the same
 * order.
 */
package com.velsalio.korean.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

/**
 * Binds the inherited list views, then tv_publish.
 */
public class BBSMainFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.velsalio.korean.fragment.BBSMainFragment target, Object source) {
    ForumMainFragment$$ViewInjector.inject(finder, target, source);
    View view = finder.findRequiredView(source, R.id.tv_publish, "field 'tv_publish'");
    target.tv_publish = (TextView) view;
  }

  public static void reset(com.velsalio.korean.fragment.BBSMainFragment target) {
    ForumMainFragment$$ViewInjector.reset(target);
    target.tv_publish = null;
  }
}
