/*
 * Feeds a RecyclerView with one drawee per image path, loading each image from the API host
 * followed by the relative path. The constructor's list is kept by reference, so changes the
 * caller makes show only after the adapter is notified. Rows have no click handling.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.R;
import com.velsalio.korean.okhttp.Urls;

import java.util.ArrayList;

/**
 * 详情页图片列表：每个路径接在 Urls.URL_API_HOST 后显示为一张图。
 */
public class TravelSpotDetailPicsAdapter extends RecyclerView.Adapter<TravelSpotDetailPicsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> mDataSet;

    public TravelSpotDetailPicsAdapter(Context context, ArrayList<String> dataSet) {
        mContext = context;
        mDataSet = dataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_travel_spot_detail_pics, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // This is plain string concatenation with no separator added, so whether the result has
        // one slash between host and path depends on how URL_API_HOST ends and how the stored path
        // begins.
        holder.dv_img.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(position)));
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.dv_img)
        SimpleDraweeView dv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
