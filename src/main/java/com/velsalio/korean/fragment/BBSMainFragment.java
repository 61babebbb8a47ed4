/*
 * Overrides three ForumMainFragment hooks: its own layout, an empty picture list, and an
 * initViewsAndEvents that adds the publish button after the parent's setup. The button does not
 * open a page itself; it posts EVENT_SHOW_PUBLISH_TOPIC on the default EventBus, and the screen
 * listening for that event acts on it.
 */
package com.velsalio.korean.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;
import de.greenrobot.event.EventBus;

import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;

import java.util.ArrayList;

/**
 * BBSActivity 的主页：全部帖子列表，"发表"按钮请 BBSActivity 打开发表话题页。
 */
public class BBSMainFragment extends ForumMainFragment {
    @InjectView(R.id.tv_publish)
    TextView tv_publish;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_bbs_main;
    }

    /**
     * No board pictures on this page.
     */
    @Override
    protected ArrayList<String> getPics() {
        return new ArrayList<>();
    }

    @Override
    protected void initViewsAndEvents() {
        // The parent's setup runs first, and only then is tv_publish wired.
        super.initViewsAndEvents();
        tv_publish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventBean(EventBean.EVENT_SHOW_PUBLISH_TOPIC));
            }
        });
    }
}
