/*
 * Sends each request once, with HttpURLConnection on a pooled background thread, and posts every
 * callback to the main looper; unlike xUtils 2, whose send returns an HttpHandler that can cancel
 * the request, send here returns nothing and a started request cannot be stopped.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for xUtils 2's HttpUtils (not served here): sends a request with HttpURLConnection on a
 * background thread and calls the callback on the main thread. Query parameters go into the URL,
 * string body parameters into a url-encoded form body, and with any file a multipart/form-data
 * body (one part per string and per file). An IO error or a status of 300 or more ends in onFailure.
 */
public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void send(HttpRequest.HttpMethod method, String url, RequestParams params,
                     RequestCallBack<String> callBack) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        EXECUTOR.execute(() -> {
            try {
                String query = encode(params.queryParams);
                HttpURLConnection conn = (HttpURLConnection) new URL(query.isEmpty() ? url
                        : url + (url.contains("?") ? "&" : "?") + query).openConnection();
                conn.setRequestMethod(method.name());
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(15000);
                byte[] body = null;
                if (!params.fileParams.isEmpty()) {
                    String boundary = "----xutils" + System.nanoTime();
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    body = multipart(params, boundary);
                } else if (!params.bodyParams.isEmpty()) {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    body = encode(params.bodyParams).getBytes("UTF-8");
                }
                if (body != null) {
                    conn.setDoOutput(true);
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body);
                    }
                    long length = body.length;
                    // Upload progress is reported only once, after the whole body is written, with
                    // total equal to current, rather than step by step as the body goes out.
                    main.post(() -> callBack.onLoading(length, length, true));
                }
                int code = conn.getResponseCode();
                if (code >= 300) {
                    HttpException error = new HttpException(conn.getResponseMessage());
                    main.post(() -> callBack.onFailure(error, error.getMessage()));
                    return;
                }
                ByteArrayOutputStream reply = new ByteArrayOutputStream();
                copy(conn.getInputStream(), reply);
                String result = reply.toString("UTF-8");
                main.post(() -> callBack.onSuccess(new ResponseInfo<>(result)));
            } catch (IOException e) {
                HttpException error = new HttpException(e);
                main.post(() -> callBack.onFailure(error, error.getMessage()));
            }
        });
    }

    private static String encode(List<String[]> pairs) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String[] p : pairs) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(p[0], "UTF-8"));
            if (p[1] != null) sb.append('=').append(URLEncoder.encode(p[1], "UTF-8"));
        }
        return sb.toString();
    }

    private static byte[] multipart(RequestParams params, String boundary) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String[] p : params.bodyParams) {
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + p[0]
                    + "\"\r\n\r\n" + (p[1] == null ? "" : p[1]) + "\r\n").getBytes("UTF-8"));
        }
        for (Object[] f : params.fileParams) {
            boolean isFile = f[1] instanceof File;
            String fileName = isFile ? ((File) f[1]).getName() : "no_name";
            out.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + f[0]
                    + "\"; filename=\"" + fileName + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
                    .getBytes("UTF-8"));
            copy(isFile ? new FileInputStream((File) f[1]) : (InputStream) f[1], out);
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        try (InputStream is = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = is.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
        }
    }
}
