/*
 * Shows travel spots in a RecyclerView, where each row gets a description, a name and a remote
 * image from its ListEntity. A tap opens the spot's detail screen by id, using the adapter's
 * stored context. The entries live in the caller's list, which remove and addAll change in place
 * before notifying the view.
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
import com.velsalio.korean.bean.TravelSpotDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class TravelSpotAdapter extends RecyclerView.Adapter<TravelSpotAdapter.ViewHolder> {


    private Context mContext;
    private List<TravelSpotDataBean.ListEntity> mDataSet;


    public TravelSpotAdapter(final Context context,
                             List<TravelSpotDataBean.ListEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(mContext).inflate(R.layout.item_travel_shop, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Adaption.adaption is applied to the row's ScrollView once, at creation. A recycled
        // holder reuses the row as already adjusted.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // 描述
        holder.tv_des.setText(mDataSet.get(position).getDescription());
        // 标题
        holder.tv_title.setText(mDataSet.get(position).getName());
        // The image path is concatenated onto the API host constant with nothing between them, so
        // any separator has to come from one of the two parts.
        holder.dv_img_head.setImageURI(Uri
                .parse(Urls.URL_API_HOST + mDataSet.get(position).getImage()));

        // The tap opens the item at the holder's position when clicked, not at bind time.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelSpotDetailActivity(mContext, mDataSet.get(holder.getAdapterPosition()).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        // Only this row is announced, and later rows move up one place: with four entries,
        // removing 1 leaves the former 2 and 3 at 1 and 2.
        notifyItemRemoved(position);
    }

    public void addAll(List<TravelSpotDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private or public so the injector class in the same package can
     * assign them directly. Making them private would stop it compiling.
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

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
