/*
 * Checks the app's first screen and its bottom tabs. Each tab label tap must leave a visible
 * fragment of the matching type, which `shown()` reads from the top activity's fragment manager. A
 * second test calls the two interactors directly, with no screen involved, and expects five common
 * categories from each.
 */
package com.velsalio.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.velsalio.korean.activity.MainActivity;
import com.velsalio.korean.fragment.MainFragment;
import com.velsalio.korean.fragment.MoreFragment;
import com.velsalio.korean.fragment.MyFragment;
import com.velsalio.korean.interactor.impl.ForumMainInteractorImpl;
import com.velsalio.korean.interactor.impl.MyOrderInteractorImpl;

import org.junit.Test;

public class AppStartTest extends ScreenTestBase {

    /**
     * Returns the first fragment that is not hidden, or null when every fragment is hidden. This
     * identifies the tab on screen only while the other tabs' fragments stay hidden.
     */
    private Fragment shown() {
        for (Fragment fragment : ((FragmentActivity) phone.top()).getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void startsAtHomeAndEachTabShowsItsFragment() {
        assertTop(MainActivity.class);
        assertTrue(shown() instanceof MainFragment);
        phone.tap("我的", 1);
        assertTrue(shown() instanceof MyFragment);
        // No login is set here, since the base clears the user id before each test, so the name
        // field of the "me" tab shows the login label.
        assertEquals("登录", text("tv_name"));
        phone.tap("更多", 1);
        assertTrue(shown() instanceof MoreFragment);
        phone.tap("首页", 1);
        assertTrue(shown() instanceof MainFragment);
    }

    @Test
    public void interactorsReturnFiveEntries() {
        assertEquals(5, new MyOrderInteractorImpl().getCommonCategoryList().size());
        assertEquals(5, new ForumMainInteractorImpl().getCommonCategoryList().size());
    }
}
