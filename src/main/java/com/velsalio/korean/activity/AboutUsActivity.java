/*
 * A screen that shows a fixed layout whose only wired control is a back arrow that closes it;
 * initEvents needs img_back already bound to the layout set in initViews, or the listener call
 * fails on null.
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
 * 关于我们页面
 */
public class AboutUsActivity extends BaseActivity implements View.OnClickListener {

    @InjectView(R.id.img_back)
    ImageView img_back;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
    }

    @Override
    public void onEventMainThread(EventBean bean) {

    }

    @Override
    public void onClick(View v) {

        // Only img_back has this activity as its listener, so any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }

    }
}
