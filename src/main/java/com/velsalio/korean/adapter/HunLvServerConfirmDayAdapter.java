/*
 * Lists WeddingConfirmDataBean.Mark3Entity items as two-text rows: getDaystr() fills the title and
 * getDaytype() fills the content. Unlike the other adapters here, it neither passes the row
 * through Adaption nor loads an image. The caller's list is held by reference, and remove and
 * addAll edit it before notifying the RecyclerView.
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
import com.velsalio.korean.bean.WeddingConfirmDataBean;

import java.util.List;

public class HunLvServerConfirmDayAdapter extends RecyclerView.Adapter<HunLvServerConfirmDayAdapter.ViewHolder> {
    private Context mContext;
    private List<WeddingConfirmDataBean.Mark3Entity> mDataSet;

    public HunLvServerConfirmDayAdapter(Context context, List<WeddingConfirmDataBean.Mark3Entity> dataSet) {
        mContext = context;
        // Kept by reference, so changes made elsewhere show up in getItemCount.
        mDataSet = dataSet;
    }

    @Override
    public HunLvServerConfirmDayAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
															   int viewType) {
		// attachToRoot is false, because RecyclerView adds the returned row to the parent itself.
		View v=LayoutInflater.from(mContext).inflate(R.layout.item_wedding_confirm_day, parent, false);

        return new HunLvServerConfirmDayAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HunLvServerConfirmDayAdapter.ViewHolder holder, int position) {

        // Both fields are set on every bind, so a recycled holder never keeps the text of its
        // previous item.
        holder.tv_title.setText(mDataSet.get(position).getDaystr());
        holder.tv_content.setText(mDataSet.get(position).getDaytype());
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * 删除数据
     */
    public void remove(int position) {
        // The item is removed from the shared list before notifying, so the count is already one
        // less. An invalid index throws first.
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * 清空后添加数据
     */
    public void addAll(List<WeddingConfirmDataBean.Mark3Entity> data) {
        // Replaces the whole contents. Passing this same list would empty it at clear.
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tv_title;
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
