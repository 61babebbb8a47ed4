/*
 * Presents a single-choice list of day counts, each shown as "+N天". The selection is kept in a
 * parallel Boolean list that must stay the same length as the data. addAll rebuilds both lists and
 * preselects the first entry. A tap on an unselected row clears every flag and sets that row's,
 * and getSelect reads the chosen count back as text. The constructor stores the list without
 * filling selectList, so addAll has to run before any row is bound.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velsalio.korean.R;
import com.velsalio.korean.util.Adaption;

import java.util.ArrayList;
import java.util.List;

public class WeddingConfirmDayAddAdapter extends RecyclerView.Adapter<WeddingConfirmDayAddAdapter.ViewHolder> {
    private Context mContext;
    private List<Integer> mDataSet;
    /**
     * Holds one flag per entry of mDataSet, index for index; remove and addAll keep the two lists
     * aligned.
     */
    private List<Boolean> selectList = new ArrayList<>();

    public WeddingConfirmDayAddAdapter(Context context, List<Integer> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wedding_getdays_select, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // For a value of 3 the title reads "+3天".
        holder.tv_title.setText("+" + String.valueOf(mDataSet.get(position)) + "天");
        if (selectList.get(position)) {
            holder.img_selelct.setSelected(true);
        } else {
            holder.img_selelct.setSelected(false);
        }

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder at click time so it matches the data even
                // after earlier rows were removed; tapping the row that is already selected does
                // nothing.
                if (!selectList.get(holder.getAdapterPosition())) {
                    for (int i = 0; i < mDataSet.size(); i++) {
                        if (selectList.get(i)) {
                            selectList.set(i, false);
                        }
                    }
                    selectList.set(holder.getAdapterPosition(), true);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public String getSelect() {
        String select = "";
        for (int i = 0; i < mDataSet.size(); i++) {
            if (selectList.get(i)) {
                // The loop stops at the first set flag, so with flags [false, true] over data [1,
                // 3] the result is "3"; when no flag is set, nothing is appended.
                select += String.valueOf(mDataSet.get(i));
                break;
            }
        }
        return select;
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        selectList.remove(position);
        notifyItemRemoved(position);
    }

    public void addAll(List<Integer> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        selectList.clear();
        for (int i = 0; i < mDataSet.size(); i++) {
            if (i == 0) {
                selectList.add(true);
            } else {
                selectList.add(false);
            }
        }
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.tv_title)
        TextView tv_title;
        @InjectView(R.id.img_selelct)
        ImageView img_selelct;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
