/*
 * Binds and unbinds the four views of a LogisticsDetailAdapter row holder. inject looks up each
 * view by resource id in the inflated row and stores it in the holder field of the same name, and
 * reset clears those fields again.
 */
package com.velsalio.korean.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velsalio.korean.R;

public class LogisticsDetailAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final LogisticsDetailAdapter.ViewHolder target, Object source)
    {
        // findRequiredView throws when the id is absent from the row layout, naming the quoted
        // field in its message, so a normal return means every field is set.
        View view = finder.findRequiredView(source, R.id.rl_item, "field 'rl_item'");
        target.rl_item = ((RelativeLayout)view);
        view = finder.findRequiredView(source, R.id.tv_day_num, "field 'tv_day_num'");
        target.tv_day_num = ((TextView)view);
        view = finder.findRequiredView(source, R.id.tv_palce, "field 'tv_palce'");
        target.tv_palce = ((TextView)view);
        view = finder.findRequiredView(source, R.id.rc_days_detail, "field 'rc_days_detail'");
        target.rc_days_detail = ((RecyclerView)view);
    }

    public static void reset(LogisticsDetailAdapter.ViewHolder target)
    {
        // After reset all four fields are null, so the holder's views can only be used again after
        // a fresh inject.
        target.rl_item = null;
        target.tv_day_num = null;
        target.tv_palce = null;
        target.rc_days_detail = null;
    }
}
