/*
 * Covers edge cases of the three custom-travel selector screens, started directly with empty
 * extras or through a detail screen. A searched shop row must add that shop. Cancelling a search
 * while the server is down must only clear the field. Leaving a selector must detach its letter
 * overlay view.
 */
package com.velsalio.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** The custom-travel selectors (spots, shops, concerts) beyond their ordinary use in TravelTest. */
public class TravelCustomTest extends ScreenTestBase {
    /**
     * These are simple activity class names for the start command; the cancel test compares them
     * with the top activity's simple name.
     */
    private static final String[] SELECTORS = {"FastShopSelectActivity", "FastSingSelectActivity", "FastSpotSecletActivity"};

    @Test
    public void aSearchedShopRowAddsThatShop() {
        loginAs("1");
        phone.command("start TravelShopDetailActivity id=2");
        phone.tap("btn_confirm", 1);
        phone.tap("rl_select_shop", 1);
        phone.type("et_content", "部队");
        phone.send("et_content");
        phone.tap("东大门部队锅", 1);
        phone.back();
        assertEquals("土俗村参鸡汤、东大门部队锅", text("tv_shop"));
    }

    @Test
    public void cancelBeforeTheListsLoadOnlyClearsTheSearch() throws IOException {
        loginAs("1");
        // The server is down for the whole test, so no list ever loads and cancel acts on an empty
        // screen.
        serverAnswers(null);
        for (String selector : SELECTORS) {
            phone.command("start " + selector + " id= ids= mustSelect=");
            phone.type("et_content", "宫");
            phone.send("et_content");
            phone.tap("tv_cancel", 1);
            assertEquals(selector, phone.top().getClass().getSimpleName());
            assertEquals("", text("et_content"));
            phone.back();
        }
    }

    @Test
    public void leavingASelectorRemovesItsLetterOverlay() {
        loginAs("1");
        for (String selector : SELECTORS) {
            phone.command("start " + selector + " id= ids= mustSelect=");
            // Reads the activity's overlay field by reflection; it must be attached while the
            // selector is open and detached once back has closed it.
            View overlay = ReflectionHelpers.getField(phone.top(), "overlay");
            assertTrue(overlay.isAttachedToWindow());
            phone.back();
            assertFalse(selector, overlay.isAttachedToWindow());
        }
    }
}
