/*
 * The multipart/form-data POST body is built in memory, and the reply comes back as a String.
 * getBody writes one text part per getParams entry, then one part per file under mFilePartName
 * with the file's bytes copied in. It closes with the final boundary. getBodyContentType announces
 * the same BOUNDARY to the server. parseNetworkResponse decodes the reply bytes, and
 * deliverResponse hands the string to mListener.
 */
package com.velsalio.korean.okhttp;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Map;

/**
 * Volley 的 multipart/form-data POST：getParams() 的每一项是一个文本段，files 的每个文件是一个
 * 名为 filePartName 的文件段；回复正文原样交给 listener。
 */
public class VolleyMultipartRequest extends Request<String> {

    /**
     * Fixed when the class loads, so every request in the process shares it. It must not occur
     * inside any value or file content, or the server would split the body there.
     */
    private static final String BOUNDARY = "----VolleyMultipartBoundary" + System.currentTimeMillis();

    private final Response.Listener<String> mListener;
    private final String mFilePartName;
    /**
     * Must be non-null, and so must mParams, since getBody iterates both; an empty file list sends
     * only text parts.
     */
    private final List<File> mFiles;
    private final Map<String, String> mParams;

    public VolleyMultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                                  String filePartName, List<File> files, Map<String, String> params) {
        super(Method.POST, url, errorListener);
        mListener = listener;
        mFilePartName = filePartName;
        mFiles = files;
        mParams = params;
    }

    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        // Read only by the overridden getBody below, so Volley's url-encoded form body is never
        // built.
        return mParams;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + BOUNDARY;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            for (Map.Entry<String, String> e : getParams().entrySet()) {
                // A text part is the boundary line, Content-Disposition with the key, a text/plain
                // UTF-8 type, a blank line, then the value and CRLF. Keys and values are written
                // without escaping.
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\nContent-Type: text/plain; charset=UTF-8\r\n\r\n" + e.getValue() + "\r\n").getBytes("UTF-8"));
            }
            for (File file : mFiles) {
                out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + mFilePartName
                        + "\"; filename=\"" + file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                // Each file is read fully into the in-memory body, so request memory grows with
                // the total file size.
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    in.close();
                }
                // The CRLF ends the file content before the next boundary line.
                out.write("\r\n".getBytes("UTF-8"));
            }
            // The closing boundary has the trailing "--", which marks the end of the multipart
            // body.
            out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        } catch (IOException e) {
            // The dispatcher hands this to the error listener.
            throw new RuntimeException(e);
        }
        return out.toByteArray();
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String body;
        try {
            // Volley's parseCharset falls back to ISO-8859-1 when Content-Type carries no charset.
            body = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // Used when the declared charset is unknown to the platform, which then decodes with
            // its default charset.
            body = new String(response.data);
        }
        // parseCacheHeaders builds the cache entry from the reply headers, so Volley's cache rules
        // apply to this reply.
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        mListener.onResponse(response);
    }
}
