/*
 * Lists GetWeddingDetailDataBean.Mark2Entity items, where each row shows a name above a nested
 * vertical list of that item's server types. onBindViewHolder splits getServertype() on commas
 * into strings and hands them to a fresh HunLvServerTypeAdapter on the row's inner RecyclerView.
 * The outer list is the caller's own object, and remove and addAll edit it and then notify the
 * outer view.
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
import com.velsalio.korean.bean.GetWeddingDetailDataBean;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HunLvServerDesAdapter extends RecyclerView.Adapter<HunLvServerDesAdapter.ViewHolder> {
    private Context mContext;
    private List<GetWeddingDetailDataBean.Mark2Entity> mDataSet;

    public HunLvServerDesAdapter(Context context, List<GetWeddingDetailDataBean.Mark2Entity> dataSet) {
        mContext = context;
        // Stored without copying, so the outer item count follows the caller's list.
        mDataSet = dataSet;
    }

    @Override
    public HunLvServerDesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // Not attached to the parent, because RecyclerView attaches rows itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_wedding_server, parent, false);
        // set the view's size, margins, paddings and layout parameters
        HunLvServerDesAdapter.ViewHolder viewHolder = new HunLvServerDesAdapter.ViewHolder(v);
        // Done once per created row, not per bind.
        Adaption.adaption(viewHolder.rl_item);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(HunLvServerDesAdapter.ViewHolder holder, int position) {
        
        holder.tv_title.setText(mDataSet.get(position).getServername());
        //设置布局--滑动列表需要设置
        FullyLinearLayoutManager linearLayoutManager=new FullyLinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.rc_server_des.setLayoutManager(linearLayoutManager);
        //设置adapter
        
        ArrayList<String> data=new ArrayList<String>();
        // Splits on the ASCII comma. "a,b,c" gives three inner rows. Trailing empty parts are
        // dropped, so "a,b," gives two, while "" gives one empty row. getServertype() must be
        // non-null, since split is called on it directly.
        for (int i=0;i<mDataSet.get(position).getServertype().split(",").length;i++){
            data.add(mDataSet.get(position).getServertype().split(",")[i]);
        }
        // One inner row is shown for each part collected above, in the same order.
        HunLvServerTypeAdapter typeAdapter=new HunLvServerTypeAdapter(BaseActivity.getInstance(),data);
        holder.rc_server_des.setAdapter(typeAdapter);
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * 删除数据
     */
    public void remove(int position) {
        // Removes from the shared list first, so the count is already lower when notifyItemRemoved
        // is handled. A bad index throws before that.
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }


    /**
     * 清空后添加数据
     */
    public void addAll(List<GetWeddingDetailDataBean.Mark2Entity> data) {
        // Clearing before adding means passing this adapter's own list leaves it empty.
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_title)
        TextView tv_title;
        @InjectView(R.id.rc_server_des)
        RecyclerView rc_server_des;
        @InjectView(R.id.rl_item)
        RelativeLayout rl_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
