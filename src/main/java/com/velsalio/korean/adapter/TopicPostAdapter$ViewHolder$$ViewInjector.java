/*
 * Binds the picture view and container of a TopicPostAdapter row holder by resource id, and reset
 * clears both fields again.
 */
package com.velsalio.korean.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class TopicPostAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final TopicPostAdapter.ViewHolder target, Object source)
    {
        // findRequiredView throws if either id is missing from item_forum_post_pic, so after
        // inject both fields are non-null.
        View view = finder.findRequiredView(source, R.id.img_pic, "field 'img_pic'");
        target.img_pic = ((SimpleDraweeView)view);
        view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
        target.rl_item = ((RelativeLayout)view);
    }

    public static void reset(TopicPostAdapter.ViewHolder target)
    {
        target.img_pic = null;
        target.rl_item = null;
    }
}
