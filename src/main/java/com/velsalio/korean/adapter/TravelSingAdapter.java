/*
 * Drives a RecyclerView of concerts, where each row shows the name, open time, place, price, a
 * remote image and a sale-status label from its ListEntity. A tap first needs a stored user id,
 * and users without one are sent to login. Otherwise a concert with status 1 opens the ticket
 * screen with its id and name, and any other status only shows a toast. The adapter holds the
 * caller's list directly, and remove and addAll edit that list before notifying.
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
import com.velsalio.korean.bean.TravelSingDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.PreferencesManager;

import java.util.List;

public class TravelSingAdapter extends RecyclerView.Adapter<TravelSingAdapter.ViewHolder> {


    private Context mContext;
    private List<TravelSingDataBean.ListEntity> mDataSet;


    public TravelSingAdapter(final Context context,
                             List<TravelSingDataBean.ListEntity> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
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
        // Only status 1 counts as on sale. A value of 0, 2 or any other number shows the sold-out
        // label.
        if (mDataSet.get(position).getStatus() == 1) {
            holder.tv_star_concert_status.setText("售票中");
        } else {
            holder.tv_star_concert_status.setText("已售完");
        }

        // The listener reads the holder's adapter position at tap time, so after a removal shifts
        // this row from 3 to 2 it still opens its own concert.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs at tap time, so a user who signs in after the row was bound
                // goes through without a rebind.
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    // Navigation here uses BaseActivity.getInstance() as its context rather than
                    // the stored mContext.
                    Manager.toLoginActivity(BaseActivity.getInstance());
                } else {
                    // The status is read again from the list instead of from the label, so the tap
                    // follows the current entry at this position.
                    if (mDataSet.get(holder.getAdapterPosition()).getStatus() == 1) {
                        Manager.toTravelCustomActivity(BaseActivity.getInstance(), mDataSet.get(
                                        holder.getAdapterPosition()).getId(), mDataSet.get(holder.getAdapterPosition()).getName(),
                                3);
                    } else {
                        CommonUtils.showToast("此门票已售完");
                    }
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
     * Clears the list and refills it, then rebinds all rows. This adapter has no method that
     * appends.
     */
    public void addAll(List<TravelSingDataBean.ListEntity> data) {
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

        @InjectView(R.id.tv_star_concert_status)
        TextView tv_star_concert_status;

        @InjectView(R.id.ll_content)
        LinearLayout ll_content;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
