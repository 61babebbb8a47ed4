/*
 * Callbacks for paying, cancelling, deleting and confirming a travel order at a list position.
 */
package com.velsalio.korean.interf;

/**
 * 我的旅游类 接口
 */
public interface TravelOrderInterface {

    public void onPayOrder(int position);
    public void onCancelOrder(int position);
    public void onDeleteOrder(int position);
    public void onConfirmOrder(int position);

}
