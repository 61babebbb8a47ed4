/*
 * Shows a list of travel spots in a RecyclerView. Each row is inflated from one layout and its
 * holder fields are filled by ButterKnife. Binding writes the description, the name, and an image
 * address made from the API host plus the item's image path. The adapter keeps the caller's list
 * itself rather than a copy: addAll replaces its contents, addMoreAll appends to it and remove
 * deletes one entry, and each is followed by a change notice so the view stays in step. Tapping a
 * row's content area opens the detail screen for that spot's id.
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
import com.velsalio.korean.bean.TravelSpotListDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class TravelSpotListAdapter extends RecyclerView.Adapter<TravelSpotListAdapter.ViewHolder> {
    private Context mContext;
    private List<TravelSpotListDataBean.ListEntity> mDataSet;

    public TravelSpotListAdapter(Context context, List<TravelSpotListDataBean.ListEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_travel_spot_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Adaption.adaption is applied to the row's scroll view once per created holder rather
        // than on every bind, so recycled rows are not processed again.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tv_des.setText("代表景点：" + mDataSet.get(position).getDescription());
        holder.tv_title.setText(mDataSet.get(position).getName());
        // The image address is the API host string followed directly by the item's image path, so
        // the path must carry any separator that the host string lacks.
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(position).getImage()));
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for the id of the item at the holder's position at click
                // time.
                Manager.toTravelSpotDetailActivity(mContext, mDataSet.get(holder.getAdapterPosition()).getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * notifyItemRemoved announces only the removed slot, so just that row changes; the position
     * must be within the list or List.remove throws before any notice is sent.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void addMoreAll(List<TravelSpotListDataBean.ListEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<TravelSpotListDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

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
