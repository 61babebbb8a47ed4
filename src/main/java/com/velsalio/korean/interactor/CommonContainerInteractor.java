/*
 * Contract for supplying the fragment entries that a container screen shows.
 */
package com.velsalio.korean.interactor;

import com.velsalio.korean.bean.FragmentEntity;

import java.util.List;

public interface CommonContainerInteractor {

    public List<FragmentEntity> getCommonCategoryList();
}
