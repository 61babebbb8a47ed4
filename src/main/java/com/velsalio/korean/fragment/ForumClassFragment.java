/*
 * Narrows the parent's topic list to one board: the single "imgurl" argument becomes a one-item
 * picture list, and the "id" argument becomes the boardid that RequestrData sends.
 */
package com.velsalio.korean.fragment;

import java.util.ArrayList;

/**
 * 论坛版面页：顶部是版面图片（参数 "imgurl"），下面是该版面（参数 "id"）的帖子。
 */
public class ForumClassFragment extends ForumMainFragment {

    @Override
    protected ArrayList<String> getPics() {
        ArrayList<String> pics = new ArrayList<>();
        pics.add(getArguments().getString("imgurl"));
        return pics;
    }

    @Override
    protected String getBoardId() {
        return getArguments().getString("id");
    }
}
