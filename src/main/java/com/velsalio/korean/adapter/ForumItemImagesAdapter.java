/*
 * Shows a list of image paths as tappable thumbnails, each loaded from the API host followed by
 * the path. The id given to the constructor controls taps: "-1" makes them do nothing, and any
 * other value opens the board detail screen for that id. The backing list is the caller's list,
 * which remove and addAll change in place.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class ForumItemImagesAdapter extends RecyclerView.Adapter<ForumItemImagesAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mDataSet;
    /**
     * Target of the detail screen, or "-1" to turn navigation off; it must not be null, since
     * onClick calls equals on it.
     */
    private String id;

    public ForumItemImagesAdapter(Context context, List<String> dataSet, String id) {
        mContext = context;
        mDataSet = dataSet;
        this.id = id;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_forum_item_pics, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The stored path is appended to Urls.URL_API_HOST as it is, with nothing inserted between
        // them.
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(position)));
        holder.rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!id.equals("-1")) {
                    Manager.toBoardDetailActivity(mContext, id);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Removes one entry and animates only that row; position must be within the list.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void addAll(List<String> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.rl_item)
        LinearLayout rl_item;
        @InjectView(R.id.dv_img_head)
        ImageView dv_img_head;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
