/*
 * Keeps two values in the app's private "korean" shared preferences: the logged-in user id and the
 * forum search history, which Gson stores as a JSON array of strings. A lazily built singleton
 * holds one SharedPreferences handle. Writes use apply(), so they show in memory at once and reach
 * disk asynchronously.
 */
package com.velsalio.korean.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velsalio.korean.MyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存的用户id和论坛搜索历史
 */
public class PreferencesManager {
    private static final String USER_ID = "user_id";
    private static final String FORUM_SEARCH = "forum_search";
    private static PreferencesManager instance;
    private final SharedPreferences preferences;

    private PreferencesManager() {
        // Reads the preferences through the application object, so the first getInstance() call
        // needs MyApplication.getInstance() to already return a context.
        preferences = MyApplication.getInstance().getSharedPreferences("korean", Context.MODE_PRIVATE);
    }

    public static synchronized PreferencesManager getInstance() {
        if (instance == null) {
            instance = new PreferencesManager();
        }
        return instance;
    }

    /**
     * 登录用户的id，未登录时为空字符串
     */
    public String getUserIdApi() {
        return preferences.getString(USER_ID, "");
    }

    public void setUserIdApi(String userId) {
        preferences.edit().putString(USER_ID, userId).apply();
    }

    /**
     * 论坛搜索历史，最近的在前
     */
    public List<String> getForumSearchApi() {
        // With nothing stored, the default "[]" parses to an empty list, so the first search
        // starts from an empty history.
        List<String> words = new Gson().fromJson(preferences.getString(FORUM_SEARCH, "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        return words;
    }

    public void setForumSearchApi(String word) {
        List<String> words = getForumSearchApi();
        // Removing before inserting at 0 keeps each word once. Searching "a" with history [b, a]
        // gives [a, b], not [a, b, a]. No length limit is applied here.
        words.remove(word);
        words.add(0, word);
        preferences.edit().putString(FORUM_SEARCH, new Gson().toJson(words)).apply();
    }
}
