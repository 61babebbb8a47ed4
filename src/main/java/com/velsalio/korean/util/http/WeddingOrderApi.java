/*
 * Sends the finish, delete and cancel actions for a wedding order as asynchronous POSTs whose only
 * body field is orderid. All three follow the same steps. Each parses the reply into
 * CommonDataBean and calls the matching WeddingOrderInterface method with the caller's pos when
 * the result is "1". It then shows the server's describe text as a toast in every parsed case. A
 * new HttpUtils per call means requests share no state, and their callbacks may return in any
 * order.
 */
package com.velsalio.korean.util.http;

import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.interf.WeddingOrderInterface;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class WeddingOrderApi {

    /**
     * Sends the order to WEDDING_FINISH_ORDER. pos never reaches the server; it is handed back to
     * onfinishOrder so the caller can update that item.
     */
    public static void finishOrderApi(String order_id, final WeddingOrderInterface httpInterface, final int pos) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderid", order_id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.WEDDING_FINISH_ORDER, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // An unparseable response is shown as a failure and leaves b null, so no
                // listener fires.
                CommonDataBean b = null;
                try {
                    b = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                } catch (Exception e) {
                    // Passing a null HttpException to onFailure sends a parse error to the same
                    // toast as a network error.
                    onFailure(null, e.getMessage());
                }
                if (b != null) {
                    // Other result values skip the listener but still show describe. httpInterface
                    // must be non-null whenever the result is "1".
                    if(b.getResult().equals("1")){
                        httpInterface.onfinishOrder(pos);
                    }
                    CommonUtils.showToast(b.getDescribe());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On a transport failure or an unparseable response only the message is
                // shown, and the listener is not notified.
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Sends the order to WEDDING_DELETE_ORDER and reports pos through onDeleteOrder on result "1".
     * Parsing and toasts work as in finishOrderApi.
     */
    public static void deleteOrderApi(String order_id, final WeddingOrderInterface httpInterface, final int pos) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderid", order_id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.WEDDING_DELETE_ORDER, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                CommonDataBean b = null;
                try {
                    b = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                } catch (Exception e) {
                    onFailure(null, e.getMessage());
                }
                if (b != null) {
                    if(b.getResult().equals("1")){
                        httpInterface.onDeleteOrder(pos);
                    }
                    CommonUtils.showToast(b.getDescribe());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Sends the order to WEDDING_CANCEL_ORDER and reports pos through onCancelOrder on result "1".
     * Failures only show a toast.
     */
    public static void cancelOrderApi(String order_id, final WeddingOrderInterface httpInterface, final int pos) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderid", order_id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.WEDDING_CANCEL_ORDER, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                CommonDataBean b = null;
                try {
                    b = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                } catch (Exception e) {
                    onFailure(null, e.getMessage());
                }
                if (b != null) {
                    if(b.getResult().equals("1")){
                        httpInterface.onCancelOrder(pos);
                    }
                    // The listener has already run when this toast appears, so the item is updated
                    // before the message is shown.
                    CommonUtils.showToast(b.getDescribe());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                CommonUtils.showToast(msg);
            }
        });
    }
}
