/*
 * Shows a trip's days as a vertical list, one row per agenda entry with its day number and place.
 * Each row holds its own nested RecyclerView listing that day's activities. onCreateViewHolder
 * inflates a row and ButterKnife binds its views. onBindViewHolder then fills the text and builds
 * a new inner layout manager and LogisticsDetailActAdapter for that day. remove and addAll change
 * the list in place and tell RecyclerView what changed.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.TravelLogistiscDataBean;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.view.FullyLinearLayoutManager;

import java.util.List;

public class LogisticsDetailAdapter extends RecyclerView.Adapter<LogisticsDetailAdapter.ViewHolder> {
	private Context mContext;
	/**
	 * This is the list object the caller passed in, not a copy, so remove and addAll also change
	 * the caller's list.
	 */
	private List<TravelLogistiscDataBean.AgendasEntity> mDataSet;

	static class ViewHolder extends RecyclerView.ViewHolder {

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.inject(this, itemView);
		}

		@InjectView(R.id.rl_item)
		RelativeLayout rl_item;
		@InjectView(R.id.tv_day_num)
		TextView tv_day_num;
		@InjectView(R.id.tv_palce)
		TextView tv_palce;
		@InjectView(R.id.rc_days_detail)
		RecyclerView rc_days_detail;
	}

	public LogisticsDetailAdapter(Context mContext, List<TravelLogistiscDataBean.AgendasEntity> data) {
		this.mContext = mContext;
		this.mDataSet = data;
	}

	@Override
	public LogisticsDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_logistics_detail, parent, false);
		LogisticsDetailAdapter.ViewHolder viewHolder = new LogisticsDetailAdapter.ViewHolder(v);
		Adaption.adaption(viewHolder.rl_item);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(LogisticsDetailAdapter.ViewHolder holder, final int position) {
		holder.tv_day_num.setText(mDataSet.get(position).getDayorder());
		holder.tv_palce.setText(mDataSet.get(position).getPlace());

		// A fresh manager and adapter are built on every bind, so a recycled row never keeps the
		// previous day's activities.
		FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(BaseActivity.getInstance());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		holder.rc_days_detail.setLayoutManager(linearLayoutManager);
		LogisticsDetailActAdapter adapter = new LogisticsDetailActAdapter(BaseActivity.getInstance(), mDataSet.get(position).getActivities());
		holder.rc_days_detail.setAdapter(adapter);

	}

	@Override
	public int getItemCount() {
		return mDataSet.size();
	}

	/**
	 * position must lie in 0..size-1. Only the removed row is announced, and the rows below it
	 * shift up by one.
	 */
	public void remove(int position) {
		mDataSet.remove(position);
		notifyItemRemoved(position);
	}

	/**
	 * Empties and refills the same shared list object, then redraws every row because the old
	 * positions no longer match.
	 */
	public void addAll(List<TravelLogistiscDataBean.AgendasEntity> data) {

		mDataSet.clear();
		mDataSet.addAll(data);
		notifyDataSetChanged();
	}
}
