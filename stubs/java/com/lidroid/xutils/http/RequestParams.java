package com.lidroid.xutils.http;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for xUtils 2's RequestParams (not served here). Query parameters go into the URL;
 * body parameters make a form body, or a multipart body once a file or stream is added. Several
 * files may share a key: each is sent as its own part.
 */
public class RequestParams {
    // Read by HttpUtils (another package), hence public.
    public final List<String[]> queryParams = new ArrayList<>();
    public final List<String[]> bodyParams = new ArrayList<>();
    public final List<Object[]> fileParams = new ArrayList<>();

    public void addQueryStringParameter(String name, String value) {
        queryParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new String[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        fileParams.add(new Object[]{name, file});
    }

    /** The stream is sent as a part named "no_name"; length is not needed to send it. */
    public void addBodyParameter(String name, InputStream stream, long length) {
        fileParams.add(new Object[]{name, stream});
    }
}
