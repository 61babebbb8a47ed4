/*
 * Lists travel shops, one row each with an image, name and description. Tapping a row's content
 * block opens that shop's detail screen. onCreateViewHolder inflates the row and binds its views.
 * onBindViewHolder fills them from the entry at the position, with the image URL built from the
 * API host and the stored path. remove and addAll edit the list the caller passed in and notify
 * RecyclerView.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.TravelShopDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class TravelShopAdapter extends RecyclerView.Adapter<TravelShopAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This holds the caller's own list object, so changes made through remove and addAll are
     * visible to the caller too.
     */
    private List<TravelShopDataBean.ListEntity> mDataSet;

    public TravelShopAdapter(Context context, List<TravelShopDataBean.ListEntity> data) {
        mContext = context;
        mDataSet = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_travel_shop, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_des.setText(mDataSet.get(position).getDescription());

        holder.tv_title.setText(mDataSet.get(position).getName());
        // The stored image is a path, and prefixing it with the API host gives the full URL for
        // the image view to load.
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(position).getImage()));
        // The tap reads the holder's position at click time, so a row shifted by a removal opens
        // its own shop.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelShopDetailActivity(mContext,mDataSet.get(holder.getAdapterPosition()).getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * position must be within 0..size-1. Only that row is announced as removed, and the rows after
     * it move up by one.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clears and refills the same list object, then redraws every row.
     */
    public void addAll(List<TravelShopDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The fields are filled by ButterKnife.inject in the constructor, so they are set before
     * onCreateViewHolder reads rl_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.dv_img_head)
        public SimpleDraweeView dv_img_head;
        @InjectView(R.id.rl_item)
        ScrollView rl_item;
        @InjectView(R.id.tv_des)
        TextView tv_des;
        @InjectView(R.id.tv_title)
        TextView tv_title;
        @InjectView(R.id.ll_content)
        LinearLayout ll_content;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }


}
