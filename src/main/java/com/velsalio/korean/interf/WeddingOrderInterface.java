/*
 * Callbacks for paying, cancelling, deleting and finishing a wedding order at a list position.
 */
package com.velsalio.korean.interf;

/**
 * 我的婚礼类 接口
 */
public interface WeddingOrderInterface {

    public void onPayOrder(int position);
    public void onCancelOrder(int position);
    public void onDeleteOrder(int position);
    public void onfinishOrder(int position);
}
