/*
 * Shows the pictures chosen for a new forum post as a grid of tiles. An entry flagged by
 * isIdAddPos becomes an add tile that shows a placeholder and opens the photo picker through the
 * stored Activity. Every other entry shows its local file. remove and addAll change the caller's
 * list in place and notify RecyclerView.
 */
package com.velsalio.korean.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.TopicPostPicsBean;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class TopicPostAdapter extends RecyclerView.Adapter<TopicPostAdapter.ViewHolder> {
	private Context mContext;
	private List<TopicPostPicsBean> mDataSet;
	/**
	 * The picker is launched from this Activity rather than from mContext, so any result comes
	 * back to it.
	 */
	private Activity activity;

	static class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;
		@InjectView(R.id.img_pic)
		public SimpleDraweeView img_pic;
	}

	public TopicPostAdapter(Context mContext, List<TopicPostPicsBean> data, Activity activity) {
		this.mContext = mContext;
		this.mDataSet = data;
		this.activity = activity;
	}

	@Override
	public TopicPostAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_forum_post_pic, parent, false);
		ViewHolder viewHolder = new ViewHolder(v);
		Adaption.adaption(viewHolder.rl_item);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		if (mDataSet.get(position).isIdAddPos()) {
			holder.img_pic.getHierarchy().setPlaceholderImage(R.drawable.content_btn_tianjia_default);
			// Clearing the URI drops any photo a recycled holder was showing, so only the
			// placeholder appears on the add tile.
			holder.img_pic.setImageURI((Uri) null);
			holder.img_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Manager.toPhotoPickerActivity(activity, 3);
				}
			});
		} else {
			// getFile must return a non-null File, because Uri.fromFile is called on it directly.
			holder.img_pic.setImageURI(Uri.fromFile(mDataSet.get(position).getFile()));
			// This empty listener replaces the picker listener that a recycled add tile may still
			// carry, so tapping a photo does nothing.
			holder.img_pic.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
				}
			});
		}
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
	 * Replaces the contents of the same list object in place, then redraws all tiles.
	 */
	public void addAll(List<TopicPostPicsBean> data) {

		mDataSet.clear();
		mDataSet.addAll(data);
		notifyDataSetChanged();
	}

}
