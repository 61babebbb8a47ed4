/*
 * Reuses HunLvDesAdapter unchanged for the service-type list, passing the context and strings
 * straight through.
 */
package com.velsalio.korean.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * 婚旅服务的类型列表：和描述一样，每个类型一行文字，无点击。
 */
public class HunLvServerTypeAdapter extends HunLvDesAdapter {

    public HunLvServerTypeAdapter(Context context, ArrayList<String> dataSet) {
        super(context, dataSet);
    }
}
