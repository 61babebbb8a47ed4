/*
 * Lists concerts in a RecyclerView with the same row layout as TravelSingAdapter but without a
 * sale-status label. Each row shows the name, open time, place, price and a remote image. A tap
 * sends users with no stored user id to login, and everyone else goes straight to the ticket
 * screen with the concert's id and name, with no sale-status check. The caller's list is held
 * directly: addAll replaces it, addMoreAll appends a page and remove drops one row.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.TravelSingListDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.PreferencesManager;

import java.util.List;

public class TravelSingListAdapter extends RecyclerView.Adapter<TravelSingListAdapter.ViewHolder> {


    private Context mContext;
    private List<TravelSingListDataBean.ListEntity> mDataSet;


    public TravelSingListAdapter(final Context context,
                                 List<TravelSingListDataBean.ListEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated layout also holds the status label, but no field is bound to it, so the
        // label keeps whatever the layout sets.
        final View v = LayoutInflater.from(mContext).inflate(R.layout.item_star_concert, parent,
                false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //演唱会名字
        holder.tv_name.setText(mDataSet.get(position).getName());
        //演唱会时间
        holder.tv_time.setText(mDataSet.get(position).getOpentime());
        //演唱会地点
        holder.tv_place.setText(mDataSet.get(position).getAddress());
        //价格
        holder.tv_price.setText(mDataSet.get(position).getSaleprice());
        holder.img_star.setImageURI(Uri
                .parse(Urls.URL_API_HOST + mDataSet.get(position).getImage()));

        // The login test and the adapter position are both read at tap time, so signing in or
        // removing earlier rows after binding needs no rebind.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(BaseActivity.getInstance());
                } else {
                    // Passes the id and name of the entry at the current position, plus the
                    // constant 3. The context comes from BaseActivity.getInstance() instead of
                    // mContext.
                    Manager.toTravelCustomActivity(BaseActivity.getInstance(), mDataSet.get(holder.getAdapterPosition()).getId(), mDataSet.get(holder.getAdapterPosition()).getName(),
                            3);
                }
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
     * New entries go at the end, so existing positions stay the same. Every row is still rebound.
     */
    public void addMoreAll(List<TravelSingListDataBean.ListEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears the list before refilling it, so an empty argument leaves the list empty and
     * getItemCount at 0.
     */
    public void addAll(List<TravelSingListDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.img_star)
        public SimpleDraweeView img_star;

        @InjectView(R.id.rl_item)
        ScrollView rl_item;

        @InjectView(R.id.tv_name)
        TextView tv_name;

        @InjectView(R.id.tv_time)
        TextView tv_time;

        @InjectView(R.id.tv_price)
        TextView tv_price;

        @InjectView(R.id.tv_place)
        TextView tv_place;

        @InjectView(R.id.ll_content)
        LinearLayout ll_content;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
