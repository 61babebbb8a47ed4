/*
 * Hosts the forum screen: on first creation it adds BBSMainFragment to layout_frag_conent under
 * the tag "main", and on EVENT_SHOW_PUBLISH_TOPIC it hides that fragment and adds a new
 * PublishTopicFragment in a back-stack transaction. Back then reverses the transaction and brings
 * the main fragment into view again.
 */
package com.velsalio.korean.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.velsalio.korean.BaseActivity;
import com.velsalio.korean.R;
import com.velsalio.korean.bean.EventBean;
import com.velsalio.korean.fragment.BBSMainFragment;
import com.velsalio.korean.fragment.PublishTopicFragment;

public class BBSActivity extends BaseActivity {

    private BBSMainFragment mBbsMainFragment;
    /**
     * The fragment currently shown; switchSubFragment compares against it to skip switching to the
     * fragment already in view.
     */
    private Fragment mContentFrag;
    private PublishTopicFragment mPublishTopicFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on first creation only. After recreation the fragment manager restores the added
        // fragment, and adding it again would stack a duplicate: the restored one is found by its
        // tag.
        if (savedInstanceState == null) {
            mPublishTopicFragment = new PublishTopicFragment();
            mBbsMainFragment = new BBSMainFragment();

            mContentFrag = mBbsMainFragment;
            getSupportFragmentManager().beginTransaction().add(R.id.layout_frag_conent, mContentFrag, "main").commit();
        } else {
            // After recreation mContentFrag stays null, so the next switch always goes ahead and
            // hides the restored main fragment.
            mBbsMainFragment = (BBSMainFragment) getSupportFragmentManager().findFragmentByTag("main");
        }
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.acti_bbs);
    }

    @Override
    protected void initEvents() {

    }

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    private void switchSubFragment(Fragment from, Fragment to, String backName) {
        // Each event passes a new PublishTopicFragment, so from the event handler the add branch
        // always runs; the show branch serves a fragment that is already attached.
        if (mContentFrag != to) {
            mContentFrag = to;
            // With addToBackStack, popping this transaction undoes the hide and the add, so from
            // is shown again and to is removed.
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction().setCustomAnimations(android.R.anim.slide_in_left, android.R.anim.slide_out_right).addToBackStack(backName);
            if (!to.isAdded()) {
                ft.hide(from).add(R.id.layout_frag_conent, to).commit();
            } else {
                ft.hide(from).show(to).commit();
            }
        }
    }

    @Override
    public void onEventMainThread(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case EventBean.EVENT_SHOW_PUBLISH_TOPIC:
                switchSubFragment(mBbsMainFragment, new PublishTopicFragment(), "publish_topic");
                break;
        }
    }
}
