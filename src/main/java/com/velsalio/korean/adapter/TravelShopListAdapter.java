/*
 * Feeds a RecyclerView of travel shops from a list of ListEntity records. Each row shows the
 * address, a per-person price, the name and a remote image, and a tap opens the shop's detail
 * screen by its id. The adapter keeps the caller's list itself, so remove, addMoreAll and addAll
 * change that list in place and then tell the view what changed.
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
import com.velsalio.korean.bean.TravelShopListDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class TravelShopListAdapter extends RecyclerView.Adapter<TravelShopListAdapter.ViewHolder> {


    private Context mContext;
    private List<TravelShopListDataBean.ListEntity> mDataSet;


    public TravelShopListAdapter(final Context context,
                                 List<TravelShopListDataBean.ListEntity> dataSet) {
        mContext = context;
        // The list is stored without a copy, so the caller and the adapter share the same entries.
        // Any change made from outside must be followed by a notify call.
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View v = LayoutInflater.from(mContext).inflate(R.layout.item_travel_shop_list,
                parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    /**
     * Row texts are built by concatenation: a sale price of 120 is shown as "￥120/人均" and an
     * address as "地址：" followed by the value.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // 地址
        holder.tv_des.setText("地址：" + mDataSet.get(position).getAddress());
        // 价格
        holder.tv_price.setText("￥" + mDataSet.get(position).getSaleprice() + "/人均");
        // 标题
        holder.tv_title.setText(mDataSet.get(position).getName());
        // The entity's image path is appended directly to the API host constant. For a path
        // "a.jpg" the loaded URI is the host followed by "a.jpg", with no separator added.
        holder.dv_img_head.setImageURI(Uri
                .parse(Urls.URL_API_HOST + mDataSet.get(position).getImage()));

        // The tap reads the holder's position at click time, so a row shifted by a removal still
        // opens its own shop.
        holder.ll_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelShopDetailActivity(mContext, mDataSet.get(holder.getAdapterPosition()).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        // Only the removed row is announced, so the rows after it move up one place: removing
        // position 2 of 5 moves the rows at 3 and 4 to 2 and 3. A position outside the list throws
        // from List.remove before any notify is sent.
        notifyItemRemoved(position);
    }

    /**
     * Appends a further page after the current entries, then rebinds every row.
     */
    public void addMoreAll(List<TravelShopListDataBean.ListEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<TravelShopListDataBean.ListEntity> data) {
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

        @InjectView(R.id.tv_price)
        TextView tv_price;

        @InjectView(R.id.ll_content)
        LinearLayout ll_content;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
