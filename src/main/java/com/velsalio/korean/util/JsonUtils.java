/*
 * One Gson instance is reused by every fromJson call, including calls made on
 * OkHttpClientManager's background threads.
 */
package com.velsalio.korean.util;

import com.google.gson.Gson;

public class JsonUtils {
    private static final Gson GSON = new Gson();

    /**
     * 解析json；类型不符时抛出JsonSyntaxException，调用者靠它区分不同的返回结构
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
