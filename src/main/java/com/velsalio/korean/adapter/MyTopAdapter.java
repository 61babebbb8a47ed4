/*
 * Lists forum topics. Each row shows the poster's avatar, name, time and text, an optional check
 * name and a three-column grid of the topic's pictures. Taps on the content or the grid open the
 * topic detail. A tap on the header opens the poster's page only when checkperson is "1". All
 * click handlers read the holder's current position at tap time rather than the bound position.
 * The two BoardClickInterface callbacks update a topic's click flag and count in the shared list
 * and redraw everything. addAll replaces the list, and addMoreAll appends to it.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.ForumAllTopDataBean;
import com.velsalio.korean.interf.BoardClickInterface;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.Utils;
import com.velsalio.korean.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MyTopAdapter extends RecyclerView.Adapter<MyTopAdapter.ViewHolder> implements BoardClickInterface {
    private Context mContext;
    private List<ForumAllTopDataBean.TopicsEntity> mDataSet;
    /**
     * Set to the adapter itself in the constructor, so callbacks routed through this field land in
     * onForumClickTopic and onForumCancelClickTopic below.
     */
    BoardClickInterface httpInterface;

    public MyTopAdapter(Context context, List<ForumAllTopDataBean.TopicsEntity> myDataset) {
        mContext = context;
        mDataSet = myDataset;
        this.httpInterface = this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_forum_my_boards, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // getCheckperson must be non-null, because equals is called on it.
        if (mDataSet.get(position).getCheckperson().equals("1")) {
            holder.rl_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Manager.toPosterMainActivity(BaseActivity.getInstance(), mDataSet.get(holder.getAdapterPosition()).getUserid(), mDataSet.get(holder.getAdapterPosition()).getUsername(),mDataSet.get(holder.getAdapterPosition()).getHeadpic() );
                }
            });
        }else {
            // Rows are recycled, so this empty listener replaces any header listener left by an
            // earlier row whose checkperson was "1".
            holder.rl_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        if(TextUtils.isEmpty(mDataSet.get(position).getCheckname())){
            // INVISIBLE rather than GONE keeps the label's space, so the row layout stays the same
            // whether or not a check name exists.
            holder.tv_checkname.setVisibility(View.INVISIBLE);
        }else {
            holder.tv_checkname.setVisibility(View.VISIBLE);
            holder.tv_checkname.setText(mDataSet.get(position).getCheckname());
        }
        holder.tv_content.setText(mDataSet.get(position).getTopic());
        holder.tv_name.setText(mDataSet.get(position).getUsername());
        holder.tv_time.setText(Utils.timeStampToDate(mDataSet.get(position).getCreatedate()));

        // The stored head picture is a path that gets appended to the API host to form the full
        // image URL.
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(position).getHeadpic()));
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
        holder.rc_pics.setLayoutManager(linearLayoutManager);
        ArrayList<String> data = new ArrayList<>();
        // Pictures come as one ";"-separated string. For example, "a.jpg;b.jpg;" splits into
        // ["a.jpg","b.jpg"], because split drops trailing empty pieces.
        for (int i = 0; i < mDataSet.get(position).getPics().split(";").length; i++) {
            data.add(mDataSet.get(position).getPics().split(";")[i]);
        }
        // An empty pics string splits into [""]. Removing the first "" leaves size 0, which
        // collapses the grid below.
        data.remove("");
        if (data.size() == 0) {
            // A height of 0 hides the grid. No adapter is set in this branch, so a recycled
            // holder's old adapter stays attached but stays hidden.
            holder.rc_pics.getLayoutParams().height = 0;
        } else {
            holder.rc_pics.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ForumItemImagesAdapter adapter = new ForumItemImagesAdapter(BaseActivity.getInstance(), data, mDataSet.get(position).getId());
            holder.rc_pics.setAdapter(adapter);
        }

        // Both the text block and the picture grid lead to the same topic detail, looked up by the
        // id at the holder's current position.
        holder.ll_cotent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toBoardDetailActivity(mContext, mDataSet.get(holder.getAdapterPosition()).getId());
            }
        });
        holder.rc_pics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toBoardDetailActivity(mContext, mDataSet.get(holder.getAdapterPosition()).getId());
            }
        });
    }


    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void addAll(List<ForumAllTopDataBean.TopicsEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * Unlike addAll, this keeps the existing topics and appends the new page after them.
     */
    public void addMoreAll(List<ForumAllTopDataBean.TopicsEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.dv_img_head)
        public SimpleDraweeView dv_img_head;
        @InjectView(R.id.rl_item)
        ScrollView rl_item;
        @InjectView(R.id.ll_cotent)
        LinearLayout ll_cotent;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.tv_content)
        TextView tv_content;
        @InjectView(R.id.tv_time)
        TextView tv_time;
        @InjectView(R.id.rc_pics)
        RecyclerView rc_pics;
        @InjectView(R.id.rl_top)
        RelativeLayout rl_top;
        @InjectView(R.id.tv_checkname)
        TextView tv_checkname;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    @Override
    public void onForumClickTopic(int pos) {
        // clicknum is kept as a string. For example, "4" is parsed, incremented and stored back as
        // "5", and a non-numeric value throws NumberFormatException.
        mDataSet.get(pos).setClickflag("1");
        mDataSet.get(pos).setClicknum((Integer.valueOf(mDataSet.get(pos).getClicknum()) + 1) + "");
        notifyDataSetChanged();
    }

    @Override
    public void onForumCancelClickTopic(int pos) {
        mDataSet.get(pos).setClickflag("0");
        // This mirrors onForumClickTopic: the flag goes back to "0" and the count goes down by
        // one, so "5" becomes "4".
        mDataSet.get(pos).setClicknum((Integer.valueOf(mDataSet.get(pos).getClicknum()) - 1) + "");
        notifyDataSetChanged();
    }
}
