/*
 * Shows one user's new forum topics page by page in a pull-to-refresh list. Setup wires the
 * refresh and load-more gestures to RequestrData, which posts pagenum and the "id" argument and
 * passes the parsed page to the adapter. A refresh sets pagenum to 1 and calls addAll; a load-more
 * raises pagenum only while the last applied page allowed more, and it calls addMoreAll. pagenum,
 * hasNext and dataBean are shared between the gesture listeners and the asynchronous callbacks,
 * and a failed load-more steps pagenum back.
 */
package com.velsalio.korean.fragment;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.adapter.ForumAllTopAdapter;
import com.velsalio.korean.bean.PosterNewBoardsDataBean;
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

public class PosterNewFragment extends BaseFragment {
    @InjectView(R.id.rc_list)
    XRecyclerView rc_list;

    /**
     * Set from the hasnext field of each applied page. It starts false, so load-more is refused
     * until a page reports more.
     */
    private boolean hasNext = false;
    /**
     * The 1-based page sent with the next request. A load-more raises it before sending, and
     * loadFailed lowers it again.
     */
    int pagenum = 1;

    ForumAllTopAdapter adapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_forum_main;
    }

    @Override
    protected void initViewsAndEvents() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseActivity.getInstance());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rc_list.setLayoutManager(linearLayoutManager);
        rc_list.setRefreshProgressStyle(22);
        rc_list.setLoadingMoreProgressStyle(7);
        rc_list.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The page-1 reset and the request both run inside the runnable, posted with a
                // 1000 ms delay on a Handler for the calling thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        pagenum = 1;
                        RequestrData(false);
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore() {
                // When no further page is known, the list is told there is nothing more to load
                // and no request is sent.
                if (hasNext) {
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            pagenum++;
                            RequestrData(true);
                        }
                    }, 1000);
                } else {
                    rc_list.noMoreLoading();
                }

            }
        });

        // The adapter starts with an empty list, and the first page comes from the
        // RequestrData(false) call below.
        adapter = new ForumAllTopAdapter(BaseActivity.getInstance(), new ArrayList<>());
        rc_list.setAdapter(adapter);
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

    PosterNewBoardsDataBean dataBean;

    /**
     * When flag is true, this is a load-more: the page is appended with addMoreAll and the footer
     * is ended. When false, addAll is used and the header is ended. This method never resets
     * pagenum, so callers set it first. The arguments must hold an "id" string.
     */
    public void RequestrData(final boolean flag) {

        RequestParams params = new RequestParams();
        params.addQueryStringParameter("pagenum", String.valueOf(pagenum));
        params.addQueryStringParameter("userid", getArguments().getString("id"));
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.FORUM_TOPICSNEW, params,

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
                            // A parse exception becomes a null bean, which then takes the
                            // loadFailed path below.
                            dataBean = JsonUtils.fromJson(responseInfo.result, PosterNewBoardsDataBean.class);
                        } catch (Exception e) {
                            dataBean = null;
                        }
                        Log.i("dhb", responseInfo.result);
                        // A page is applied only when the result is "1". Any other result leaves
                        // the list and hasNext as they were and ends the loading.
                        if (dataBean != null && dataBean.getResult().equals("1")) {

                            // A hasnext of "N" sets hasNext to false, and every other value sets
                            // it to true.
                            if (dataBean.getHasnext().equals("N")) {
                                hasNext = false;
                            } else {
                                hasNext = true;
                            }
                            if (flag) {
                                adapter.addMoreAll(dataBean.getNewlist());
                                rc_list.loadMoreComplete();
                            } else {
                                adapter.addAll(dataBean.getNewlist());
                                rc_list.refreshComplete();
                            }
                        } else {
                            loadFailed(flag);
                        }

                    }

                    @Override
                    public void onFailure(HttpException error, String msg) {
                        // The toast shows the message the HTTP library supplied before the
                        // indicator is ended.
                        CommonUtils.showToast(msg);
                        loadFailed(flag);
                    }
                });

    }

    /**
     * Ends a refresh or load-more that brought no page; a load-more gives back the page it asked
     * for.
     */
    private void loadFailed(boolean flag) {
        if (flag) {
            // For example, a load-more after page 2 raised pagenum to 3. If it fails, pagenum
            // returns to 2, so the next scroll asks for page 3 again.
            pagenum--;
            rc_list.loadMoreComplete();
        } else {
            rc_list.refreshComplete();
        }
    }
}
