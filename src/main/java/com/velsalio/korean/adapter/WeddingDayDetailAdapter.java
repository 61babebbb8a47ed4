/*
 * Lists the description lines of a wedding day as bullet-prefixed text rows, read from a list it
 * shares with the caller. addAll swaps in new contents and remove drops one row, and each notifies
 * the RecyclerView so the displayed rows match the list. Rows have no click handling.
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
import com.velsalio.korean.bean.WeddingDayDetailDataBean;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class WeddingDayDetailAdapter extends RecyclerView.Adapter<WeddingDayDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<WeddingDayDetailDataBean.ListEntity> mDataSet;

    public WeddingDayDetailAdapter(Context context, List<WeddingDayDetailDataBean.ListEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wedding_text_des, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Adaption.adaption runs on the row root once per created holder, so recycled rows are not
        // processed again.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // An entry whose description is "Pack" shows as "●  Pack", with a bullet and two spaces
        // before the text.
        holder.tv_content.setText("●  " + mDataSet.get(position).getDescription());
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        // Only the removed slot is announced; the index must be valid or List.remove throws before
        // any notice is sent.
        notifyItemRemoved(position);
    }

    public void addAll(List<WeddingDayDetailDataBean.ListEntity> data) {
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
