/*
 * Sends the confirm, delete and cancel actions for a travel order, each as an asynchronous POST
 * whose only body field is orderid. All three methods follow one flow. The response is parsed into
 * CommonDataBean, a result of "1" calls the matching TravelOrderInterface method with the caller's
 * pos, and the server's describe text is shown as a toast whatever the result. Each call builds
 * its own HttpUtils, so requests share no state and their callbacks may arrive in any order.
 */
package com.velsalio.korean.util.http;

import com.velsalio.korean.bean.CommonDataBean;
import com.velsalio.korean.interf.TravelOrderInterface;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;
import com.velsalio.korean.util.JsonUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

public class TravelOrderApi {

    /**
     * Sends the order to TRAVEL_FINISH_ORDER. pos is not sent to the server; it only comes back
     * through onConfirmOrder so the caller can find its row.
     */
    public static void confirmOrderApi(String order_id, final TravelOrderInterface httpInterface, final int pos) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderid", order_id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.TRAVEL_FINISH_ORDER, params, new RequestCallBack<String>() {
            @Override
            public void onStart() {
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // A response that cannot be parsed is shown as a failure and leaves b null, so the
                // listener is not called.
                CommonDataBean b = null;
                try {
                    b = JsonUtils.fromJson(responseInfo.result, CommonDataBean.class);
                } catch (Exception e) {
                    // Passing a null HttpException to onFailure sends the parse error to the same
                    // toast as a network error.
                    onFailure(null, e.getMessage());
                }
                if (b != null) {
                    // Any result other than "1" still shows describe, so a refused action is
                    // reported without touching the list. httpInterface must be non-null whenever
                    // the result is "1".
                    if(b.getResult().equals("1")){
                        httpInterface.onConfirmOrder(pos);
                    }
                    CommonUtils.showToast(b.getDescribe());
                }
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On a transport failure or an unparseable response only a toast appears and the
                // listener is not called.
                CommonUtils.showToast(msg);
            }
        });
    }

    /**
     * Sends the order to TRAVEL_DELETE_ORDER and, on result "1", reports pos through
     * onDeleteOrder. Parsing and toasts work as in confirmOrderApi.
     */
    public static void deleteOrderApi(String order_id, final TravelOrderInterface httpInterface, final int pos) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderid", order_id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.TRAVEL_DELETE_ORDER, params, new RequestCallBack<String>() {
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
     * Sends the order to TRAVEL_CANCEL_ORDER and, on result "1", reports pos through
     * onCancelOrder. Error handling is the same as in the other two methods.
     */
    public static void cancelOrderApi(String order_id, final TravelOrderInterface httpInterface, final int pos) {
        RequestParams params = new RequestParams();
        params.addBodyParameter("orderid", order_id);
        HttpUtils http = new HttpUtils();
        http.send(HttpRequest.HttpMethod.POST, Urls.TRAVEL_CANCEL_ORDER, params, new RequestCallBack<String>() {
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
                    // The listener runs before this toast, so the list is updated before the
                    // message appears.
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
