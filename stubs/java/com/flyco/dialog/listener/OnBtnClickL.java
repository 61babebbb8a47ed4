package com.flyco.dialog.listener;

/**
 * Stand-in for FlycoDialog's OnBtnClickL (not served here): a dialog button was tapped.
 */
public interface OnBtnClickL {
    void onBtnClick();
}
