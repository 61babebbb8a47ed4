/*
 * Shows a list of plain strings as bullet lines in a RecyclerView, one text row per entry, with no
 * click handling. addAll swaps the contents of the caller's list and redraws.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velsalio.korean.R;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class HunLvDesAdapter extends RecyclerView.Adapter<HunLvDesAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mDataSet;

    public HunLvDesAdapter(Context context, List<String> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wedding_text_des, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each line gets a bullet and two spaces before the text, so "Photo album" shows as "●
        // Photo album"; string concatenation turns a null entry into "●  null".
        holder.tv_content.setText("●  " + mDataSet.get(position));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Clears and refills the list the adapter was constructed with, so the caller's reference sees
     * the new contents too.
     */
    public void addAll(List<String> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
