/*
 * Shows a horizontal picture strip above a vertical, paged topic list. initViewsAndEvents sets up
 * both lists and wires pull-to-refresh and load-more to RequestrData, then loads page 1 at once.
 * RequestrData posts pagenum, the user id and, when present, the board id. Its callback parses the
 * reply, updates hasNext, fills the adapter and ends the list's refresh or load-more state.
 * Subclasses pick the pictures and the board by overriding getPics and getBoardId.
 */
package com.velsalio.korean.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.InjectView;

import com.velsalio.korean.R;
import com.velsalio.korean.adapter.ForumAllTopAdapter;
import com.velsalio.korean.adapter.TravelSpotDetailPicsAdapter;
import com.velsalio.korean.bean.ForumAllTopDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.util.PreferencesManager;
import com.velsalio.korean.xc.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 * 论坛"全部"页：顶部横排各版面图片（参数 "imgs"），下面是分页的全部帖子（Urls.FORUM_GETALLTOP）。
 */
public class ForumMainFragment extends BaseFragment {
    @InjectView(R.id.rc_pics)
    RecyclerView rc_pics;
    @InjectView(R.id.rc_list)
    XRecyclerView rc_list;

    /**
     * Set from each successful reply. Until the first one arrives it is false, so load-more only
     * calls noMoreLoading.
     */
    private boolean hasNext = false;
    /**
     * The 1-based page the next request asks for. Refresh resets it to 1, and load-more raises it
     * before sending.
     */
    int pagenum = 1;

    ForumAllTopAdapter adapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_forum_topics;
    }

    /**
     * Picture paths shown on top.
     */
    protected ArrayList<String> getPics() {
        // Bundle returns null when "imgs" was not given, and that value goes straight to the
        // adapter.
        return getArguments().getStringArrayList("imgs");
    }

    /**
     * The board whose topics are listed; null lists every board's topics.
     */
    protected String getBoardId() {
        return null;
    }

    @Override
    protected void initViewsAndEvents() {
        LinearLayoutManager picsManager = new LinearLayoutManager(getActivity());
        picsManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rc_pics.setLayoutManager(picsManager);
        rc_pics.setAdapter(new TravelSpotDetailPicsAdapter(getActivity(), getPics()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_list.setLayoutManager(linearLayoutManager);
        rc_list.setRefreshProgressStyle(22);
        rc_list.setLoadingMoreProgressStyle(7);
        rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // Page 1 is requested with loadMore false, so the reply goes through
                        // addAll and ends with refreshComplete.
                        pagenum = 1;
                        RequestrData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // hasNext reflects the last successful reply; when it is false no request is sent.
                if (hasNext) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // Raised before the request, for example 1 becomes 2, and page 2 is
                            // then appended through addMoreAll.
                            pagenum++;
                            RequestrData(true);
                        }
                    }, 1000);
                } else {
                    rc_list.noMoreLoading();
                }
            }
        });

        // Starts empty; the RequestrData(false) below fills it.
        adapter = new ForumAllTopAdapter(getActivity(), new ArrayList<>());
        rc_list.setAdapter(adapter);
        // The first load runs as soon as the views exist, not in onFirstUserVisible, which is
        // empty here.
        RequestrData(false);
    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    /**
     * Loads page pagenum: appended when loadMore, otherwise it replaces the list.
     */
    public void RequestrData(final boolean loadMore) {
        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        params.addQueryStringParameter("userid", PreferencesManager.getInstance().getUserIdApi());
        // boardid is sent only for a non-null id; ForumClassFragment supplies its "id" argument
        // here.
        if (getBoardId() != null) {
            params.addQueryStringParameter("boardid", getBoardId());
        }
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.FORUM_GETALLTOP, params,
                new RequestCallBack<String>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {
                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {
                        ForumAllTopDataBean dataBean = null;
                        try {
                            // A parse failure is swallowed and leaves dataBean null. That skips
                            // the update below, but the loading state is still ended.
                            dataBean = JsonUtils.fromJson(responseInfo.result, ForumAllTopDataBean.class);
                        } catch (Exception e) {
                        }
                        Log.i("dhb", responseInfo.result);
                        // Only result "1" counts. Any other value, or an unparsable reply, leaves
                        // hasNext and the list as they were.
                        if (dataBean != null && "1".equals(dataBean.getResult())) {
                            // hasNext: "1" another page exists, "0" none.
                            hasNext = "1".equals(dataBean.getHasNext());
                            if (loadMore) {
                                adapter.addMoreAll(dataBean.getTopics());
                            } else {
                                adapter.addAll(dataBean.getTopics());
                            }
                        }
                        // Runs whether or not topics were added, so the spinner stops even on an
                        // empty or rejected reply.
                        complete(loadMore);
                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The library's message is shown as is. loadMore still decides which
                        // loading state is ended.
                        CommonUtils.showToast(msg);
                        complete(loadMore);
                    }
                });
    }

    /**
     * Ends the XRecyclerView state the request started from, so loadMore must match the flag given
     * to RequestrData.
     */
    private void complete(boolean loadMore) {
        if (loadMore) {
            rc_list.loadMoreComplete();
        } else {
            rc_list.refreshComplete();
        }
    }
}
