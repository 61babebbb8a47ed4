/*
 * Shows shop entries as rows with an image and a name in a RecyclerView, and reports each tap on a
 * row's image to a Handler as a Message. The int given to the constructor is fixed for the
 * adapter's life. It decides, for every row alike, which of the two name views is shown and which
 * what code the tap message carries. The entry list belongs to the caller and is read live by
 * binding and counting. remove and addAll edit it in place and then notify the view.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.TravelShopDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class FastSelectShopAdapter extends RecyclerView.Adapter<FastSelectShopAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so remove and addAll change the caller's list and
     * getItemCount reflects its current size.
     */
    private List<TravelShopDataBean.ListEntity> mDataSet;
    private Context mContext;
    private Handler mHandler;
    /**
     * Exactly 1 selects tv_name and what=1. Any other value, 0 or 3 alike, falls to the else
     * branch, which shows tv_name_two and sends what=2.
     */
    private int type;
    private boolean mustSelect;

    public FastSelectShopAdapter(Context context, List<TravelShopDataBean.ListEntity> dataSet, int type, Handler handler, boolean mustSelect) {
        this.mContext = context;
        this.mDataSet = dataSet;
        this.type = type;
        this.mHandler = handler;
        this.mustSelect = mustSelect;
    }

    @Override
    public FastSelectShopAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent still supplies
        // the layout params.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fast_select_shop, parent, false);
        ViewHolder viewHolder = new ViewHolder((v));
        // Runs once per created holder, not on every bind, so recycled rows keep whatever it
        // applied.
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FastSelectShopAdapter.ViewHolder holder, final int position) {
        holder.tv_name.setText(mDataSet.get(position).getName());
        holder.tv_name_two.setText(mDataSet.get(position).getName());
        // Both branches set both visibilities and replace the image listener, so a recycled holder
        // carries nothing over from its previous row.
        if (type == 1) {
            holder.tv_name.setVisibility(View.VISIBLE);
            holder.tv_name_two.setVisibility(View.INVISIBLE);
            holder.dv_img_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Handler receives what equal to type (1 or 2) and arg1 equal to the
                    // row's position at tap time.
                    Message message = new Message();
                    message.what = 1;
                    // Reads NO_POSITION (-1) if the holder is tapped while it has no adapter
                    // position, and that value is sent on unchanged.
                    message.arg1 = holder.getAdapterPosition();
                    mHandler.sendMessage(message);
                }
            });
        } else {
            holder.tv_name_two.setVisibility(View.VISIBLE);
            holder.tv_name.setVisibility(View.INVISIBLE);
            holder.dv_img_head.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = new Message();
                    message.what = 2;
                    message.arg1 = holder.getAdapterPosition();
                    mHandler.sendMessage(message);
                }
            });
        }
        // The entry's image path is appended to Urls.URL_API_HOST by plain concatenation, so it
        // must already fit directly after the host string.
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(position).getImage()));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.tv_name_two)
        TextView tv_name_two;
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        @InjectView(R.id.dv_img_head)
        SimpleDraweeView dv_img_head;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * position must be in 0..size-1 or List.remove throws. notifyItemRemoved moves the later rows
     * up without rebinding the whole list.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clears before adding, so passing mDataSet itself leaves the list empty.
     */
    public void addAll(List<TravelShopDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }
}
