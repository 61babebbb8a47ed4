/*
 * Binds and unbinds the nine views of a MyTopAdapter row holder: the avatar, the outer container,
 * the content block, three text fields, the picture grid, the header area and the check-name
 * label. inject finds each view by id in the row and casts it to its field type, and reset sets
 * them all to null.
 */
package com.velsalio.korean.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;

public class MyTopAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final MyTopAdapter.ViewHolder target, Object source)
    {
        View view = finder.findRequiredView(source, R.id.dv_img_head, "field 'dv_img_head'");
        target.dv_img_head = ((SimpleDraweeView)view);
        view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
        // rl_item is cast to ScrollView here, so the row layout must put that id on a ScrollView
        // or the cast throws ClassCastException.
        target.rl_item = ((ScrollView)view);
        view = finder.findRequiredView(source, R.id.ll_cotent, "field 'll_cotent'");
        target.ll_cotent = ((LinearLayout)view);
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = ((TextView)view);
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = ((TextView)view);
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = ((TextView)view);
        view = finder.findRequiredView(source, R.id.rc_pics, "field 'rc_pics'");
        target.rc_pics = ((RecyclerView)view);
        view = finder.findRequiredView(source, R.id.rl_top, "field 'rl_top'");
        target.rl_top = ((RelativeLayout)view);
        // tv_checkname is the last lookup. A missing id anywhere stops inject with an exception
        // before the remaining fields are set.
        view = finder.findRequiredView(source, R.id.tv_checkname, "field 'tv_checkname'");
        target.tv_checkname = ((TextView)view);
    }

    public static void reset(MyTopAdapter.ViewHolder target)
    {
        target.dv_img_head = null;
        target.rl_item = null;
        target.ll_cotent = null;
        target.tv_name = null;
        target.tv_content = null;
        target.tv_time = null;
        target.rc_pics = null;
        target.rl_top = null;
        target.tv_checkname = null;
    }
}
