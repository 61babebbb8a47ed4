/*
 * Drives the app's wedding screens through the phone helper from ScreenTestBase, finding views by
 * id or text and position, and checks both what the screens show and what the server recorded.
 * Several tests log in as user 1 and then read that user's orders straight from the server with
 * server(), so the counts and ids asserted depend on the server's data when the test starts and on
 * the orders made earlier in the same test. Views are located inside one list by walking parent
 * chains, and they are counted or collected by asking phone.find for match 1, 2, 3 and so on until
 * it throws. PaidPayTask replaces PayTask.pay only in the tests that name it in their @Config
 * shadows.
 */
package com.velsalio.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velsalio.korean.activity.LoginActivity;
import com.velsalio.korean.activity.WeddingActivity;
import com.velsalio.korean.activity.WeddingClassActivity;
import com.velsalio.korean.activity.WeddingConfirmActivity;
import com.velsalio.korean.activity.WeddingDayDetailActivity;
import com.velsalio.korean.activity.WeddingDetailActivity;
import com.velsalio.korean.activity.WeddingGetdaysActivity;
import com.velsalio.korean.activity.WeddingGoPayActivity;
import com.velsalio.korean.activity.WeddingOrderActivity;
import com.velsalio.korean.activity.WeddingPayActivity;
import com.velsalio.korean.bean.GetWeddingClassDataBean;
import com.velsalio.korean.okhttp.HttpApi;
import com.velsalio.korean.okhttp.OkHttpClientManager;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.widget.rollad.SliderLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The wedding (婚旅) jobs: browse, plan the days, order and pay, the wedding orders, HttpApi. */
@Config(qualifiers = "h1200dp")
public class WeddingTest extends ScreenTestBase {

    /** Alipay answering paid, for the tests alone (the stand-in always answers unpaid). */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        /**
         * Keeps the order string from the last pay call so a test can check the amount and order
         * id sent; volatile makes a write from another thread visible to the test thread.
         */
        static volatile String orderInfo;

        /**
         * While this shadow is active, Robolectric routes PayTask.pay calls here instead of to the
         * real method.
         */
        @Implementation
        protected String pay(String orderInfo, boolean isShowPayLoading) {
            PaidPayTask.orderInfo = orderInfo;
            // This fixed answer is the one the app turns into the 支付成功 toast in these tests.
            return "resultStatus={9000};memo={};result={}";
        }
    }

    @Test
    public void browsesPackagesSubPackagesAndADetail() {
        phone.tap("婚旅", 1);
        assertTop(WeddingActivity.class);
        assertEquals(3, rows("rc_list", 1));
        assertEquals("浪漫韩式婚纱摄影", text("tv_title"));
        // The pull refreshes the list, and the count stays at 3, so the refresh replaces the rows
        // instead of appending to them.
        phone.command("pull swipe_container");
        assertToast("刷新完成");
        assertEquals(3, rows("rc_list", 1));
        // The first package's head image opens its sub-packages, and the first sub-package's head
        // image then opens its detail.
        phone.tap("dv_img_head", 1);
        assertTop(WeddingClassActivity.class);
        assertEquals(Arrays.asList("江南影楼套餐", "汉江夜景套餐"), texts(0, "tv_title"));
        phone.tap("dv_img_head", 1);
        assertTop(WeddingDetailActivity.class);
        assertEquals("江南影楼套餐", text("tv_comboname"));
        assertEquals("9999", text("tv_price"));
        assertEquals(Arrays.asList("Makeup", "Photography", "Dress"), texts(0, "tv_title_en"));
        assertEquals(Arrays.asList("●  三套礼服", "●  外景内景各一组", "●  精修照片30张",
                "●  新娘妆", "●  伴娘妆", "●  内景", "●  外景", "●  夜景", "●  韩式", "●  欧式", "●  中式"),
                texts(0, "tv_content"));
        // Counts the pages in the adapter of the slider's pager, so it checks that two images
        // arrived for this package.
        assertEquals(2, ((SliderLayout) phone.find("slider2", 1)).getViewPager().getAdapter().getCount());
    }

    @Test
    public void anUnknownPackageShowsNothingAndCannotBeBooked() {
        // Opens a package id the server has no package for; the name stays empty and the confirm
        // tap does not leave the screen.
        phone.command("start WeddingDetailActivity id=99");
        assertEquals("", text("tv_comboname"));
        phone.tap("btn_confirm", 1);
        assertTop(WeddingDetailActivity.class);
    }

    @Test
    public void plansTheTwoDaysAndOpensEachDaysDetail() {
        openDays();
        phone.tap("酒店", 1);
        phone.tap("多试三件", 1);
        phone.tap("多试三件", 1);
        // selected() reads every img_selelct marker on the screen in order; the second tap on 多试三件
        // undoes the first, which leaves only the second and fifth markers selected.
        assertEquals(Arrays.asList(false, true, false, false, true), selected());
        phone.tap("rl_day_one", 1);
        assertTop(WeddingDayDetailActivity.class);
        assertEquals(Arrays.asList("●  上午接机入住酒店", "●  下午试穿礼服", "●  晚上欢迎晚宴"), texts(0, "tv_content"));
        phone.back();
        phone.tap("rl_day_two", 1);
        assertEquals(Arrays.asList("●  上午化妆造型", "●  下午外景拍摄"), texts(0, "tv_content"));
    }

    @Test
    public void ordersAPackageUpToThePayScreenWhichAnswersUnpaid() throws Exception {
        loginAs("1");
        openDays();
        // Taps the second 酒店 option, which the confirm screen then lists under the second day.
        phone.tap("酒店", 2);
        phone.tap("btn_confirm", 1);
        assertTop(WeddingConfirmActivity.class);
        assertEquals(Arrays.asList("第一天", "第二天"), texts(phone.find("rc_days", 1), "tv_title"));
        assertEquals(Arrays.asList("包餐", "酒店"), texts(phone.find("rc_days", 1), "tv_content"));
        assertEquals(Arrays.asList(true, false, false), selected());
        // Choosing +2天 is carried to the contact screen as tv_added_days and to the order as
        // travelday 2.
        phone.tap("+2天", 1);
        phone.tap("btn_confirm", 1);
        assertTop(WeddingGoPayActivity.class);
        assertEquals("+2天", text("tv_added_days"));
        assertEquals(Arrays.asList("包餐", "酒店"), texts(phone.find("rc_days", 1), "tv_content"));
        // The contact form checks name, phone and visa code in that order, and it stops at the
        // first empty field with its own toast.
        phone.tap("btn_confirm", 1);
        assertToast("请输入姓名");
        phone.type("et_name", "王小花");
        phone.tap("btn_confirm", 1);
        assertToast("请输入手机号");
        phone.type("et_phone", "13912345678");
        phone.tap("btn_confirm", 1);
        assertToast("请输入签证号");
        phone.type("et_code", "G7654321");
        phone.tap("btn_confirm", 1);
        assertTop(WeddingPayActivity.class);
        assertEquals("9999", text("tv_price"));
        // Without PaidPayTask the pay answer is not a success, so the toast is 支付失败 and the screen
        // stays open.
        phone.tap("btn_confirm", 1);
        assertToast("支付失败");
        assertTop(WeddingPayActivity.class);

        // Confirm and contact screens both asked for the order: one order, now waiting for payment.
        JsonObject all = server("weddingorders?userid=1&orderstate="), order = server("weddingorders?userid=1&orderstate=1")
                .getAsJsonArray("list").get(0).getAsJsonObject();
        // An empty orderstate returns all of user 1's orders, which number 12 once this test has
        // added its order.
        assertEquals(12, all.getAsJsonArray("list").size());
        assertEquals("13", order.get("id").getAsString());
        // Joins five fields with spaces so that one assert checks them together; the 2 comes from
        // the +2天 choice.
        assertEquals("包餐,酒店 2 G7654321 13912345678 王小花", order.get("types").getAsString() + " "
                + order.get("travelday").getAsString() + " " + order.get("signno").getAsString() + " "
                + order.get("customerphone").getAsString() + " " + order.get("chinesename").getAsString());
    }

    @Test
    public void changingTheDaysOfAPackageUpdatesTheSameUnconfirmedOrder() throws Exception {
        loginAs("1");
        openDays();
        phone.tap("btn_confirm", 1);
        phone.back();
        phone.tap("多试三件", 1);
        phone.tap("btn_confirm", 1);
        assertEquals(Arrays.asList("包餐", "多试三件"), texts(phone.find("rc_days", 1), "tv_content"));
        JsonObject waiting = server("weddingorders?userid=1&orderstate=0");
        // There are still three waiting orders after two confirms, and the first one holds the new
        // choice, so the second confirm changed the order made by the first.
        assertEquals(3, waiting.getAsJsonArray("list").size());
        assertEquals("包餐,多试三件", waiting.getAsJsonArray("list").get(0).getAsJsonObject().get("types").getAsString());
    }

    @Test
    public void listsTheOrdersByStateInPagesOnlyWhenLoggedIn() {
        phone.tap("我的", 1);
        phone.tap("rl_my_wedding_trip", 1);
        assertTop(LoginActivity.class);
        phone.back();
        loginAs("1");
        phone.tap("rl_my_wedding_trip", 1);
        assertTop(WeddingOrderActivity.class);
        // Tab 1 lists every state and tabs 2 to 5 list one state each; a tab holds at most one
        // page of 5 until it is scrolled.
        assertEquals(Arrays.asList(5, 2, 3, 2, 2), Arrays.asList(rows("rc_list", 1), rows("rc_list", 2),
                rows("rc_list", 3), rows("rc_list", 4), rows("rc_list", 5)));
        assertEquals(Arrays.asList("已取消", "待付款", "待确认", "已完成", "已付款"), texts(phone.find("rc_list", 1), "tv_status"));
        assertEquals(Arrays.asList("待确认", "待确认"), texts(phone.find("rc_list", 2), "tv_status"));
        // a page that fits the screen loads the next one with each scroll: three pages of five
        phone.command("scroll rc_list");
        phone.command("scroll rc_list");
        // 11 is 5 + 5 + 1: the third page is short, so the next scroll finds nothing more to load.
        assertEquals(11, rows("rc_list", 1));
        phone.command("scroll rc_list");
        assertEquals(11, rows("rc_list", 1));
        phone.command("pull rc_list"); // back to the top
        phone.command("pull rc_list");
        // Pulling back to the top reloads only the first page, and after that the scrolls page
        // forward again as before.
        assertEquals(5, rows("rc_list", 1));
        phone.command("scroll rc_list");
        phone.command("scroll rc_list");
        assertEquals(11, rows("rc_list", 1));
    }

    @Test
    public void eachButtonMovesItsOrderOutOfItsStateTab() {
        openOrders();
        tapIn(2, "取消订单", 1);
        // Dismissing the dialog with 取消 leaves the order in place; only 确定 sends the cancel.
        phone.tap("取消", 1);
        assertEquals(2, rows("rc_list", 2));
        tapIn(2, "取消订单", 1);
        phone.tap("确定", 1);
        assertToast("订单已取消");
        assertEquals(1, rows("rc_list", 2));
        tapIn(3, "取消订单", 1);
        phone.tap("确定", 1);
        assertEquals(2, rows("rc_list", 3));
        tapIn(3, "去支付", 1);
        assertToast("支付失败");
        // A failed payment keeps the order in its tab.
        assertEquals(2, rows("rc_list", 3));
        tapIn(4, "完成订单", 1);
        phone.tap("确定", 1);
        assertToast("订单已完成");
        assertEquals(1, rows("rc_list", 4));
        tapIn(5, "删除订单", 1);
        phone.tap("确定", 1);
        assertToast("订单已删除");
        assertEquals(1, rows("rc_list", 5));
        phone.command("pull rc_list");
        assertEquals(Arrays.asList("已取消", "已取消", "已取消", "已完成", "待付款"), texts(phone.find("rc_list", 1), "tv_status"));
    }

    @Test
    public void theAllTabChangesRowsInPlaceAndAStaleRowIsRefused() throws Exception {
        openOrders();
        tapIn(3, "取消订单", 1);
        phone.tap("确定", 1);
        // The all tab was not refreshed after the cancel in tab 3, so this row still offers a
        // button for an order whose state has changed, and the server refuses the action.
        tapIn(1, "取消订单", 1);
        phone.tap("确定", 1);
        assertToast("订单当前状态不能这样操作");
        assertEquals("待付款", texts(phone.find("rc_list", 1), "tv_status").get(1));
        tapIn(1, "取消订单", 2);
        phone.tap("确定", 1);
        tapIn(1, "完成订单", 1);
        phone.tap("确定", 1);
        assertEquals(Arrays.asList("已取消", "待付款", "已取消", "已完成", "已完成"), texts(phone.find("rc_list", 1), "tv_status"));
        tapIn(1, "删除订单", 4);
        phone.tap("确定", 1);
        tapIn(1, "删除订单", 1);
        phone.tap("确定", 1);
        assertEquals(Arrays.asList("待付款", "已取消", "已完成"), texts(phone.find("rc_list", 1), "tv_status"));
        // Two deletions leave nine ids, and the server lists them newest first.
        assertEquals(Arrays.asList("11", "10", "9", "7", "6", "5", "3", "2", "1"), ids());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void aPaidOrderMovesToPaid() {
        openOrders();
        tapIn(1, "去支付", 1);
        assertToast("支付成功");
        // The order string carries the order's amount as a quoted total_fee between ampersands.
        assertTrue(PaidPayTask.orderInfo, PaidPayTask.orderInfo.contains("&total_fee=\"19999\"&"));
        assertEquals("已付款", texts(phone.find("rc_list", 1), "tv_status").get(1));
        tapIn(3, "去支付", 1);
        assertToast("支付成功");
        assertEquals(2, rows("rc_list", 3));
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void thePayScreenPaysTheOrdersPrice() {
        // Starts the pay screen directly, with the order id and price as extras; both must reach
        // the order string.
        phone.command("start WeddingPayActivity orderid=13 price=9999");
        phone.tap("btn_confirm", 1);
        assertToast("支付成功");
        assertTrue(PaidPayTask.orderInfo, PaidPayTask.orderInfo.contains("&out_trade_no=\"13\"&")
                && PaidPayTask.orderInfo.contains("&total_fee=\"9999\"&"));
    }

    @Test
    public void aFailedRefreshOrLoadMoreOfTheOrdersCanBeTriedAgain() throws Exception {
        openOrders();
        // While serverAnswers(null) is in effect, the pull and the scroll get no usable answer;
        // after serverBack the same scroll loads again.
        serverAnswers(null);
        phone.command("pull rc_list");
        phone.command("scroll rc_list");
        serverBack();
        phone.command("scroll rc_list");
        // 10 rows means the first page plus exactly one more page, so the failed load neither
        // ended the list nor skipped a page.
        assertEquals(10, rows("rc_list", 1));
        phone.command("pull rc_list"); // back to the top
        phone.command("pull rc_list");
        assertEquals(5, rows("rc_list", 1));
    }

    @Test
    public void anAnswerThatIsNotJsonCrashesNoScreen() throws Exception {
        // With "<html>" as every answer, the lists stay empty and the contact form does not move
        // on.
        serverAnswers("<html>");
        phone.command("start WeddingActivity");
        assertEquals(0, rows("rc_list", 1));
        phone.command("start WeddingClassActivity bigid=1");
        assertEquals(0, rows("rc_list", 1));
        phone.command("start WeddingGoPayActivity orderid=13 daynum=2");
        phone.type("et_name", "王小花");
        phone.type("et_phone", "13912345678");
        phone.type("et_code", "G7654321");
        phone.tap("btn_confirm", 1);
        assertTop(WeddingGoPayActivity.class);
    }

    @Test
    public void getHunLvDataGivesTheSubPackagesOfABigId() {
        final List<String> names = new ArrayList<>();
        OkHttpClientManager.ResultCallback<GetWeddingClassDataBean> callback = new OkHttpClientManager.ResultCallback<GetWeddingClassDataBean>() {
            @Override
            public void onError(Exception e) {
                names.add("error " + e);
            }

            @Override
            public void onResponse(GetWeddingClassDataBean response) {
                for (GetWeddingClassDataBean.ListEntity e : response.getList()) names.add(e.getComboname());
                names.add("|");
            }
        };
        // Big id 2 has one sub-package, and big id 99 comes back as an empty list through
        // onResponse rather than onError, which gives two "|" marks and no error entry; settle
        // lets each request finish before the next one starts.
        HttpApi.getHunLvData("2", this, callback);
        phone.settle();
        HttpApi.getHunLvData("99", this, callback);
        phone.settle();
        assertEquals(Arrays.asList("海景草坪婚礼", "|", "|"), names);
    }

    // ---------- helpers ----------

    private void openDays() {
        phone.tap("婚旅", 1);
        phone.tap("dv_img_head", 1);
        phone.tap("dv_img_head", 1);
        phone.tap("btn_confirm", 1);
        assertTop(WeddingGetdaysActivity.class);
    }

    private void openOrders() {
        loginAs("1");
        phone.tap("我的", 1);
        phone.tap("rl_my_wedding_trip", 1);
        assertTop(WeddingOrderActivity.class);
    }

    /** Rows of the n-th list of that name. */
    private int rows(String list, int n) {
        // n counts from 1, and the view found must be a RecyclerView or the cast throws.
        return ((RecyclerView) phone.find(list, n)).getAdapter().getItemCount();
    }

    /** Taps the n-th view of that name inside the list of order tab {@code tab} (the pager shows all five). */
    private void tapIn(int tab, String name, int n) {
        // The pager keeps all five tab lists in the view tree, so the list for any tab can be
        // found by its position.
        View list = phone.find("rc_list", tab);
        for (int i = 1; ; i++) {
            // Because of the &&, n is decremented only for matches inside the list; if there are
            // too few matches, phone.find throws and the loop ends that way.
            if (inside(phone.find(name, i), list) && --n == 0) {
                phone.tap(name, i);
                return;
            }
        }
    }

    private static boolean inside(View v, View parent) {
        // Climbs from v through its parents, and the chain stops when a parent is not a View, as
        // happens above the root.
        for (; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) if (v == parent) return true;
        return false;
    }

    /** The texts of the shown views with that id inside {@code parent} (the whole screen for 0). */
    private List<String> texts(Object parent, String id) {
        List<String> out = new ArrayList<>();
        try {
            for (int i = 1; ; i++) {
                View v = phone.find(id, i);
                // Passing 0 gives an Integer, which is not a View, so no view is filtered out.
                if (parent instanceof View && !inside(v, (View) parent)) continue;
                // The loop ends when phone.find throws IllegalArgumentException, which the catch
                // below treats as meaning there are no more views.
                out.add(((TextView) v).getText().toString());
            }
        } catch (IllegalArgumentException end) {
            return out;
        }
    }

    private List<Boolean> selected() {
        List<Boolean> out = new ArrayList<>();
        try {
            // Collects the selection flag of each img_selelct marker on the screen, in the order
            // phone.find numbers them.
            for (int i = 1; ; i++) out.add(phone.find("img_selelct", i).isSelected());
        } catch (IllegalArgumentException end) {
            return out;
        }
    }

    /** The ids of user 1's orders, as the server has them now. */
    private static List<String> ids() throws Exception {
        List<String> out = new ArrayList<>();
        server("weddingorders?userid=1&orderstate=").getAsJsonArray("list")
                .forEach(o -> out.add(o.getAsJsonObject().get("id").getAsString()));
        return out;
    }

    private static JsonObject server(String pathAndQuery) throws Exception {
        // Builds the request from Urls.URL_API_HOST and reads the whole body as UTF-8; the call
        // throws if the body is not a JSON object.
        try (InputStream in = new URL(Urls.URL_API_HOST + "/" + pathAndQuery).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
        }
    }
}
