/*
 * Lists sing entries as tappable name buttons in a RecyclerView and posts every tap to a Handler
 * as a Message. The type given to the constructor is fixed for the adapter's life. It decides the
 * what code of every message and whether every button gets the highlight colours. The entry list
 * is the caller's own; binding reads it live, and remove and addAll change it in place before
 * notifying the view.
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
import com.velsalio.korean.bean.TravelSingDataBean;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class FastSelectSingAdapter extends RecyclerView.Adapter<FastSelectSingAdapter.ViewHolder> {

    private List<TravelSingDataBean.ListEntity> mDataSet;
    private Context mContext;
    private Handler mHandler;
    private int type;
    private boolean mustSelect;
    public FastSelectSingAdapter(Context context, List<TravelSingDataBean.ListEntity> dataSet, int type, Handler handler, boolean mustSelect) {
        this.mContext = context;
        this.mDataSet = dataSet;
        this.type = type;
        this.mHandler = handler;
        this.mustSelect = mustSelect;
    }

    @Override
    public FastSelectSingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same item_fast_select_text layout that FastSelectTextAdapter uses, so both
        // rely on the same rl_item and tv_name ids.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_fast_select_text, parent, false);
        ViewHolder viewHolder = new ViewHolder((v));
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FastSelectSingAdapter.ViewHolder holder, final int position) {
        holder.tv_name.setText(mDataSet.get(position).getName());

        // Only exactly 1 gives what=1 and the highlight. Any other value, for example 0, sends
        // what=2 and keeps the button's look from the layout.
        if (type == 1) {
            holder.tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // what equals type (1 or 2) and arg1 is the row's position at tap time.
                    Message message = new Message();
                    message.what = 1;
                    // A tap while the holder has no adapter position yields NO_POSITION (-1),
                    // which the Handler receives as arg1.
                    message.arg1 = holder.getAdapterPosition();
                    mHandler.sendMessage(message);
                }
            });
            // A colour resource id passed to setBackgroundResource replaces the button's
            // background drawable with a solid colour.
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
     * position must lie in 0..size-1 or List.remove throws. Rows after it shift up one index,
     * which is why the click handlers read getAdapterPosition rather than the bound position.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clears first, so passing this adapter's own list would leave it empty. notifyDataSetChanged
     * rebinds every visible row.
     */
    public void addAll(List<TravelSingDataBean.ListEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }
}
