/*
 * Each call runs one blocking request on a new thread and hands the outcome back on the main
 * thread. RequestAsyn passes the body text from request to the parser. Through mDelivery it then
 * posts either the parsed value to onResponse or any exception to onError, whether from encoding,
 * connecting, reading or parsing. request encodes params once and places them in the URL for GET,
 * or in the body for every other type.
 */
package com.velsalio.korean.okhttp;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 异步请求：在后台线程用 HttpURLConnection 发请求（POST 为表单，GET 把参数拼到地址上），
 * 用解析器解析返回的文字，再在主线程回调 onResponse 或 onError。tag 没有用到（无取消请求的调用）。
 */
public class OkHttpClientManager {
    /**
     * Bound to the main looper, so onResponse and onError run on the UI thread whichever thread
     * posts them.
     */
    private static final Handler mDelivery = new Handler(Looper.getMainLooper());

    public static abstract class ResultCallback<T> {
        public abstract void onError(Exception e);

        public abstract void onResponse(T response);
    }

    public static <T> void RequestAsyn(final int type, final String url, final Map<String, String> params,
                                       final ResultCallback<T> callback, final BaseParser<T> parser, Object tag) {
        // Each call starts its own thread; there is no pool or limit on concurrent requests.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Network and parser exceptions both land in the catch below.
                    final T result = parser.parse(request(type, url, params));
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (final Exception e) {
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(e);
                        }
                    });
                }
            }
        }).start();
    }

    private static String request(int type, String url, Map<String, String> params) throws Exception {
        StringBuilder query = new StringBuilder();
        // Pairs are UTF-8 URL-encoded and joined with &, for example {a=1, b=x y} gives a=1&b=x+y,
        // in the map's iteration order. A null value makes URLEncoder throw, and that error
        // reaches onError.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }
        // Only HttpConstant.Type.GET is sent as GET; any other type value becomes a form POST.
        boolean get = type == HttpConstant.Type.GET;
        // The ? is added only when there are parameters, so an empty map leaves the URL unchanged.
        HttpURLConnection conn = (HttpURLConnection) new URL(get && query.length() > 0 ? url + "?" + query : url).openConnection();
        // The HttpConstant timeouts are multiplied by 1000 into the milliseconds that
        // HttpURLConnection expects.
        conn.setConnectTimeout(HttpConstant.CONNECT_TIMEOUT * 1000);
        conn.setReadTimeout(HttpConstant.READ_TIMEOUT * 1000);
        if (!get) {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(query.toString().getBytes("UTF-8"));
            out.close();
        }
        try {
            // getInputStream throws for error statuses such as 404, so those replies reach onError
            // instead of the parser.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                body.write(buffer, 0, n);
            }
            in.close();
            // Always decoded as UTF-8, whatever charset the server declares.
            return body.toString("UTF-8");
        } finally {
            // Runs on success and on read failure alike, releasing the connection either way.
            conn.disconnect();
        }
    }
}
