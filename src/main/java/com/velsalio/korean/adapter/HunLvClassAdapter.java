/*
 * Lists entries of GetWeddingClassDataBean as rows showing the combo name and a picture from the
 * API host. Tapping the picture opens the detail screen for that entry's id through
 * Manager.toHunLvDetailActivity. Rows are inflated once per holder and filled on each bind. The
 * constructor's list is changed in place by remove and addAll.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.GetWeddingClassDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class HunLvClassAdapter extends RecyclerView.Adapter<HunLvClassAdapter.ViewHolder> {

    private Context mContext;
    private List<GetWeddingClassDataBean.ListEntity> mDataSet;

    public HunLvClassAdapter(Context context, List<GetWeddingClassDataBean.ListEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_hun_lv_class, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Adaption.adaption runs on the root container when a holder is created; rebinding a
        // recycled holder does not repeat it.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_title.setText(mDataSet.get(position).getComboname());

        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(position).getHeadpic()));
        holder.dv_img_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, so the id stays correct after rows
                // above were removed.
                Manager.toHunLvDetailActivity(mContext, mDataSet.get(holder.getAdapterPosition()).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Replaces everything and redraws all rows; given an empty list, the view becomes empty and
     * getItemCount returns 0.
     */
    public void addAll(List<GetWeddingClassDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_item)
        ScrollView rl_item;
        @InjectView(R.id.dv_img_head)
        public SimpleDraweeView dv_img_head;
        @InjectView(R.id.tv_title)
        TextView tv_title;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
