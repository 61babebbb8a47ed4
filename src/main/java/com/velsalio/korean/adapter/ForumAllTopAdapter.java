/*
 * Shows forum topics as rows with author, avatar, text, time, counts, a like button and a nested
 * grid of pictures. The adapter registers itself as the BoardClickInterface callback. A tap on the
 * like area passes the topic id, this adapter and the row position to ForumHttp. onForumClickTopic
 * and onForumCancelClickTopic take such a position, update that topic's flag and count in
 * mDataSet, and redraw. Taps on the text or the pictures open the topic detail through Manager.
 * Taps on the author header open the poster's page only for some topics. The topic list is the
 * caller's own and is replaced, appended to or shortened in place.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.velsalio.korean.util.http.ForumHttp;
import com.velsalio.korean.view.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ForumAllTopAdapter extends RecyclerView.Adapter<ForumAllTopAdapter.ViewHolder> implements BoardClickInterface {

    private List<ForumAllTopDataBean.TopicsEntity> mDataSet;
    private Context mContext;
    /**
     * Always this adapter itself, assigned in the constructor and handed to every like request as
     * the callback.
     */
    BoardClickInterface httpInterface;

    public ForumAllTopAdapter(Context context, List<ForumAllTopDataBean.TopicsEntity> dataSet) {
        this.mContext = context;
        this.mDataSet = dataSet;
        this.httpInterface = this;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_forum_boards, parent, false);
        ViewHolder viewHolder = new ViewHolder((v));
        Adaption.adaption(viewHolder.rl_item);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {

        // Only a checkperson of exactly "1" makes the header open the poster's page. Other rows
        // get an empty listener, which also replaces any listener left on a recycled holder from
        // an earlier row.
        if(mDataSet.get(pos).getCheckperson().equals("1")){
            holder.rl_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Manager.toPosterMainActivity(BaseActivity.getInstance(), mDataSet.get(holder.getAdapterPosition()).getUserid(), mDataSet.get(holder.getAdapterPosition()).getUsername(), mDataSet.get(holder.getAdapterPosition()).getHeadpic());
                }
            });
        }else{
            holder.rl_top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }


        // isEmpty treats null and "" alike. INVISIBLE rather than GONE keeps the label's space, so
        // the header does not shift between rows.
        if(TextUtils.isEmpty(mDataSet.get(pos).getCheckname())){
            holder.tv_checkname.setVisibility(View.INVISIBLE);
        }else{
            holder.tv_checkname.setVisibility(View.VISIBLE);
            holder.tv_checkname.setText(mDataSet.get(pos).getCheckname());
        }

        // The counts are strings in the bean, so setText shows them as text. It does not treat
        // them as string resource ids.
        holder.tv_clicknum.setText(mDataSet.get(pos).getClicknum());
        holder.tv_commentnum.setText(mDataSet.get(pos).getCommentnum());
        holder.tv_content.setText(mDataSet.get(pos).getTopic());
        holder.tv_name.setText(mDataSet.get(pos).getUsername());
        holder.tv_time.setText(Utils.timeStampToDate(mDataSet.get(pos).getCreatedate()));
        holder.dv_img_head.setImageURI(Uri.parse(Urls.URL_API_HOST + mDataSet.get(pos).getHeadpic()));


        // A new 3-column manager is set on every bind, so a recycled holder never keeps the grid
        // manager of an earlier row.
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(BaseActivity.getInstance(), 3);
        holder.rc_pics.setLayoutManager(linearLayoutManager);
        ArrayList<String> data = new ArrayList<>();
        // pics holds picture names joined by ';'. For "a.jpg;;b.jpg" the split yields three
        // entries; the empty middle one is skipped, leaving two pictures. String.split also drops
        // trailing empty entries.
        for (int i = 0; i < mDataSet.get(pos).getPics().split(";").length; i++) {
            String pic = mDataSet.get(pos).getPics().split(";")[i];
            // an empty pics string splits into one empty entry; skip it so the row stays hidden
            if (!TextUtils.isEmpty(pic)) {
                data.add(pic);
            }
        }
        // Height 0 hides the grid without touching visibility. The else branch must restore
        // WRAP_CONTENT because a recycled holder may still carry the 0 set for an earlier row with
        // no pictures.
        if (data.size() == 0) {
            holder.rc_pics.getLayoutParams().height = 0;
        } else {
            holder.rc_pics.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            ForumItemImagesAdapter adapter2 = new ForumItemImagesAdapter(BaseActivity.getInstance(), data, mDataSet.get(pos).getId());
            holder.rc_pics.setAdapter(adapter2);
        }


        // The text block and the picture grid both open the topic detail. They read the topic id
        // at tap time through getAdapterPosition, so the right topic opens after rows have
        // shifted.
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

        // Any clickflag other than "0" shows the selected icon, so "1" and any unexpected value
        // look the same.
        if (mDataSet.get(pos).getClickflag().equals("0")) {
            holder.img_click.setImageResource(R.drawable.content_icon_zan_default);
        } else {
            holder.img_click.setImageResource(R.drawable.btn_icon_dianzan_selected);
        }
        // Every tap sends a request; the list changes only when the callback arrives with the
        // row's position at tap time.
        holder.rl_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same request whatever clickflag currently shows; this listener does
                // not check whether the topic is already liked.
                ForumHttp.RequestClickTopicData(mDataSet.get(holder.getAdapterPosition()).getId(), httpInterface, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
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
        @InjectView(R.id.tv_commentnum)
        TextView tv_commentnum;
        @InjectView(R.id.tv_clicknum)
        TextView tv_clicknum;
        @InjectView(R.id.rc_pics)
        RecyclerView rc_pics;
        @InjectView(R.id.img_click)
        ImageView img_click;
        @InjectView(R.id.rl_zan)
        RelativeLayout rl_zan;
        @InjectView(R.id.rl_top)
        RelativeLayout rl_top;
        @InjectView(R.id.tv_checkname)
        TextView tv_checkname;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

    }

    /**
     * position must be in 0..size-1 or List.remove throws. Later rows move up one index, which the
     * tap handlers account for by reading getAdapterPosition.
     */
    public void remove(int position) {
        mDataSet.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Clears before adding, so passing mDataSet itself leaves it empty. Every visible row is then
     * rebound.
     */
    public void addAll(List<ForumAllTopDataBean.TopicsEntity> data) {
        mDataSet.clear();
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end of the current list. notifyDataSetChanged rebinds every visible row, not
     * only the new ones.
     */
    public void addMoreAll(List<ForumAllTopDataBean.TopicsEntity> data) {
        mDataSet.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public void onForumClickTopic(int pos) {
        // clicknum is parsed with Integer.valueOf, so it must be a decimal integer string or
        // NumberFormatException is thrown. For "12" this stores "13" and sets clickflag to "1".
        mDataSet.get(pos).setClickflag("1");
        mDataSet.get(pos).setClicknum("" + (Integer.valueOf(mDataSet.get(pos).getClicknum()) + 1));
        notifyDataSetChanged();
    }

    @Override
    public void onForumCancelClickTopic(int pos) {
        mDataSet.get(pos).setClickflag("0");
        // The same steps in reverse: "13" becomes "12" and clickflag becomes "0". A count of "0"
        // would become "-1", since nothing bounds it.
        mDataSet.get(pos).setClicknum("" + (Integer.valueOf(mDataSet.get(pos).getClicknum()) - 1));
        notifyDataSetChanged();
    }
}
