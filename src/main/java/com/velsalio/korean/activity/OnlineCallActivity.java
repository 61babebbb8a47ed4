/*
 * Shows the online-support layout, whose only interaction is the back arrow that closes the
 * activity. initViews sets the layout, and initEvents then attaches the click listener, so
 * img_back must already be bound when initEvents runs. Bundle extras and bus events are ignored.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;

/**
 * 在线客服页面
 */
public class OnlineCallActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.img_back)
    ImageView img_back;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_online_call);
    }

    @Override
    protected void initEvents() {
        // The activity is its own listener, and onClick tells views apart by id.
        img_back.setOnClickListener(this);
    }

    @Override
    public void onEventMainThread(EventBean bean) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
