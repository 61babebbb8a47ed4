/*
 * Lists spot entries as tappable name buttons in a RecyclerView and sends every tap to a Handler
 * as a Message. The type passed to the constructor stays fixed. It sets the what code for all rows
 * and whether all buttons get the highlight colours. The list of entries stays owned by the
 * caller; remove and addAll edit it in place, then tell the view.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velsalio.korean.R;
import com.velsalio.korean.bean.TravelSpotDataBean;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class FastSelectTextAdapter extends RecyclerView.Adapter<FastSelectTextAdapter.ViewHolder> {

    private List<TravelSpotDataBean.ListEntity> mDataSet;
    private Context mContext;
    private Handler mHandler;
    private int type;
    private boolean mustSelect;

    public FastSelectTextAdapter(Context context, List<TravelSpotDataBean.ListEntity> dataSet, int type, Handler handler, boolean mustSelect) {
        this.mContext = context;
        this.mDataSet = dataSet;
        this.type = type;
        this.mHandler = handler;
        this.mustSelect = mustSelect;
    }

    @Override
    public FastSelectTextAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_fast_select_text with FastSelectSingAdapter, so the rl_item and tv_name ids
        // must serve both.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fast_select_text, parent, false);
        ViewHolder viewHolder = new ViewHolder((v));
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FastSelectTextAdapter.ViewHolder holder, final int position) {
        holder.tv_name.setText(mDataSet.get(position).getName());

        // Only a type of exactly 1 yields what=1 plus the highlight. Any other value, 2 or 0,
        // sends what=2 and leaves the layout's styling.
        if (type == 1) {
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // what equals type and arg1 is the row's position at tap time.
                    Message message = new Message();
                    message.what = 1;
                    // If the holder is tapped while it has no adapter position, arg1 becomes
                    // NO_POSITION (-1).
                    message.arg1 = holder.getAdapterPosition();
                    mHandler.sendMessage(message);
                }
            });
            // setBackgroundResource with a colour id paints a solid colour over the button's own
            // background drawable.
            holder.tv_name.setBackgroundResource(R.color.text_fast);
            holder.tv_name.setTextColor(Color.WHITE);
        } else {
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Message message = new Message();
                    message.what = 2;
                    message.arg1 = holder.getAdapterPosition();
                    mHandler.sendMessage(message);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_name)
        Button tv_name;
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * position must be in 0..size-1 or List.remove throws. The following rows move up one index,
     * which the tap handlers account for by reading getAdapterPosition.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clearing happens before adding, so handing in mDataSet itself empties it. Every visible row
     * is then rebound.
     */
    public void addAll(List<TravelSpotDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }
}
