/*
 * Builds the five tab entries for the order container from the same string-array resource, each
 * paired with a newly created fragment.
 */
package com.velsalio.korean.interactor.impl;

import com.velsalio.korean.MyApplication;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.FragmentEntity;
import com.velsalio.korean.fragment.MoreFragment;
import com.velsalio.korean.fragment.MyFragment;
import com.velsalio.korean.interactor.CommonContainerInteractor;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class MyOrderInteractorImpl implements CommonContainerInteractor {

    @Override
    public List<FragmentEntity> getCommonCategoryList() {
        List<FragmentEntity> resultData = new ArrayList<>();
        // Indices 0 to 4 are fixed, so the array needs at least five items; a shorter array throws
        // ArrayIndexOutOfBoundsException.
        String[] imagesCategoryArray = MyApplication.getInstance().getResources().getStringArray(R.array.my_order_list);
        resultData.add(new FragmentEntity(imagesCategoryArray[0], imagesCategoryArray[0], new MoreFragment()));
        // Index 1 is the only slot backed by MyFragment; each string is passed twice, as the
        // entry's first two arguments.
        resultData.add(new FragmentEntity(imagesCategoryArray[1], imagesCategoryArray[1], new MyFragment()));
        resultData.add(new FragmentEntity(imagesCategoryArray[2], imagesCategoryArray[2], new MoreFragment()));
        resultData.add(new FragmentEntity(imagesCategoryArray[3], imagesCategoryArray[3], new MoreFragment()));
        resultData.add(new FragmentEntity(imagesCategoryArray[4], imagesCategoryArray[4], new MoreFragment()));

        return resultData;
    }
}
