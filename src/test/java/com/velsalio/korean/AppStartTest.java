package com.velsalio.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.velsalio.korean.activity.MainActivity;
import com.velsalio.korean.fragment.MainFragment;
import com.velsalio.korean.fragment.MoreFragment;
import com.velsalio.korean.fragment.MyFragment;
import com.velsalio.korean.interactor.impl.ForumMainInteractorImpl;
import com.velsalio.korean.interactor.impl.MyOrderInteractorImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private Fragment shown(MainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void startsAtHomeAndEachTabShowsItsFragment() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shown(activity) instanceof MainFragment);

        ((android.view.View) activity.findViewById(R.id.tv_tab2).getParent()).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MyFragment);
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        ((android.view.View) activity.findViewById(R.id.tv_tab3).getParent()).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof MoreFragment);
    }

    @Test
    public void interactorsReturnFiveEntries() {
        Robolectric.buildActivity(MainActivity.class).setup();
        List<?> orders = new MyOrderInteractorImpl().getCommonCategoryList();
        List<?> forum = new ForumMainInteractorImpl().getCommonCategoryList();
        assertEquals(5, orders.size());
        assertEquals(5, forum.size());
    }
}
