/*
 * Shows agenda activity entries, choosing one of three panels per row from a prefix on the content
 * text. "H:" fills two times and two places, "F:" fills two room texts, and any other content is
 * shown whole. Each bind makes exactly one panel VISIBLE and the other two INVISIBLE, so the
 * hidden panels still keep their layout space. The caller's list is held by reference and edited
 * in place by remove and addAll.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velsalio.korean.R;
import com.velsalio.korean.bean.TravelLogistiscDataBean;
import com.velsalio.korean.util.Adaption;

import java.util.List;

public class LogisticsDetailActAdapter extends RecyclerView.Adapter<LogisticsDetailActAdapter.ViewHolder> {
	private Context mContext;
	private List<TravelLogistiscDataBean.AgendasEntity.ActivitiesEntity> mDataSet;

	public LogisticsDetailActAdapter(Context context, List<TravelLogistiscDataBean.AgendasEntity.ActivitiesEntity> dataSet) {
		mContext = context;
		// Kept by reference, so the caller's later changes affect getItemCount.
		mDataSet = dataSet;
	}

	@Override
	public LogisticsDetailActAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
																int viewType) {
		View v = LayoutInflater.from(mContext).inflate(R.layout.item_logistics_detail_act, parent, false);
		// set the view's size, margins, paddings and layout parameters
		LogisticsDetailActAdapter.ViewHolder viewHolder = new LogisticsDetailActAdapter.ViewHolder(v);
		// Applied once per inflated row, not on each bind.
		Adaption.adaption(viewHolder.rl_item);

		return viewHolder;
	}

	@Override
	public void onBindViewHolder(LogisticsDetailActAdapter.ViewHolder holder,final int position) {
		
		// getContent() must be non-null, because startsWith is called on it directly. The prefix
		// checks are exact and case-sensitive, so "h:" falls to the last branch.
		String content=mDataSet.get(position).getContent();
		//航班
		if (content.startsWith("H:")){
			// substring(2) drops the two-character prefix, then the text is split on the
			// full-width comma "，", not the ASCII comma. For example, "H:0800，A，1030，B" gives
			// [0800, A, 1030, B].
			String[] temp=content.substring(2).split("，");
			// Every branch sets all three panels, because a recycled holder may still show the
			// panel of its previous item.
			holder.rl_one.setVisibility(View.VISIBLE);
			holder.rl_two.setVisibility(View.INVISIBLE);
			holder.rl_three.setVisibility(View.INVISIBLE);

			// The parts map as begin time 0, begin place 1, end time 2 and end place 3, and a
			// missing part shows as empty. "H:0800，A" has two parts, so both end fields are blank.
			// split drops trailing empty parts, so "H:0800，A，，" also gives two.
			holder.tv_time_begin.setText(temp.length<1?"":(temp[0]));
			holder.tv_time_end.setText(temp.length<3?"":(temp[2]));
			holder.tv_place_begin.setText(temp.length<2?"":temp[1]);
			holder.tv_place_end.setText(temp.length<4?"":temp[3]);
			holder.tv_title_one.setText(mDataSet.get(position).getTitle());
		}
		//房间
		else if (content.startsWith("F:")){
			// Same prefix removal and full-width comma split as the "H:" branch.
			String[] temp=content.substring(2).split("，");
			holder.rl_one.setVisibility(View.INVISIBLE);
			holder.rl_two.setVisibility(View.VISIBLE);
			holder.rl_three.setVisibility(View.INVISIBLE);

			// The first part goes to tv_house_one and the second to tv_house_two. "F:X" leaves the
			// second blank, and a bare "F:" splits to one empty part.
			holder.tv_house_one.setText(temp.length<1?"":temp[0]);
			holder.tv_house_two.setText(temp.length<2?"":temp[1]);
			holder.tv_title_two.setText(mDataSet.get(position).getTitle());
		}
		//导游等描述
		else{
			holder.rl_one.setVisibility(View.INVISIBLE);
			holder.rl_two.setVisibility(View.INVISIBLE);
			holder.rl_three.setVisibility(View.VISIBLE);

			// The whole content, with no prefix removed, goes into the free-text field.
			holder.tv_content_three.setText(mDataSet.get(position).getContent());
			holder.tv_title_three.setText(mDataSet.get(position).getTitle());
		}
	}

	@Override
	public int getItemCount() {
		return mDataSet.size();
	}

	/**
	 * 删除数据
	 */
	public void remove(int position) {
		// An index outside 0..size-1 throws before any notification. The list shrinks first, so
		// the count already matches when notifyItemRemoved is handled.
		mDataSet.remove(position);
		notifyItemRemoved(position);
	}


	/**
	 * 清空后添加数据
	 */
	public void addAll(List<TravelLogistiscDataBean.AgendasEntity.ActivitiesEntity> data) {
		// If data is this adapter's own list, clear empties it first and nothing is added back.
		mDataSet.clear();
		mDataSet.addAll(data);
		notifyDataSetChanged();

	}

	static class ViewHolder extends RecyclerView.ViewHolder {
		@InjectView(R.id.tv_content_three)
		TextView tv_content_three;
		@InjectView(R.id.rl_one)
		RelativeLayout rl_one;
		@InjectView(R.id.tv_time_begin)
		TextView tv_time_begin;
		@InjectView(R.id.tv_place_begin)
		TextView tv_place_begin;
		@InjectView(R.id.tv_place_end)
		TextView tv_place_end;
		@InjectView(R.id.rl_two)
		RelativeLayout rl_two;
		@InjectView(R.id.tv_house_one)
		TextView tv_house_one;
		@InjectView(R.id.tv_time_end)
		TextView tv_time_end;
		@InjectView(R.id.tv_house_two)
		TextView tv_house_two;
		@InjectView(R.id.rl_three)
		RelativeLayout rl_three;
		@InjectView(R.id.tv_title_three)
		TextView tv_title_three;
		@InjectView(R.id.tv_title_two)
		TextView tv_title_two;
		@InjectView(R.id.tv_title_one)
		TextView tv_title_one;
		@InjectView(R.id.rl_item)
		RelativeLayout rl_item;

		public ViewHolder(View itemView) {
			super(itemView);
			// Fills all fourteen annotated fields from itemView. A missing id or a wrong view
			// class fails here, inside onCreateViewHolder.
			ButterKnife.inject(this, itemView);
		}
	}
}
