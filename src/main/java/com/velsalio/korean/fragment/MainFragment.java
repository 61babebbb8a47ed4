/*
 * Shows the home screen from layout frag_main and wires its tiles to navigation. The injected
 * fields must already be set when onActivityCreated runs, because it calls setOnClickListener on
 * each of them. rl_hun_lv, rl_travel and rl_forum each open a screen through Manager, using
 * BaseActivity.getInstance() as the launching context. The forum tile first checks the stored user
 * id and sends a logged-out user to login instead.
 */
package com.velsalio.korean.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.InjectView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.Manager;
import com.velsalio.korean.R;
import com.velsalio.korean.util.PreferencesManager;

/**
 * 首页
 */
public class MainFragment extends BaseFragment {

    @InjectView(R.id.layout_main_frag_top)
    RelativeLayout mTopLayout;


    @InjectView(R.id.dv_img1)
    SimpleDraweeView draweeView;

    @InjectView(R.id.rl_hun_lv)
    RelativeLayout rl_hun_lv;

    @InjectView(R.id.rl_travel)
    RelativeLayout rl_travel;

    @InjectView(R.id.rl_forum)
    RelativeLayout rl_forum;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.frag_main;
    }


    @Override
    protected void initViewsAndEvents() {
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
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base onViewCreated, so the status bar handling gets the view that was
        // just created.
        setStatusBar(view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        logi("mainfrag-onActivityCreated");
        // mTopLayout gets a listener that does nothing, so the view becomes clickable and takes
        // taps without reacting to them.
        mTopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rl_hun_lv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toHunLvActivity(BaseActivity.getInstance());
            }
        });
        rl_travel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Manager.toTravelMainActivity(BaseActivity.getInstance());
            }
        });
        rl_forum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty treats a null id and an empty id alike as logged out. Only a
                // non-empty stored user id reaches the forum; any other case opens login.
                if (TextUtils.isEmpty(PreferencesManager.getInstance().getUserIdApi())) {
                    Manager.toLoginActivity(BaseActivity.getInstance());
                } else {
                    Manager.toForumMainActivity(BaseActivity.getInstance());
                }
            }
        });
    }


}
