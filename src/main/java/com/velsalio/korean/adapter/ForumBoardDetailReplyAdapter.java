/*
 * Shows a topic's replies in a RecyclerView. Each row gets the sender's name, the time, an avatar
 * loaded from the API host, text prefixed with the addressee when it answers someone else, and a
 * nested three-column grid of images. The list passed to the constructor is the adapter's backing
 * store, and remove, addAll and addMoreAll change it in place. Tapping a row's reply area posts a
 * message with what=1 and the row's user id under "replytoid" to the Handler supplied by the
 * owner, which decides what happens next.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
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
import com.velsalio.korean.R;
import com.velsalio.korean.bean.ForumGetTopicBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.Adaption;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ForumBoardDetailReplyAdapter extends RecyclerView.Adapter<ForumBoardDetailReplyAdapter.ViewHolder> {

    private Context mContext;
    private List<ForumGetTopicBean.ReplysEntity> mDataSet;
    /**
     * Receives the reply-tap messages; it must not be null, since onClick sends to it without a
     * check.
     */
    private Handler mHandler;

    public ForumBoardDetailReplyAdapter(Context context, List<ForumGetTopicBean.ReplysEntity> dataSet,
                                        Handler mHandler) {
        mContext = context;
        mDataSet = dataSet;
        this.mHandler = mHandler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_forum_board_detail_replay, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.tv_name.setText(mDataSet.get(position).getSendusername());
        holder.tv_time.setText(mDataSet.get(position).getCreatedate());
        holder.dv_img_head.setImageURI(Uri
                .parse(Urls.URL_API_HOST + mDataSet.get(position).getHeadpic()));
        // A reply whose userid equals its replyto shows the plain content. Otherwise the text
        // becomes "回复 " + tousername + "：" + content, so tousername "Kim" with content "ok" gives
        // "回复 Kim：ok".
        if (mDataSet.get(position).getUserid().equals(mDataSet.get(position).getReplyto())) {
            holder.rl_reply.setVisibility(View.INVISIBLE);
            holder.tv_content.setText(mDataSet.get(position).getContent());
        } else {
            holder.rl_reply.setVisibility(View.VISIBLE);

            holder.tv_content.setText("回复 " + mDataSet.get(position).getTousername() + "："
                    + mDataSet.get(position).getContent());
        }

        // This check sets the visibility that remains after binding: the reply area is hidden on
        // rows sent by the logged-in user and shown on all others.
        if (mDataSet.get(position).getUserid().equals(PreferencesManager.getInstance().getUserIdApi())) {
            holder.rl_reply.setVisibility(View.INVISIBLE);
        } else {
            holder.rl_reply.setVisibility(View.VISIBLE);
        }

        List<String> data = new ArrayList<>();
        // Clearing the adapter first keeps a recycled holder from showing the previous row's
        // images when this row has no pics.
        holder.rc_pics.setAdapter(null);
        if (mDataSet.get(position).getPics() != null) {
            FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(),
                    3);
            holder.rc_pics.setLayoutManager(linearLayoutManager);
            // pics holds the image paths separated by ';'
            for (int i = 0; i < mDataSet.get(position).getPics().split(";").length; i++) {
                data.add(mDataSet.get(position).getPics().split(";")[i]);
            }
            // String.split already drops trailing empty pieces, and remove("") drops only the
            // first empty one that remains. For example, "a.jpg;;b.jpg;" splits to [a.jpg, "",
            // b.jpg] and ends as [a.jpg, b.jpg].
            data.remove("");
            // The id "-1" tells ForumItemImagesAdapter to do nothing when an image is tapped.
            ForumItemImagesAdapter imagesAdapter = new ForumItemImagesAdapter(BaseActivity.getInstance(), data, "-1");
            holder.rc_pics.setAdapter(imagesAdapter);
        }

        holder.rl_reply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                // Reads the row through getAdapterPosition at click time rather than using the
                // bound position, so the id matches the row even after items above it were
                // removed.
                bundle.putString("replytoid", mDataSet.get(holder.getAdapterPosition()).getUserid());
                message.setData(bundle);
                mHandler.sendMessage(message);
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

    public void addAll(List<ForumGetTopicBean.ReplysEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends without clearing, unlike addAll, which replaces the whole list.
     */
    public void addMoreAll(List<ForumGetTopicBean.ReplysEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.ll_cotent)
        LinearLayout ll_cotent;
        @InjectView(R.id.dv_img_head)
        public SimpleDraweeView dv_img_head;
        @InjectView(R.id.rl_item)
        ScrollView rl_item;
        @InjectView(R.id.tv_name)
        TextView tv_name;
        @InjectView(R.id.tv_content)
        TextView tv_content;
        @InjectView(R.id.tv_time)
        TextView tv_time;
        @InjectView(R.id.rc_pics)
        RecyclerView rc_pics;
        @InjectView(R.id.rl_reply)
        RelativeLayout rl_reply;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }
}
