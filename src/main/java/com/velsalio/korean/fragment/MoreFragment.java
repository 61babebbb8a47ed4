/*
 * Shows the More screen from layout frag_more, a list of three rows that each open a separate
 * activity. initViewsAndEvents registers the fragment itself as the click listener of all three
 * rows. onClick tells the rows apart by view id and starts the matching activity from the host
 * activity through IntentUtil. None of these rows checks the stored user id.
 */
package com.velsalio.korean.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.velsalio.korean.R;
import com.velsalio.korean.activity.AboutUsActivity;
import com.velsalio.korean.activity.HelpCenterActivity;
import com.velsalio.korean.activity.OnlineCallActivity;
import com.velsalio.korean.util.IntentUtil;

/**
 * 更多：关于我们、在线客服、帮助中心
 */
public class MoreFragment extends BaseFragment implements View.OnClickListener {

    @InjectView(R.id.rl_about_us)
    RelativeLayout rl_about_us;

    @InjectView(R.id.rl_online_call)
    RelativeLayout rl_online_call;

    @InjectView(R.id.rl_help_center)
    RelativeLayout rl_help_center;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_more;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setStatusBar(view);
    }

    @Override
    protected void initViewsAndEvents() {

        // The injected fields must be set before this runs. All rows share this one listener, so a
        // new row needs both a setOnClickListener call here and a matching case in onClick.
        rl_about_us.setOnClickListener(this);
        rl_online_call.setOnClickListener(this);
        rl_help_center.setOnClickListener(this);


    }

    @Override
    protected void onFirstUserVisible() {

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        // Only the three row ids are handled; a click from any other view falls through the switch
        // and does nothing. getActivity() is the context for each launch.
        switch (v.getId()) {
            case R.id.rl_help_center:
                IntentUtil.startActivity(getActivity(), HelpCenterActivity.class);
                break;
            case R.id.rl_online_call:
                IntentUtil.startActivity(getActivity(), OnlineCallActivity.class);
                break;
            case R.id.rl_about_us:
                IntentUtil.startActivity(getActivity(), AboutUsActivity.class);
                break;
        }
    }
}
