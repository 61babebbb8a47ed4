/*
 * Both entry points end in the seven-argument alipayPay. The short form supplies a main-looper
 * Handler that turns the result status into a toast, and passes position 0. The PayTask is built
 * on the activity returned by BaseActivity.getInstance(), so one must be available when paying.
 */
package com.velsalio.korean.util.alipay;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.alipay.PayResult;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.CommonUtils;

/**
 * 支付宝支付：拼出订单信息，在后台线程调用 PayTask.pay，结果以 what=1、obj=原始结果、arg1=position
 * 发给 Handler。wedding 为 true 是婚旅订单，false 是旅游订单，二者的异步通知地址不同。
 */
public class AlipayUtils {

    /** 不需要处理结果的支付：结果只以提示显示。 */
    public static void alipayPay(String body, String subject, String price, String outTradeNo, boolean wedding) {
        // The Handler is bound to the main looper, so handleMessage and its toast run on the UI
        // thread even though the result is sent from a worker thread.
        alipayPay(body, subject, price, outTradeNo, wedding, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // Status 9000 gives the success toast and 8000 the pending-confirmation toast.
                // Anything else, including a null status, gives the failure toast, since
                // TextUtils.equals accepts null.
                String status = new PayResult((String) msg.obj).getResultStatus();
                CommonUtils.showToast(TextUtils.equals(status, "9000") ? "支付成功"
                        : TextUtils.equals(status, "8000") ? "支付结果确认中" : "支付失败");
            }
        }, 0);
    }

    public static void alipayPay(String body, String subject, String price, String outTradeNo, boolean wedding,
                                 final Handler handler, final int position) {
        // Each field is written as key="value" and joined by &. The wedding flag picks which
        // notify path on the API host receives the asynchronous notice.
        final String orderInfo = "service=\"mobile.securitypay.pay\"&_input_charset=\"utf-8\"&payment_type=\"1\""
                + "&out_trade_no=\"" + outTradeNo + "\"&subject=\"" + subject + "\"&body=\"" + body
                + "\"&total_fee=\"" + price + "\"&notify_url=\"" + Urls.URL_API_HOST
                + (wedding ? "/weddingnotify" : "/travelnotify") + "\"";
        // The task is created on the calling thread, before the worker thread starts.
        final PayTask payTask = new PayTask(BaseActivity.getInstance());
        new Thread(() -> {
            // pay blocks until the payment flow ends, which is why it runs on a new thread instead
            // of the caller's.
            String result = payTask.pay(orderInfo, true);
            // obtainMessage(what, arg1, arg2, obj) gives what 1, arg1 the caller's position and
            // obj the raw result string for PayResult to parse.
            handler.sendMessage(handler.obtainMessage(1, position, 0, result));
        }).start();
    }
}
