/*
 * Menu screen with three rows. Each row opens the topic list screen through
 * Manager.toMyTopicListActivity, and the rows differ only in the number they pass: 1, 2 or 3 for
 * the first, second and third row. The back icon goes through the shared onClick and closes the
 * screen, while each row has its own listener. No bundle extras or events are handled.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;

public class MyNoteActivity extends BaseActivity implements View.OnClickListener{

    @InjectView(R.id.img_back)
    ImageView img_back;
    @InjectView(R.id.rl_my_top1)
    RelativeLayout rl_my_top1;
    @InjectView(R.id.rl_my_top2)
    RelativeLayout rl_my_top2;
    @InjectView(R.id.rl_my_top3)
    RelativeLayout rl_my_top3;

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_my_note);
    }

    @Override
    protected void initEvents() {
        img_back.setOnClickListener(this);
        rl_my_top1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first row's listener passes 1. The other two rows differ from it only in
                // this number.
                Manager.toMyTopicListActivity(BaseActivity.getInstance(), 1);
            }
        });
        rl_my_top2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toMyTopicListActivity(BaseActivity.getInstance(), 2);
            }
        });
        rl_my_top3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toMyTopicListActivity(BaseActivity.getInstance(), 3);
            }
        });

    }

    @Override
    protected void getBundleExtras(Bundle bundle) {

    }

    @Override
    public void onEventMainThread(EventBean eventBean) {

    }

    @Override
    public void onClick(View v) {
        // Only img_back is registered with this listener, so the switch has a single case.
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
