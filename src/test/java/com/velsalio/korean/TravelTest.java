/*
 * Drives the travel home screen, the spot, shop and concert lists and details, the custom-travel
 * form with its selectors, and the travel orders by state. Lists are read through adapter counts,
 * and `inTab` finds views inside one order tab by walking each view's parents. `server()` asks the
 * server directly to see what a submitted form stored. `failAndRetryPaging` switches the server
 * between unreadable answers, no answer and `serverBack` to show that a failed page loads later.
 * `PaidTask` replaces the payment call only in the test whose `Config` names it.
 */
package com.velsalio.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.velsalio.korean.activity.FastShopSelectActivity;
import com.velsalio.korean.activity.FastSingSelectActivity;
import com.velsalio.korean.activity.FastSpotSecletActivity;
import com.velsalio.korean.activity.LoginActivity;
import com.velsalio.korean.activity.TravelAppraiseActivity;
import com.velsalio.korean.activity.TravelCustomActivity;
import com.velsalio.korean.activity.TravelLogisticsDetailActivity;
import com.velsalio.korean.activity.TravelMainActivity;
import com.velsalio.korean.activity.TravelOrderActivity;
import com.velsalio.korean.activity.TravelOrderDetailActivity;
import com.velsalio.korean.activity.TravelShopDetailActivity;
import com.velsalio.korean.activity.TravelShopListActivity;
import com.velsalio.korean.activity.TravelSingDetailActivity;
import com.velsalio.korean.activity.TravelSingListActivity;
import com.velsalio.korean.activity.TravelSpotDetailActivity;
import com.velsalio.korean.activity.TravelSpotListActivity;
import com.velsalio.korean.activity.WeddingSucTipActivity;
import com.velsalio.korean.okhttp.Urls;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class TravelTest extends ScreenTestBase {

    /** The payment service answering paid (the stand-in always answers unpaid). */
    @Implements(PayTask.class)
    public static class PaidTask {
        /**
         * Returns status 9000 whatever the order info is; the paid-order test then expects the
         * 支付成功 toast.
         */
        @Implementation
        public String pay(String orderInfo, boolean isShowPayLoading) {
            return "resultStatus={9000};memo={};result={}";
        }
    }

    /**
     * Counts the adapter items of the n-th list of that name, counting from 1.
     */
    private int count(String list, int n) {
        return ((RecyclerView) phone.find(list, n)).getAdapter().getItemCount();
    }

    private Intent leftApp() {
        // Robolectric's `getNextStartedActivity` removes the intent it returns from the queue, so
        // consecutive calls see consecutive launches.
        return shadowOf(phone.top()).getNextStartedActivity();
    }

    /** The server's answer to a request the app could send (to see what it stored). */
    private String server(String pathAndQuery) throws IOException {
        // Opens a plain connection to the same API host the app uses, so the answer shows what the
        // server now holds, apart from any screen.
        try (InputStream in = new URL(Urls.URL_API_HOST + pathAndQuery).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The indexes (for phone.find) of the views of that name inside the n-th order tab. */
    private List<Integer> inTab(int tab, String name) {
        List<Integer> found = new ArrayList<>();
        View page = phone.find("rc_list", tab);
        try {
            // Counts `n` up until `find` throws `IllegalArgumentException` past the last view of
            // that name. That exception is the only way out and returns what was collected.
            for (int n = 1; ; n++) {
                // Walks from each view up through its parents and keeps `n` when the tab's list is
                // the view itself or one of its ancestors. For example, with three pay buttons
                // where only the second lies in tab 3's list, `inTab(3, ...)` returns [2].
                for (View v = phone.find(name, n); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v == page) {
                        found.add(n);
                    }
                }
            }
        } catch (IllegalArgumentException end) {
            return found;
        }
    }

    private void tapInTab(int tab, String name) {
        // Taps the first match in that tab. With no match, `get(0)` throws and the test fails.
        phone.tap(name, inTab(tab, name).get(0));
    }

    /** Back to the top of the (first) list, then a pull down. */
    private void pullFromTop() {
        ((RecyclerView) phone.find("rc_list", 1)).scrollToPosition(0);
        // `settle` lets the jump to the top take effect first, so the pull starts at the top and
        // acts as a refresh.
        phone.settle();
        phone.command("pull rc_list");
    }

    private void pickDates() {
        // The date row is confirmed with one ok, while the begin and end rows each need two
        // confirmations.
        phone.tap("rl_time", 1);
        phone.tap("ok", 1);
        for (String row : new String[]{"rl_time_begin", "rl_time_end"}) {
            phone.tap(row, 1);
            phone.tap("ok", 1);
            phone.tap("ok", 1);
        }
    }

    private void touchLetter(String letter) {
        View bar = phone.find("MyLetterListView01", 1);
        // Treats the bar as 29 equal slots: 已选 takes slot 0, 推荐 slot 1 (indexOf halved: 0/2 and
        // 2/2), and A to Z slots 2 to 27, with y at the slot's centre. For "Q", 16 + 2.5 = 18.5
        // slots, so y = height × 18.5 / 29.
        float y = bar.getHeight() * ("已选推荐".contains(letter) ? "已选推荐".indexOf(letter) / 2 + 0.5f
                : letter.charAt(0) - 'A' + 2.5f) / 29;
        long t = SystemClock.uptimeMillis();
        // Sends a down and then an up at the same instant at the bar's horizontal middle,
        // recycling each event after dispatch, and then lets the jump settle.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, bar.getWidth() / 2f, y, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
        phone.settle();
    }

    private String overlay() {
        // Reads the top activity's overlay field by reflection; its text is the label the letter
        // bar last showed.
        return ((TextView) ReflectionHelpers.getField(phone.top(), "overlay")).getText().toString();
    }

    /**
     * A page that fails (lost network) or cannot be read ("<html>") adds nothing, and the list can
     * load that page again and refresh afterwards: it ends with `all` rows, and 5 after a refresh.
     */
    private void failAndRetryPaging(int all) throws IOException {
        // An unreadable page keeps the five rows, and a scroll with no server adds nothing either.
        serverAnswers("<html>");
        phone.command("scroll rc_list");
        assertEquals(5, count("rc_list", 1));
        serverAnswers(null);
        phone.command("scroll rc_list");
        serverBack();
        // Once the server is back, one scroll brings the remaining rows, so the list holds all of
        // them.
        phone.command("scroll rc_list");
        assertEquals(all, count("rc_list", 1));
        // A pull with no server and then an unreadable pull both keep every row. Only a working
        // pull cuts the list back to the first page of five.
        serverAnswers(null);
        pullFromTop();
        serverAnswers("<html>");
        pullFromTop();
        assertEquals(all, count("rc_list", 1));
        serverBack();
        pullFromTop();
        assertEquals(5, count("rc_list", 1));
    }

    // ---------- the jobs, through the screens ----------

    @Test
    public void travelHomeLoadsRefreshesAndOpensEachList() {
        phone.tap("rl_travel", 1);
        assertTop(TravelMainActivity.class);
        assertEquals("景福宫", text("tv_title"));
        assertEquals("朝鲜王朝的正宫", text("tv_des"));
        assertEquals(2, count("rc_place", 1));
        assertEquals(3, count("rc_store", 1));
        assertEquals(6, count("rc_sing", 1));
        // The third concert row's status reads 已售完 for a sold-out concert.
        assertEquals("已售完", ((TextView) phone.find("tv_star_concert_status", 3)).getText().toString());
        // A refresh of the home screen shows its toast and keeps the three shops.
        phone.command("pull swipe_container");
        assertToast("刷新完成");
        assertEquals(3, count("rc_store", 1));
        // Each "more" row opens its own list screen.
        Object[][] more = {{"rl_place_more", TravelSpotListActivity.class}, {"rl_store_more", TravelShopListActivity.class},
                {"rl_sing_more", TravelSingListActivity.class}};
        for (Object[] m : more) {
            phone.tap((String) m[0], 1);
            assertTop((Class<?>) m[1]);
            phone.back();
        }
        phone.tap("dv_spot_one", 1);
        assertTop(TravelSpotDetailActivity.class);
        assertEquals("景福宫", text("tv_name"));
    }

    @Test
    public void listsPageRefreshAndOpenTheirRows() {
        phone.tap("rl_travel", 1);
        // Each entry holds the "more" row, the full row count after paging, a row to tap and the
        // screen it opens. A concert row opens the login screen while logged out, so `tv_name` is
        // not checked for it.
        Object[][] lists = {{"rl_place_more", 7, "清溪川", TravelSpotDetailActivity.class},
                {"rl_store_more", 6, "弘大烤肉", TravelShopDetailActivity.class},
                {"rl_sing_more", 6, "防弹少年团演唱会", LoginActivity.class}};
        for (Object[] l : lists) {
            phone.tap((String) l[0], 1);
            assertEquals(5, count("rc_list", 1));
            phone.command("scroll rc_list");
            assertEquals(l[1], count("rc_list", 1));
            // A second scroll at the end adds nothing.
            phone.command("scroll rc_list");
            assertEquals(l[1], count("rc_list", 1));
            pullFromTop();
            assertEquals(5, count("rc_list", 1));
            phone.tap((String) l[2], 1);
            assertTop((Class<?>) l[3]);
            if (l[3] != LoginActivity.class) {
                assertEquals(l[2], text("tv_name"));
            }
            phone.back();
            phone.back();
        }
        // Once logged in, the same concert row opens the custom form with that concert filled in.
        loginAs("1");
        phone.tap("rl_sing_more", 1);
        phone.tap("防弹少年团演唱会", 1);
        assertTop(TravelCustomActivity.class);
        assertEquals("防弹少年团演唱会", text("tv_sing"));
    }

    @Test
    public void listsAndOrdersLoadAPageAgainAfterItFailed() throws IOException {
        phone.tap("rl_travel", 1);
        // Each list gets the failure cycle with its full count. The orders list, reached from the
        // "me" tab after login, pages to six.
        Object[][] lists = {{"rl_place_more", 7}, {"rl_store_more", 6}, {"rl_sing_more", 6}};
        for (Object[] l : lists) {
            phone.tap((String) l[0], 1);
            failAndRetryPaging((Integer) l[1]);
            phone.back();
        }
        phone.back();
        loginAs("1");
        phone.tap("我的", 1);
        phone.tap("rl_my_custom", 1);
        failAndRetryPaging(6);
    }

    @Test
    public void listRowsOpenTheirOwnItemAfterARowAboveIsRemoved() {
        loginAs("1");
        phone.tap("rl_travel", 1);
        Object[][] rows = {{"rl_place_more", "南山首尔塔", TravelSpotDetailActivity.class, "tv_name"},
                {"rl_store_more", "土俗村参鸡汤", TravelShopDetailActivity.class, "tv_name"},
                {"rl_sing_more", "防弹少年团演唱会", TravelCustomActivity.class, "tv_sing"}};
        for (Object[] r : rows) {
            phone.tap((String) r[0], 1);
            // `remove(0)` is called by reflection because the three lists use different adapter
            // classes. The rows shift up, and the tapped name must open its own item.
            ReflectionHelpers.callInstanceMethod(((RecyclerView) phone.find("rc_list", 1)).getAdapter(), "remove",
                    ReflectionHelpers.ClassParameter.from(int.class, 0));
            phone.settle();
            phone.tap((String) r[1], 1);
            assertTop((Class<?>) r[2]);
            assertEquals(r[1], text((String) r[3]));
            phone.back();
            phone.back();
        }
    }

    @Test
    public void spotAndShopDetailsShowShareCallAndLeadToCustom() {
        phone.tap("rl_travel", 1);
        phone.tap("南山首尔塔", 1);
        assertTop(TravelSpotDetailActivity.class);
        assertEquals("N서울타워", text("tv_name_en"));
        assertEquals("俯瞰首尔全景", text("tv_description"));
        assertEquals("傍晚登塔看夜景", text("tv_tips"));
        assertEquals(1, count("rc_pics_list", 1));
        phone.command("pull swipe_container");
        assertToast("刷新完成");
        phone.tap("img_hsare", 1);
        // The share is a chooser wrapping an `ACTION_SEND` intent, and the phone row starts an
        // `ACTION_CALL` intent.
        Intent share = leftApp();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(Intent.ACTION_SEND, share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        phone.tap("rl_phone", 1);
        assertEquals(Intent.ACTION_CALL, leftApp().getAction());
        // Confirm while logged out opens the login screen. After login the same button opens the
        // custom form with this spot filled in.
        phone.tap("btn_confirm", 1);
        assertTop(LoginActivity.class);
        phone.back();
        loginAs("1");
        phone.tap("btn_confirm", 1);
        assertTop(TravelCustomActivity.class);
        assertEquals("南山首尔塔", text("tv_spot"));
        phone.back();
        phone.back();

        phone.tap("广藏市场", 1);
        assertTop(TravelShopDetailActivity.class);
        assertEquals("地址：首尔钟路区昌庆宫路88", text("tv_address"));
        assertEquals("开放时间：09:00-23:00", text("tv_time"));
        assertEquals("人均：¥40/人", text("tv_price"));
        phone.tap("rl_phone", 1);
        // The shop's phone number becomes a tel: URI.
        assertEquals("tel:000-0000-0000", leftApp().getDataString());
        phone.tap("btn_confirm", 1);
        assertTop(TravelCustomActivity.class);
        assertEquals("广藏市场", text("tv_shop"));
    }

    @Test
    public void concertDetailShowsTheConcertAndLeadsToCustom() {
        // The start command opens the detail screen with an id extra, bypassing the lists.
        phone.command("start TravelSingDetailActivity id=4");
        assertTop(TravelSingDetailActivity.class);
        assertEquals("鸟叔演唱会", text("tv_name"));
        assertEquals("演出时间：2016-07-16 19:30", text("tv_time"));
        assertEquals("地址：首尔蚕室体育场", text("tv_address"));
        assertEquals("票价：¥680", text("tv_price"));
        phone.tap("btn_confirm", 1);
        assertTop(LoginActivity.class);
        phone.back();
        loginAs("2");
        phone.tap("btn_confirm", 1);
        assertTop(TravelCustomActivity.class);
        assertEquals("鸟叔演唱会", text("tv_sing"));
    }

    @Test
    public void customTravelWithTheSelectorsIsSubmitted() throws IOException {
        loginAs("2");
        phone.tap("rl_travel", 1);
        phone.tap("dv_spot_one", 1);
        phone.tap("btn_confirm", 1);
        pickDates();
        phone.tap("近机场", 1);
        phone.tap("rl_select_spot", 1);
        assertTop(FastSpotSecletActivity.class);
        // Taps the second view named 南山首尔塔 to add that spot after the entry spot.
        phone.tap("南山首尔塔", 2);
        phone.back();
        assertEquals("景福宫、南山首尔塔", text("tv_spot"));
        phone.tap("rl_select_shop", 1);
        assertTop(FastShopSelectActivity.class);
        // Taps the first shop picture head, which adds 明洞饺子, as the check below shows.
        phone.tap("dv_img_head", 1);
        phone.back();
        phone.tap("rl_select_sing", 1);
        assertTop(FastSingSelectActivity.class);
        phone.type("et_content", "EXO");
        phone.send("et_content");
        phone.tap("EXO演唱会", 1);
        phone.back();
        assertEquals("明洞饺子", text("tv_shop"));
        assertEquals("EXO演唱会", text("tv_sing"));
        phone.tap("btn_confirm", 1);
        assertTop(WeddingSucTipActivity.class);
        // Reads user 2's orders with state 0 from the server. The chosen ids are comma-joined with
        // the entry spot first, and the hotel holds the chosen label.
        String orders = server("/travelorders?userid=2&orderstate=0");
        assertTrue(orders, orders.contains("\"spotid\":\"1,2\",\"shopid\":\"1\",\"singid\":\"6\""));
        assertTrue(orders, orders.contains("\"hotel\":\"近机场\""));
    }

    @Test
    public void travelOrdersByStateWithTheirActions() {
        loginAs("1");
        phone.tap("我的", 1);
        phone.tap("rl_my_custom", 1);
        assertTop(TravelOrderActivity.class);
        // There are six tabs. The first page of "all" has five rows, and each state tab has one.
        int[] rows = {5, 1, 1, 1, 1, 1};
        for (int i = 0; i < 6; i++) {
            assertEquals(rows[i], count("rc_list", i + 1));
        }
        phone.command("scroll rc_list");
        assertEquals(6, count("rc_list", 1));
        pullFromTop();
        assertEquals(5, count("rc_list", 1));

        phone.tap("待付款", 1);
        // Without `PaidTask`, paying fails. Cancelling needs a confirm and then empties the
        // pending-payment tab.
        tapInTab(3, "btn_wait_pay_pay");
        assertToast("支付失败");
        tapInTab(3, "btn_wait_pay_cancel");
        phone.tap("确定", 1);
        assertToast("订单已取消");
        assertEquals(0, count("rc_list", 3));
        phone.tap("待确认", 1);
        tapInTab(4, "btn_confirm");
        phone.tap("确定", 1);
        assertToast("订单已确认");
        phone.tap("待评价", 1);
        // After the confirmation the to-review tab counts two rows. Reviewing one returns to the
        // orders screen, and the finished tab then counts two.
        assertEquals(2, count("rc_list", 5));
        tapInTab(5, "btn_appraise");
        assertTop(TravelAppraiseActivity.class);
        assertEquals("景点:  昌德宫", text("tv_spot"));
        assertEquals("餐馆:  无", text("tv_shop"));
        phone.type("et_content", "导游很专业");
        phone.tap("tv_confirm", 1);
        assertToast("评价成功");
        assertTop(TravelOrderActivity.class);
        phone.tap("已完成", 1);
        assertEquals(2, count("rc_list", 6));
        tapInTab(6, "btn_delete");
        phone.tap("确定", 1);
        assertToast("订单已删除");
        assertEquals(1, count("rc_list", 6));
        phone.tap("全部", 1);
        // Deleting from "all" cuts that first page from five rows to four.
        tapInTab(1, "btn_delete");
        phone.tap("确定", 1);
        assertToast("订单已删除");
        assertEquals(4, count("rc_list", 1));

        phone.tap("待评价", 1);
        // The detail row of a to-review order opens its details, and from there the itinerary with
        // its transport, days and guide.
        tapInTab(5, "rl_detail");
        assertTop(TravelOrderDetailActivity.class);
        assertEquals("土俗村参鸡汤、广藏市场", text("tv_shop"));
        assertEquals("2016-08-10", text("tv_time_date"));
        phone.tap("rl_xingcheng", 1);
        assertTop(TravelLogisticsDetailActivity.class);
        assertEquals(2, count("rc_logistics", 1));
        assertEquals(3, count("rc_days_detail", 1));
        assertEquals("08:00", text("tv_time_begin"));
        assertEquals("首尔", text("tv_place_end"));
        assertEquals("2晚", text("tv_house_two"));
        assertEquals("金导游 010-1234-5678", text("tv_content_three"));
    }

    // ---------- the rules they rest on ----------

    @Test
    public void customChecksEachChoiceInOrderAndSendsTheEntryItem() throws IOException {
        loginAs("2");
        phone.command("start TravelSingDetailActivity id=2");
        phone.tap("btn_confirm", 1);
        // The toasts pair with the steps. Each confirm is refused with the toast of the first
        // missing choice, and only then is that choice made, which proves the checks run in this
        // order: date, begin, end, hotel.
        String[] toasts = {"请选择时间", "请选择开始时间", "请选择结束时间", "请选择酒店"};
        String[][] steps = {{"rl_time", "ok"}, {"rl_time_begin", "ok", "ok"}, {"rl_time_end", "ok", "ok"}, {"市中心"}};
        for (int i = 0; i < 4; i++) {
            phone.tap("btn_confirm", 1);
            assertToast(toasts[i]);
            assertTop(TravelCustomActivity.class);
            for (String s : steps[i]) {
                phone.tap(s, 1);
            }
        }
        // The chosen date reads like "2016-7-16", and the time row shows a weekday with hours and
        // minutes.
        assertTrue(text("tv_time").matches("\\d{4}-\\d{1,2}-\\d{1,2}"));
        assertTrue(text("tv_time_now").matches("星期. \\d{1,2}:\\d{1,2}"));
        phone.tap("btn_confirm", 1);
        assertTop(WeddingSucTipActivity.class);
        String orders = server("/travelorders?userid=2&orderstate=0");
        // The entry concert is sent as singid 2, while the spot and shop ids stay empty.
        assertTrue(orders, orders.contains("\"spotid\":\"\",\"shopid\":\"\",\"singid\":\"2\""));
        assertTrue(orders, orders.contains("\"sings\":\"防弹少年团演唱会\""));
    }

    @Test
    public void selectorAddsRemovesAndKeepsTheEntryItem() {
        loginAs("1");
        phone.command("start TravelShopDetailActivity id=2");
        phone.tap("btn_confirm", 1);
        phone.tap("rl_select_shop", 1);
        // the selected grid holds the entry shop; the suggestions follow it
        assertEquals(1, count("rc_fast", 1));
        // The second grid holds three suggestions.
        assertEquals(3, count("rc_fast", 2));
        // The entry shop is the first head and cannot be removed. Head 2 is the first suggestion,
        // and tapping it adds it, making two selected.
        phone.tap("dv_img_head", 1);
        assertToast("该选项无法删除");
        phone.tap("dv_img_head", 2);
        assertEquals(2, count("rc_fast", 1));
        // With two selected heads, head 3 is the first suggestion again, already added, so it only
        // raises a toast. Head 2 is now the added shop, and tapping it removes it.
        phone.tap("dv_img_head", 3);
        assertToast("该选项已添加");
        phone.tap("dv_img_head", 1);
        assertToast("该选项无法删除");
        phone.tap("dv_img_head", 2);
        assertEquals(1, count("rc_fast", 1));
        // The second 明洞饺子 view adds it; the third is then its suggestion, already added.
        phone.tap("明洞饺子", 2);
        assertEquals(2, count("rc_fast", 1));
        phone.tap("明洞饺子", 3);
        assertToast("该选项已添加");
        phone.back();
        assertEquals("土俗村参鸡汤、明洞饺子", text("tv_shop"));
    }

    @Test
    public void selectorSearchAddsTheFoundItemAndCancelRestoresTheList() {
        loginAs("1");
        phone.tap("rl_travel", 1);
        phone.tap("dv_spot_one", 1);
        phone.tap("btn_confirm", 1);
        phone.tap("rl_select_spot", 1);
        ListView list = (ListView) phone.find("list_view", 1);
        // The full list has nine rows, with the first letter header J.
        assertEquals(9, list.getCount());
        assertEquals("J", text("alpha"));
        phone.send("et_content");
        assertToast("请输入关键词");
        phone.type("et_content", "宫");
        phone.send("et_content");
        // Searching "宫" leaves four rows and hides the letter bar. Tapping a result adds it to the
        // selected grid.
        assertEquals(4, list.getCount());
        assertEquals(View.INVISIBLE, phone.top().findViewById(R.id.MyLetterListView01).getVisibility());
        phone.tap("昌德宫", 1);
        assertEquals(2, count("rc_fast", 1));
        // Cancel restores the nine rows and clears the field but keeps the added spot.
        phone.tap("tv_cancel", 1);
        assertEquals(9, list.getCount());
        assertEquals("", text("et_content"));
        phone.back();
        assertEquals("景福宫、昌德宫", text("tv_spot"));
    }

    @Test
    public void letterBarJumpsAndTheTopRowsAreNamedByTheirContents() {
        loginAs("1");
        phone.command("start FastSingSelectActivity id= ids= mustSelect=");
        ListView list = (ListView) phone.find("list_view", 1);
        touchLetter("推荐");
        // 推荐 jumps to position 1, and position 0 holds the selected row.
        assertEquals(1, list.getFirstVisiblePosition());
        touchLetter("Q");
        assertEquals("Q", overlay());
        assertTrue(list.getFirstVisiblePosition() > 1);
        // dragged back to the top, the overlay names the first row: the selected ones
        phone.command("pull list_view");
        // Two pulls drag the list back to position 0.
        phone.command("pull list_view");
        assertEquals(0, list.getFirstVisiblePosition());
        assertEquals("已选", overlay());
    }

    @Test
    @Config(shadows = PaidTask.class)
    public void aPaidOrderAwaitsConfirmation() {
        loginAs("1");
        phone.tap("我的", 1);
        phone.tap("rl_my_custom", 1);
        // The scroll loads the sixth order, which the first pay below needs in the "all" tab.
        phone.command("scroll rc_list");
        tapInTab(1, "btn_wait_pay_pay");
        assertToast("支付成功");
        tapInTab(3, "btn_wait_pay_pay");
        assertToast("支付成功");
        // After both payments the pending-payment tab is empty. The "all" tab's statuses then
        // include 待确认 and no 待付款.
        assertEquals(0, count("rc_list", 3));
        List<String> all = new ArrayList<>();
        for (int n : inTab(1, "tv_status")) {
            all.add(((TextView) phone.find("tv_status", n)).getText().toString());
        }
        assertTrue(all.toString(), all.contains("待确认") && !all.contains("待付款"));
    }

    @Test
    public void soldOutAndLoggedOutConcertRows() {
        phone.tap("rl_travel", 1);
        // A logged-out tap on a concert row opens login. Once logged in, a sold-out concert raises
        // a toast and the home screen stays on top.
        phone.tap("防弹少年团演唱会", 1);
        assertTop(LoginActivity.class);
        phone.back();
        loginAs("1");
        phone.tap("权志龙演唱会", 1);
        assertToast("此门票已售完");
        assertTop(TravelMainActivity.class);
    }
}
