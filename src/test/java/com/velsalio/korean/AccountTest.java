/*
 * Robolectric screen tests for account flows: registration, login, password reset, daily sign-in,
 * personal info edits, real-name verification and the More tab. Each test drives the app through
 * the phone helper from ScreenTestBase, tapping views by text or id name and typing into fields.
 * It then checks toasts, the top activity and stored values. Verification codes are read from the
 * current screen's verifyCode field by reflection. Server-side results are read back directly over
 * HTTP from the Urls endpoints.
 */
package com.velsalio.korean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.velsalio.korean.activity.AboutUsActivity;
import com.velsalio.korean.activity.AddrealCheckActivity;
import com.velsalio.korean.activity.ForumMainActivity;
import com.velsalio.korean.activity.HelpCenterActivity;
import com.velsalio.korean.activity.LoginActivity;
import com.velsalio.korean.activity.MainActivity;
import com.velsalio.korean.activity.MyNoteActivity;
import com.velsalio.korean.activity.OnlineCallActivity;
import com.velsalio.korean.activity.PersonalInfoActivity;
import com.velsalio.korean.activity.SetPwdActivity;
import com.velsalio.korean.activity.TravelOrderActivity;
import com.velsalio.korean.activity.WeddingOrderActivity;
import com.velsalio.korean.okhttp.Urls;
import com.velsalio.korean.util.PreferencesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AccountTest extends ScreenTestBase {

    /**
     * Opens the login screen from the 我的 tab and submits the given phone and password. Each caller
     * checks where the app lands afterwards.
     */
    private void logIn(String phoneNumber, String password) {
        phone.tap("我的", 1);
        phone.tap("登录", 1);
        phone.type("et_phone", phoneNumber);
        phone.type("et_psw", password);
        phone.tap("tv_login", 1);
    }

    /** From the login screen: a code for the phone, typed in, then the password twice. */
    private void setPassword(String screen, String phoneNumber, String password) {
        phone.tap(screen, 1);
        phone.type("et_phone", phoneNumber);
        phone.tap("btn_get_code", 1);
        // Depends on the open screen keeping its code in a field named verifyCode. Renaming that
        // field breaks every test that uses this helper.
        phone.type("et_code", ReflectionHelpers.<String>getField(phone.top(), "verifyCode"));
        phone.tap("btn_ok", 1);
        phone.type("et_pwd_one", password);
        phone.type("et_pwd_two", password);
        // The same btn_ok id serves both steps: the first tap confirms the code, and this one
        // submits the two passwords.
        phone.tap("btn_ok", 1);
    }

    private String userInfo() throws IOException {
        // Asks the server for user 1's record directly, so tests check what was stored rather than
        // what the screen shows.
        try (InputStream in = new URL(Urls.GET_USERINFO + "?userid=1").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void registerThenLogInWithTheNewAccount() {
        phone.tap("我的", 1);
        phone.tap("登录", 1);
        setPassword("注册", "13900000009", "abc123");
        assertToast("注册成功");
        assertTop(MainActivity.class);
        // Registration ends on MainActivity, and three backs unwind to the login screen
        // underneath.
        phone.back();
        phone.back();
        phone.back();
        assertTop(LoginActivity.class);
        phone.type("et_phone", "13900000009");
        phone.type("et_psw", "abc123");
        phone.tap("tv_login", 1);
        assertTop(MainActivity.class);
        assertEquals("13900000009", text("tv_name"));
    }

    @Test
    public void registerMistakes() {
        phone.tap("我的", 1);
        phone.tap("登录", 1);
        phone.tap("注册", 1);
        phone.tap("btn_get_code", 1);
        assertToast("请输入手机号码");
        phone.type("et_phone", "13800000001");
        phone.tap("btn_get_code", 1);
        // Right after a code is requested, the button shows a 59s countdown and is not clickable.
        assertEquals("59s", text("btn_get_code"));
        assertFalse(phone.find("btn_get_code", 1).isClickable());
        phone.type("et_code", "000000");
        phone.tap("btn_ok", 1);
        assertToast("验证码错误");
        phone.type("et_code", ReflectionHelpers.<String>getField(phone.top(), "verifyCode"));
        // The correct code typed with a different phone number is still rejected, so the code is
        // tied to the number it was requested for.
        phone.type("et_phone", "13800000002");
        phone.tap("btn_ok", 1);
        assertToast("验证码错误");
        phone.type("et_phone", "13800000001");
        // With the original number restored, this tap passes the code step. The next tap tries the
        // still-empty password fields.
        phone.tap("btn_ok", 1);
        phone.tap("btn_ok", 1);
        assertToast("请输入密码");
        phone.type("et_pwd_one", "abc123");
        phone.tap("btn_ok", 1);
        assertToast("请再次输入密码");
        phone.type("et_pwd_two", "abc124");
        phone.tap("btn_ok", 1);
        assertToast("俩次密码不一致");
        phone.type("et_pwd_two", "abc123");
        phone.tap("btn_ok", 1);
        assertToast("该手机号已注册");
        assertTop(SetPwdActivity.class);
    }

    @Test
    public void logInAfterADetourClosesTheLoginScreenAndOpensTheForum() {
        phone.tap("我的", 1);
        phone.tap("登录", 1);
        phone.tap("注册", 1);
        phone.back();
        phone.tap("tv_login", 1);
        assertToast("请输入手机号码");
        phone.type("et_phone", "13800000001");
        phone.tap("tv_login", 1);
        assertToast("请输入密码");
        phone.type("et_psw", "111111");
        phone.tap("tv_login", 1);
        assertToast("密码错误");
        // After the failed login, the id is still the empty default.
        assertEquals("", PreferencesManager.getInstance().getUserIdApi());
        phone.type("et_psw", "123456");
        phone.tap("tv_login", 1);
        assertEquals("1", PreferencesManager.getInstance().getUserIdApi());
        assertTop(MainActivity.class);
        assertEquals("小明", text("tv_name"));
        phone.tap("首页", 1);
        phone.tap("rl_forum", 1);
        assertTop(ForumMainActivity.class);
    }

    @Test
    public void forgottenPasswordIsReset() {
        phone.tap("我的", 1);
        phone.tap("登录", 1);
        setPassword("忘记密码", "13700000000", "654321");
        assertToast("该手机号未注册");
        // Two backs return to the login screen, where 忘记密码 is opened again.
        phone.back();
        phone.back();
        phone.tap("忘记密码", 1);
        phone.type("et_phone", "13800000001");
        phone.tap("btn_get_code", 1);
        phone.type("et_code", ReflectionHelpers.<String>getField(phone.top(), "verifyCode"));
        phone.type("et_phone", "13800000002");
        phone.tap("btn_ok", 1);
        assertToast("验证码错误");
        // One back returns to the login screen, so setPassword starts a fresh attempt with a new
        // code.
        phone.back();
        setPassword("忘记密码", "13800000001", "654321");
        assertToast("密码已重置");
        // Three backs unwind from MainActivity to the login screen for the password check.
        phone.back();
        phone.back();
        phone.back();
        phone.type("et_phone", "13800000001");
        phone.type("et_psw", "123456");
        phone.tap("tv_login", 1);
        assertToast("密码错误");
        phone.type("et_psw", "654321");
        phone.tap("tv_login", 1);
        assertTop(MainActivity.class);
    }

    @Test
    public void myTabShowsTheUserAndSignsInOnceADay() {
        logIn("13800000001", "123456");
        assertEquals("小明", text("tv_name"));
        assertEquals("签到+10积分", text("tv_qiandao_score"));
        assertEquals("100", text("tv_memony"));
        phone.tap("tv_qiandao_score", 1);
        assertEquals("签到+15积分", text("tv_qiandao_score"));
        phone.tap("tv_qiandao_score", 1);
        assertToast("今天已经签到过了");
        assertEquals("签到+15积分", text("tv_qiandao_score"));
    }

    @Test
    public void myRowsNeedALogin() {
        phone.tap("我的", 1);
        for (String row : new String[] {"rl_my_note", "rl_my_custom", "rl_my_wedding_trip"}) {
            phone.tap(row, 1);
            assertTop(LoginActivity.class);
            phone.back();
        }
        loginAs("1");
        // rows[i] must open screens[i], so both arrays must keep the same length and order.
        Class<?>[] screens = {MyNoteActivity.class, TravelOrderActivity.class, WeddingOrderActivity.class};
        String[] rows = {"rl_my_note", "rl_my_custom", "rl_my_wedding_trip"};
        for (int i = 0; i < rows.length; i++) {
            phone.tap(rows[i], 1);
            assertTop(screens[i]);
            phone.back();
        }
    }

    @Test
    public void personalInfoEditsAvatarNicknameSexAndLogsOut() throws IOException {
        // head.png is pushed first so it can be tapped by name in the picker below.
        phone.push(picture("head.png"));
        logIn("13800000001", "123456");
        phone.tap("tv_name", 1);
        assertTop(PersonalInfoActivity.class);
        assertEquals("男", text("tv_sex"));
        assertEquals("未验证", text("tv_status"));
        phone.tap("rl_head_portrait", 1);
        phone.tap("head.png", 1);
        phone.tap("完成", 1);
        assertTrue(userInfo().contains("\"headpic\":\"/upload/"));
        phone.tap("rl_nickname", 1);
        phone.type("et_nickname", "大明");
        phone.tap("btn_confirm", 1);
        assertToast("修改成功");
        assertEquals("大明", text("tv_nickname"));
        phone.tap("rl_sex", 1);
        phone.tap("rl_sex", 1);
        phone.tap("女", 1);
        phone.tap("btn_confirm", 1);
        assertEquals("女", text("tv_sex"));
        // Changing the sex must not undo the nickname change made before it.
        assertEquals("大明", text("tv_nickname"));
        phone.tap("rl_exit", 1);
        // Unwraps ContextWrapper layers from the latest dialog's context down to an Activity. This
        // checks that the logout dialog belongs to the screen on top.
        Context owner = ShadowDialog.getLatestDialog().getContext();
        while (!(owner instanceof Activity)) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        assertSame(phone.top(), owner);
        phone.tap("确定", 1);
        // Logging out resets the stored id to the empty string, and the 我的 tab shows 登录 again.
        assertEquals("", PreferencesManager.getInstance().getUserIdApi());
        assertTop(MainActivity.class);
        assertEquals("登录", text("tv_name"));
    }

    @Test
    public void realNameCheckNeedsEveryFieldAndSendsThreePhotos() throws IOException {
        for (String name : new String[] {"front.png", "back.png", "hand.png"}) {
            phone.push(picture(name));
        }
        loginAs("99");
        phone.command("start AddrealCheckActivity");
        String[] toasts = {"请填写真实姓名", "请填写身份证号", "身份证正面", "身份证背面", "手持身份证照片"};
        // steps[i] is what clears toasts[i]. It either types text into a field, or taps an image
        // slot, picks the named picture and confirms with 完成.
        String[][] steps = {{"type", "et_real_name", "王五"}, {"type", "et_person_id", "110101199001011234"},
                {"tap", "img_one", "front.png"}, {"tap", "img_two", "back.png"}, {"tap", "img_three", "hand.png"}};
        for (int i = 0; i < toasts.length; i++) {
            phone.tap("btn_confirm", 1);
            assertToast(toasts[i]);
            if (steps[i][0].equals("type")) {
                phone.type(steps[i][1], steps[i][2]);
            } else {
                phone.tap(steps[i][1], 1);
                phone.tap(steps[i][2], 1);
                phone.tap("完成", 1);
            }
        }
        phone.tap("btn_confirm", 1);
        assertToast("用户不存在");
        serverAnswers("");
        phone.tap("btn_confirm", 1);
        // lastRequest is also the failure message, so a failing run prints the request that was
        // sent after serverAnswers("").
        assertFalse(lastRequest, lastRequest.contains("110101199001011234") || lastRequest.contains("realname"));
        serverBack();
        loginAs("1");
        phone.tap("btn_confirm", 1);
        assertToast("提交成功，请等待审核");
        assertTrue(userInfo().contains("\"flag\":1"));
        try (InputStream in = new URL(Urls.GET_REALINFO + "?userid=1").openStream()) {
            String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Counts by splitting: three /upload/ occurrences give four pieces, so length - 1 is
            // 3.
            assertEquals(3, reply.split("/upload/").length - 1);
        }
    }

    @Test
    public void verifiedUserSeesTheStoredNameAndId() {
        logIn("13800000002", "123456");
        phone.tap("tv_name", 1);
        assertEquals("已验证", text("tv_status"));
        phone.tap("rl_real", 1);
        assertTop(AddrealCheckActivity.class);
        assertEquals("李美", text("tv_real_name"));
        assertEquals("110101198801011234", text("tv_person_id"));
        assertFalse(phone.top().findViewById(R.id.rl_one).isShown());
    }

    @Test
    public void moreTabPagesOpenAndGoBack() {
        phone.tap("更多", 1);
        String[] rows = {"关于我们", "在线客服", "帮助中心"};
        Class<?>[] screens = {AboutUsActivity.class, OnlineCallActivity.class, HelpCenterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            phone.tap(rows[i], 1);
            assertTop(screens[i]);
            phone.tap("img_back", 1);
            assertTop(MainActivity.class);
        }
    }

    /**
     * Writes a few bytes into a new temp file and returns it under the exact name given.
     */
    private static File picture(String name) throws IOException {
        File file = File.createTempFile("pic", name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        }
        File named = new File(file.getParentFile(), name);
        // createTempFile adds a generated part to the name, so the rename is what gives the file
        // the name that tests tap.
        file.renameTo(named);
        return named;
    }
}
