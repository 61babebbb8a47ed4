/*
 * Shows WeddingConfirmDataBean.Mark2Entity items in a RecyclerView, each row showing a name, an
 * English name and a head image taken from the API host. Rows are inflated from the confirm
 * layout, and their views are found through ButterKnife in the holder. onBindViewHolder then
 * copies one entry per position. The list passed in is kept and edited in place by remove and
 * addAll, and each edit is followed by the matching notification.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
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
import com.velsalio.korean.bean.WeddingConfirmDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class HunLvServerConfirmAdapter extends RecyclerView.Adapter<HunLvServerConfirmAdapter.ViewHolder> {
    private Context mContext;
    private List<WeddingConfirmDataBean.Mark2Entity> mDataSet;

    public HunLvServerConfirmAdapter(Context context, List<WeddingConfirmDataBean.Mark2Entity> dataSet) {
        mContext = context;
        // No copy is made, so the caller's list and this adapter share every change.
        mDataSet = dataSet;
    }

    @Override
    public HunLvServerConfirmAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // The parent supplies layout params, but the row is not attached, because RecyclerView
        // attaches rows itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wedding_confirm_server_type, parent, false);
        // set the view's size, margins, paddings and layout parameters
        HunLvServerConfirmAdapter.ViewHolder viewHolder = new HunLvServerConfirmAdapter.ViewHolder(v);
        // Applied once when a row is created, so rebinding a recycled holder does not repeat it.
        Adaption.adaption(viewHolder.rl_item);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HunLvServerConfirmAdapter.ViewHolder holder, int position) {

        holder.tv_title.setText(mDataSet.get(position).getServername());
        holder.tv_title_en.setText(mDataSet.get(position).getServerenglish());
        // getHeadpic() is appended to URL_API_HOST as is, with no separator between the two parts.
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST +mDataSet.get(position).getHeadpic()));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * 删除数据
     */
    public void remove(int position) {
        // An out-of-range position throws before notifyItemRemoved. The list shrinks first so the
        // item count already matches when the view updates.
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * 清空后添加数据
     */
    public void addAll(List<WeddingConfirmDataBean.Mark2Entity> data) {
        // If data is this adapter's own list, clear empties it before addAll, leaving no items.
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.dv_img_head)
        public SimpleDraweeView dv_img_head;
        @InjectView(R.id.tv_title)
        TextView tv_title;
        @InjectView(R.id.tv_title_en)
        TextView tv_title_en;
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
        
        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up tv_title, tv_title_en, dv_img_head and rl_item in itemView when the holder
            // is built.
            ButterKnife.inject(this, itemView);
        }
    }
}
