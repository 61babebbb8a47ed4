/*
 * Shows a paged list of hot forum posts in an XRecyclerView, using layout frag_forum_main and a
 * ForumAllTopAdapter. RequestrData posts the current pagenum together with the user id taken from
 * the fragment arguments' "id" key. Its callback passes the page to adapter.addAll on a refresh or
 * to adapter.addMoreAll on a load-more, then stops the matching spinner. pagenum and hasNext are
 * shared state: refresh resets pagenum to 1, load-more advances it only while the last good reply
 * said more pages exist, and loadFailed steps it back when a load-more brings nothing.
 * getArguments() must return a Bundle, since every request reads it.
 */
package com.velsalio.korean.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.ForumAllTopAdapter;
import com.velsalio.korean.bean.PosterHotBoardsDataBean;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.velsalio.korean.xc.XRecyclerView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.util.ArrayList;

/**
 * 热门贴子
 */

public class PosterHotFragment extends BaseFragment {


    @InjectView(R.id.rc_list)
    XRecyclerView rc_list;
    /**
     * Created once in initViewsAndEvents with an empty list; every page reaches it through addAll
     * or addMoreAll.
     */
    ForumAllTopAdapter adapter;

    /**
     * Holds the last parsed reply. It is set to null when parsing fails, so the checks below never
     * act on a stale page.
     */
    PosterHotBoardsDataBean dataBean;
    /**
     * Starts false and is set from each successful reply's hasnext field. While it is false, a
     * pull for more ends with noMoreLoading and sends no request.
     */
    private boolean hasNext = false;

    /**
     * 1-based number of the page last requested. For example, after the first page and two
     * load-mores it is 3, and a failed third page puts it back to 2.
     */
    int pagenum = 1;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_forum_main;
    }

    @Override
    protected void initViewsAndEvents() {


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置 recyclerview 布局方式为纵向布局
        rc_list.setLayoutManager(linearLayoutManager);
        rc_list.setRefreshProgressStyle(22);
        rc_list.setLoadingMoreProgressStyle(7);
        rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {

                // Both listeners delay their request by 1000 ms through a Handler, and pagenum
                // changes only when the delayed task runs. Refresh sets it to 1 inside that task,
                // not at the moment of the pull.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pagenum = 1;
                        RequestrData(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {

                // hasNext reflects only the last successful reply, so before any such reply it is
                // false and load-more stops at once with noMoreLoading.
                if (hasNext) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {

                            // pagenum is advanced before the request so RequestrData asks for the
                            // next page; loadFailed undoes this if that page fails.
                            pagenum++;
                            RequestrData(true);
                        }
                    }, 1000);
                } else {
                    rc_list.noMoreLoading();
                }
            }
        });
        adapter = new ForumAllTopAdapter(BaseActivity.getInstance(), new ArrayList<>());
        rc_list.setAdapter(adapter);
        // The first load counts as a refresh: pagenum is 1, and the reply goes to addAll and
        // refreshComplete.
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


    public void RequestrData(final boolean loadMore) {

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        // Reads "id" from the fragment arguments on every call, so the arguments must be set
        // before the first request.
        params.addQueryStringParameter("userid", getArguments().getString("id"));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST,
                Urls.FORUM_TOPICSHOT, //请求接口地址
                params,//请求参数
                new RequestCallBack<String>() {

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onLoading(long total, long current, boolean isUploading) {

                    }

                    @Override
                    public void onSuccess(ResponseInfo<String> responseInfo) {

                        try {
                            dataBean = JsonUtils.fromJson(responseInfo.result, PosterHotBoardsDataBean.class);
                        } catch (Exception e) {
                            dataBean = null;
                        }
                        Log.i("dhb", responseInfo.result);
                        if (dataBean != null) {
                            // Only a parsed bean with result "1" touches hasNext and the adapter.
                            // Every other outcome goes to loadFailed, so the spinner still stops.
                            if (dataBean.getResult().equals("1")) {
                                // hasnext "N" ends paging; any other value, such as "Y", keeps
                                // load-more open.
                                if (dataBean.getHasnext().equals("N")) {
                                    hasNext = false;
                                } else {
                                    hasNext = true;
                                }
                                // The loadMore flag captured when the request was made picks the
                                // adapter call and the spinner to stop. For example, a load-more
                                // reply appends through addMoreAll and ends with loadMoreComplete.
                                if (loadMore) {

                                    adapter.addMoreAll(dataBean.getHotlist());
                                    rc_list.loadMoreComplete();
                                } else {

                                    adapter.addAll(dataBean.getHotlist());
                                    rc_list.refreshComplete();
                                }


                            } else {
                                loadFailed(loadMore);
                            }
                        } else {
                            loadFailed(loadMore);
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // A network failure toasts the library's message, then steps back the page
                        // just as a bad reply does.
                        CommonUtils.showToast(msg);
                        loadFailed(loadMore);
                    }
                });


    }

    /**
     * Ends a refresh or load-more that brought no page; a load-more gives back the page it asked
     * for.
     */
    private void loadFailed(boolean loadMore) {
        if (loadMore) {
            // For example, a failed request for page 3 sets pagenum back to 2, so the next
            // load-more asks for page 3 again.
            pagenum--;
            rc_list.loadMoreComplete();
        } else {
            rc_list.refreshComplete();
        }
    }
}
