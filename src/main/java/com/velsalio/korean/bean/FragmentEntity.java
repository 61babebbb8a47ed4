/*
 * Keeps a page's title, tag and Fragment together; all three are set only by the constructor, and
 * there are no setters.
 */
package com.velsalio.korean.bean;

import android.support.v4.app.Fragment;

/**
 * 容器页面的一个分页：标题、标识和页面
 */
public class FragmentEntity {
    private String title;
    private String tag;
    private Fragment fragment;

    public FragmentEntity(String title, String tag, Fragment fragment) {
        this.title = title;
        this.tag = tag;
        this.fragment = fragment;
    }
}
