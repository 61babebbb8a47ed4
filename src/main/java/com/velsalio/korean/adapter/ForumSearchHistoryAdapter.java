/*
 * Lists past forum search words in a RecyclerView, one text row per string, and turns a tap into a
 * Handler message so the owning screen can act on that word. The list given to the constructor is
 * kept by reference, not copied, and addAll clears and refills that same list, so the caller's
 * list changes as well.
 */
package com.velsalio.korean.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.velsalio.korean.R;

import java.util.List;

/**
 * 论坛搜索历史：点一条记录就把它（"key"）以 what 1 发给 Handler。
 */
public class ForumSearchHistoryAdapter extends RecyclerView.Adapter<ForumSearchHistoryAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mDataSet;
    /**
     * Receives the tap messages; onClick dereferences it, so it must be non-null by the first tap.
     */
    private Handler mHandler;

    public ForumSearchHistoryAdapter(Context context, List<String> dataSet, Handler handler) {
        mContext = context;
        mDataSet = dataSet;
        mHandler = handler;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_forum_search_history, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_content.setText(mDataSet.get(position));
        holder.tv_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Message message = new Message();
                message.what = 1;
                Bundle bundle = new Bundle();
                // The word is read again at click time through the captured position, not taken
                // from the row's displayed text.
                bundle.putString("key", mDataSet.get(position));
                message.setData(bundle);
                mHandler.sendMessage(message);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    /**
     * Replaces the words shown.
     */
    public void addAll(List<String> data) {
        // Clearing comes first, so passing mDataSet itself as data leaves the list empty: clear
        // runs before addAll copies anything.
        mDataSet.clear();
        mDataSet.addAll(data);
        // This is a full refresh, so every visible row rebinds and gets a new click listener.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.tv_content)
        TextView tv_content;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tv_content through the matching injector; the holder cannot be bound before
            // this line has run.
            ButterKnife.inject(this, itemView);
        }
    }
}
