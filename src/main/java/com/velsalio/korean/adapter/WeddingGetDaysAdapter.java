/*
 * Offers a single-choice list of day options in which each bean carries its own name and selected
 * flag, so the selection state lives in the shared data list rather than in the adapter. Binding
 * shows the name and mirrors the flag on the selection image. Tapping an unselected row clears
 * every flag, sets the tapped one and redraws the whole list, and getSelect returns the chosen
 * name. addAll and remove change the caller's list directly and keep whatever flags the incoming
 * beans already carry.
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
import com.velsalio.korean.bean.WeddingDaySelectDataBean;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class WeddingGetDaysAdapter extends RecyclerView.Adapter<WeddingGetDaysAdapter.ViewHolder> {
    private Context mContext;
    private List<WeddingDaySelectDataBean> mDataSet;

    public WeddingGetDaysAdapter(Context context, List<WeddingDaySelectDataBean> dataSet) {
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
        holder.tv_title.setText(mDataSet.get(position).getName());
        // Both branches are needed because holders are recycled: an image left selected by an
        // earlier row must be cleared here.
        if (mDataSet.get(position).isSelect()) {
            holder.img_selelct.setSelected(true);
        } else {
            holder.img_selelct.setSelected(false);
        }

        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mDataSet.get(holder.getAdapterPosition()).isSelect()) {
                    for (int i = 0; i < mDataSet.size(); i++) {
                        if (mDataSet.get(i).isSelect()) {
                            mDataSet.get(i).setSelect(false);
                        }
                    }
                    // With item A selected and B tapped, A's flag goes false and B's goes true,
                    // then notifyDataSetChanged rebinds every visible row so both images update.
                    mDataSet.get(holder.getAdapterPosition()).setSelect(true);
                    notifyDataSetChanged();
                }
            }
        });
    }

    public String getSelect() {
        for (int i = 0; i < mDataSet.size(); i++) {
            if (mDataSet.get(i).isSelect()) {
                // Returns the first selected name; when none is selected, including when the list
                // is empty, the loop ends and the fallback below is returned.
                return mDataSet.get(i).getName();
            }
        }
        return "";
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void addAll(List<WeddingDaySelectDataBean> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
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
