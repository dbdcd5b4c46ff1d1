/*
 * Drives the account screens end to end under Robolectric against a stub server. It covers
 * password and SMS-code login, automatic login from saved credentials, two-step registration,
 * password recovery and change, logout, and forced logout on a 401 or an expired session. It also
 * checks the back-to-exit rule and each form's input checks. Tests type into views and click, then
 * wait for the resulting toast, dialog or next activity. The shared state they check is the
 * server's staff records and tokens, the fields on App.instance, and the loginAccount and loginPwd
 * entries of the "kgserver" preferences.
 */
package com.torlemex.kgserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.torlemex.kgserver.activity.ChangePwdActivity;
import com.torlemex.kgserver.activity.FindPwdActivity;
import com.torlemex.kgserver.activity.LoginActivity;
import com.torlemex.kgserver.activity.RegisterActivity;
import com.torlemex.kgserver.activity.RegisterStepTwoActivity;
import com.torlemex.kgserver.activity.UserInfoActivity;
import com.torlemex.kgserver.activity.WebViewActivity;
import com.torlemex.kgserver.widget.baseActionSheetDialog.CommAlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

public class AccountTest extends AppTestBase {
    /**
     * The toast expected after each successful SMS code request in the login, register and
     * find-password flows.
     */
    private static final String SENT = "短信验证码已下发,五分钟内有效,请注意查收";

    /**
     * Opens the same "kgserver" file the app's preference delegates use, so tests can read the
     * credentials the app saved or cleared.
     */
    private static SharedPreferences prefs() {
        return App.instance.getSharedPreferences("kgserver", Context.MODE_PRIVATE);
    }

    /** The login screen AppManager.doReLogin opens. */
    private static LoginActivity reopenedLogin() {
        // The restart is awaited by polling the application shadow. It is then popped, checked to
        // target LoginActivity, and started so the test can drive the new screen.
        waitFor(() -> shadowOf(App.instance).peekNextStartedActivity() != null);
        Intent i = shadowOf(App.instance).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), i.getComponent().getClassName());
        return start(LoginActivity.class, i);
    }

    /** Waits for the home tab's two requests (latest trade notice, company notices) to finish. */
    private static void homeLoaded(MainActivity main) {
        RecyclerView rv = main.findViewById(R.id.rvFq);
        // Waits until the list has rows and the screen text contains "128.00", which the test
        // takes as both responses having been shown.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && allText(rv.getRootView()).contains("128.00"));
    }

    private static <T extends Activity> T fromProfile(MainActivity main, int row, Class<T> cls) {
        // Switches to the second tab of btTab, then opens the given row's screen.
        selectTab(main, R.id.btTab, 1);
        return clickToOpen(main, row, cls);
    }

    private static void fill(Activity a, int[] ids, String... values) {
        // ids and values pair up by position, so values needs at least ids.length entries. For
        // example, FIND takes phone, code, new password and confirmation, in that order.
        for (int i = 0; i < ids.length; i++) type(a, ids[i], values[i]);
    }

    /**
     * Field order for the change-password form: phone, old password, new password, confirmation.
     */
    private static final int[] CHANGE = {R.id.etPhone, R.id.etOldPwd, R.id.etNewPwd, R.id.etNewPwdConfirm};
    private static final int[] FIND = {R.id.etPhone, R.id.etYzm, R.id.etPwdNew, R.id.etPwdNewC};

    private static void expectToast(Activity a, int button, String toast) {
        // Toasts recorded so far are cleared before the click, so the wait looks only at toasts
        // that follow it.
        ShadowToast.reset();
        click(a, button);
        waitForToast(toast);
    }

    private static CommAlertDialog forcedLogoutDialog() {
        // Accepts only a CommAlertDialog that is showing and whose text contains both
        // forced-logout phrases; on failure the shown text is the assertion message.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = ShadowDialog.getLatestDialog();
        String shown = allText(d.getWindow().getDecorView());
        assertTrue(shown, shown.contains("登录异常") && shown.contains("您已被迫下线"));
        return (CommAlertDialog) d;
    }

    /**
     * A wrong password only toasts and leaves the login open with nothing started. The right one
     * opens main, finishes login, fills App.instance from the response and saves both credentials.
     */
    @Test
    public void passwordLoginOpensMainAndKeepsTheSession() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.etAccount, MANAGER);
        type(login, R.id.etPwd, "000000");
        expectToast(login, R.id.btLogin, "密码错误");
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertFalse(login.isFinishing());

        type(login, R.id.etPwd, PWD);
        click(login, R.id.btLogin);
        waitForNext(login, MainActivity.class);
        assertTrue(login.isFinishing());
        App app = App.instance;
        assertEquals(server.token("1"), app.sToken);
        assertEquals("KG20240001", app.mPayUrl);
        assertEquals("运营商3C产品智能锁", app.mHomeType);
        assertEquals("1", app.user.getId());
        assertEquals("张店长", app.user.getUserName());
        assertEquals(MANAGER, prefs().getString("loginAccount", ""));
        assertEquals(PWD, prefs().getString("loginPwd", ""));
    }

    /**
     * An unregistered number toasts and keeps the code button enabled. For CLERK, the button
     * disables and counts down, and the code the server issued works as the password.
     */
    @Test
    public void smsCodeLoginCountsDownAndOpensMain() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.etAccount, "13900000000");
        selectTab(login, R.id.loginWay, 1);
        TextView dt = login.findViewById(R.id.tvDTPwd);
        assertTrue(dt.isShown());
        expectToast(login, R.id.tvDTPwd, "该手机号未注册");
        assertTrue(dt.isEnabled());
        type(login, R.id.etAccount, CLERK);
        click(login, R.id.tvDTPwd);
        waitForToast(SENT);
        waitFor(() -> dt.getText().toString().endsWith("秒重新获取"));
        assertFalse(dt.isEnabled());
        type(login, R.id.etPwd, server.lastSmsCode(CLERK));
        click(login, R.id.btLogin);
        waitForNext(login, MainActivity.class);
        // Stops the countdown timer started by the code request before the test ends.
        login.mTimer.cancel();
        assertEquals("李店员", App.instance.user.getUserName());
        assertEquals(server.token("2"), App.instance.sToken);
    }

    /**
     * Credentials saved by the first login make a fresh login screen prefill the account and go on
     * to main without a tap.
     */
    @Test
    public void savedCredentialsLogInByThemselves() {
        login(MANAGER, PWD);
        String first = server.token("1");
        LoginActivity again = start(LoginActivity.class, null);
        assertEquals(MANAGER, text(again, R.id.etAccount));
        waitForNext(again, MainActivity.class);
        // A changed token for user "1" proves the automatic login made a new server session rather
        // than reusing the old one.
        assertFalse(first.equals(server.token("1")));
        assertEquals("张店长", App.instance.user.getUserName());
    }

    /**
     * Covers the agreement page, then step one with an SMS code and password "246810", then step
     * two with name, manager phone, looked-up store and job. Submitting stores a pending clerk and
     * returns to a prefilled login that does not log in by itself.
     */
    @Test
    public void registerStoresAPendingClerkAndReturnsToLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tvRegister);
        RegisterActivity reg = next(login, RegisterActivity.class);
        assertEquals("填写注册信息", text(reg, R.id.tv_title));

        click(reg, R.id.goLookReport);
        WebViewActivity web = next(reg, WebViewActivity.class);
        WebView wv = web.findViewById(R.id.webContent);
        String url = shadowOf(wv).getLastLoadedUrl();
        assertEquals(server.host() + "/index.php?g=&m=Index&a=agreement", url);
        assertTrue(fetch(url).contains("注册及服务协议"));
        WebViewClient client = shadowOf(wv).getWebViewClient();
        // Two starts followed by one finish must still hide the progress view and leave the tick
        // counter unchanged across a later 100 ms, shown by mIndex staying equal.
        client.onPageStarted(wv, url, null);
        client.onPageStarted(wv, url, null);
        client.onPageFinished(wv, url);
        assertEquals(View.GONE, web.findViewById(R.id.clProgress).getVisibility());
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        int ticks = web.getMIndex();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ticks, web.getMIndex());

        String phone = "13800000009";
        type(reg, R.id.etPhone, phone);
        click(reg, R.id.btYzm);
        waitForToast(SENT);
        waitFor(() -> text(reg, R.id.btYzm).endsWith("秒"));
        fill(reg, new int[] {R.id.etYzm, R.id.etPwd}, server.lastSmsCode(phone), "246810");
        click(reg, R.id.btNext);
        reg.mTimer.cancel();
        RegisterStepTwoActivity two = next(reg, RegisterStepTwoActivity.class);
        assertEquals("填写个人信息", text(two, R.id.tv_title));
        type(two, R.id.etName, "赵新员");
        type(two, R.id.etPhone, MANAGER);
        click(two, R.id.etStore);
        // Tapping the store field looks up the store from the manager phone typed above.
        waitFor(() -> "示例手机专营店".equals(text(two, R.id.etStore)));
        click(two, R.id.etJob);
        choosePickerItem("店员");
        assertEquals("店员", text(two, R.id.etJob));
        click(two, R.id.btSubmit);

        LoginActivity back = reopenedLogin();
        StubServer.Staff s = server.staffByMobile(phone);
        assertNotNull(s);
        // status "0" with type "2" and store "1" is the pending clerk record that the review toast
        // below refers to.
        assertEquals("0", s.status);
        assertEquals("2", s.type);
        assertEquals("1", s.store_id);
        assertEquals("赵新员", s.name);
        assertEquals("246810", s.password);
        assertEquals(phone, text(back, R.id.etAccount));
        waitForToast("账号正在审核中,请等待店长审核");
        assertNull(shadowOf(back).peekNextStartedActivity());
    }

    /**
     * A code-based reset to "777777" returns to a login screen that proceeds to main by itself.
     * The server then holds the new password.
     */
    @Test
    public void recoveredPasswordLogsIn() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login, R.id.tvForgetPwd);
        FindPwdActivity find = next(login, FindPwdActivity.class);
        assertEquals("找回密码", text(find, R.id.tv_title));
        type(find, R.id.etPhone, CLERK);
        click(find, R.id.btYzm);
        waitForToast(SENT);
        fill(find, FIND, CLERK, server.lastSmsCode(CLERK), "777777", "777777");
        click(find, R.id.btNext);
        find.mTimer.cancel();
        waitForNext(reopenedLogin(), MainActivity.class);
        assertEquals("777777", server.staffByMobile(CLERK).password);
        assertEquals("李店员", App.instance.user.getUserName());
    }

    /**
     * A wrong old password is rejected and leaves the server unchanged. The right one updates both
     * the server and the saved loginPwd, and the reopened login then succeeds with it.
     */
    @Test
    public void changedPasswordIsCheckedAndUsedToLogInAgain() {
        MainActivity main = login(MANAGER, PWD);
        ChangePwdActivity cp = fromProfile(main, R.id.clGoChangePwd, ChangePwdActivity.class);
        assertEquals("修改密码", text(cp, R.id.tv_title));
        fill(cp, CHANGE, MANAGER, "000000", "888888", "888888");
        expectToast(cp, R.id.btConfirm, "原密码错误");
        assertEquals(PWD, server.staffByMobile(MANAGER).password);

        type(cp, R.id.etOldPwd, PWD);
        expectToast(cp, R.id.btConfirm, "密码修改成功");
        assertEquals("888888", server.staffByMobile(MANAGER).password);
        assertEquals("888888", prefs().getString("loginPwd", ""));
        waitForNext(reopenedLogin(), MainActivity.class);
        assertEquals("张店长", App.instance.user.getUserName());
    }

    /**
     * Logout must leave both keys present with empty values. The "x" default would show through if
     * a key were removed instead. Main and info finish, and the reopened login shows an empty
     * account and stays put.
     */
    @Test
    public void logoutClearsSavedCredentials() {
        MainActivity main = login(MANAGER, PWD);
        UserInfoActivity info = fromProfile(main, R.id.clGoInfo, UserInfoActivity.class);
        click(info, R.id.btLoginOut);
        assertEquals("", prefs().getString("loginAccount", "x"));
        assertEquals("", prefs().getString("loginPwd", "x"));
        assertTrue(main.isFinishing() && info.isFinishing());
        LoginActivity login = reopenedLogin();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text(login, R.id.etAccount));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void http401AndExpiredSessionForceLogout() {
        LoginActivity login = start(LoginActivity.class, null);
        fill(login, new int[] {R.id.etAccount, R.id.etPwd}, MANAGER, PWD);
        // The next request fails with HTTP 401. Confirming the forced-logout dialog finishes login
        // and reopens it, and no token exists for user "1".
        server.failNext(401);
        click(login, R.id.btLogin);
        tapText(forcedLogoutDialog().getWindow().getDecorView(), "确定");
        assertTrue(login.isFinishing());
        reopenedLogin();
        assertNull(server.token("1"));

        MainActivity main = login(MANAGER, PWD);
        homeLoaded(main);
        // After a working session, expiring it makes the password change hit forced logout. The
        // password stays PWD, and the saved credentials still carry the reopened login through to
        // main.
        server.expireSessions();
        ChangePwdActivity cp = fromProfile(main, R.id.clGoChangePwd, ChangePwdActivity.class);
        fill(cp, CHANGE, MANAGER, PWD, "888888", "888888");
        click(cp, R.id.btConfirm);
        CommAlertDialog d = forcedLogoutDialog();
        tapText(d.getWindow().getDecorView(), "确定");
        assertFalse(d.isShowing());
        assertTrue(cp.isFinishing() && main.isFinishing());
        assertEquals(PWD, server.staffByMobile(MANAGER).password);
        waitForNext(reopenedLogin(), MainActivity.class);
    }

    /**
     * Back on the only screen first toasts and stays open, and a second back finishes it. On
     * RegisterActivity with a login beneath, one back finishes it without any new toast.
     */
    @Test
    public void backTwiceOnTheLastScreenExits() {
        LoginActivity login = start(LoginActivity.class, null);
        login.onBackPressed();
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());

        LoginActivity other = start(LoginActivity.class, null);
        click(other, R.id.tvRegister);
        RegisterActivity reg = next(other, RegisterActivity.class);
        int toasts = ShadowToast.shownToastCount();
        reg.onBackPressed();
        assertTrue(reg.isFinishing());
        assertFalse(other.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    /**
     * Walks the login checks in order: a short phone, an empty password, an unregistered number,
     * and "13800000003", an account still under review. It then runs the SMS tab's phone checks
     * and a wrong code, and nothing may be started or saved.
     */
    @Test
    public void loginRejectsBadInputAndUnusableAccounts() {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.etAccount, "1380000");
        type(login, R.id.etPwd, PWD);
        expectToast(login, R.id.btLogin, "请确认输入正确的手机号！");
        type(login, R.id.etAccount, MANAGER);
        type(login, R.id.etPwd, "");
        expectToast(login, R.id.btLogin, "请输入密码！");
        type(login, R.id.etAccount, "13900000000");
        type(login, R.id.etPwd, PWD);
        expectToast(login, R.id.btLogin, "该手机号未注册");
        type(login, R.id.etAccount, "13800000003");
        type(login, R.id.etPwd, "111111");
        expectToast(login, R.id.btLogin, "账号正在审核中,请等待店长审核");

        selectTab(login, R.id.loginWay, 1);
        // Switching to the code tab clears the password field.
        assertEquals("", text(login, R.id.etPwd));
        type(login, R.id.etAccount, "12345");
        expectToast(login, R.id.tvDTPwd, "请确认输入正确的手机号！");
        type(login, R.id.etAccount, "13900000000");
        expectToast(login, R.id.tvDTPwd, "该手机号未注册");
        type(login, R.id.etAccount, CLERK);
        type(login, R.id.etPwd, "000000");
        expectToast(login, R.id.btLogin, "验证码错误");
        selectTab(login, R.id.loginWay, 0);
        assertFalse(login.findViewById(R.id.tvDTPwd).isShown());

        assertNull(shadowOf(login).peekNextStartedActivity());
        assertEquals("", prefs().getString("loginAccount", ""));
    }

    /**
     * Step one rejects a short phone, a missing code, a missing password and an already registered
     * number. Step two checks the name, manager phone format, store lookup and user type. The
     * final wrong code "123456" must create no staff record.
     */
    @Test
    public void registerChecksItsFieldsCodeAndManager() {
        RegisterActivity reg = start(RegisterActivity.class, null);
        type(reg, R.id.etPhone, "139");
        expectToast(reg, R.id.btNext, "请输入正确的手机号!");
        type(reg, R.id.etPhone, "13800000009");
        expectToast(reg, R.id.btNext, "请输入短信验证码!");
        type(reg, R.id.etYzm, "123456");
        expectToast(reg, R.id.btNext, "请输入登录密码");
        type(reg, R.id.etPhone, CLERK);
        expectToast(reg, R.id.btYzm, "该手机号已注册");
        assertTrue(reg.findViewById(R.id.btYzm).isEnabled());

        fill(reg, new int[] {R.id.etPhone, R.id.etPwd}, "13800000009", "246810");
        click(reg, R.id.btNext);
        RegisterStepTwoActivity two = next(reg, RegisterStepTwoActivity.class);
        expectToast(two, R.id.btSubmit, "请输入姓名!");
        type(two, R.id.etName, "赵新员");
        expectToast(two, R.id.btSubmit, "请输入店长手机号!");
        type(two, R.id.etPhone, "1380");
        expectToast(two, R.id.etStore, "请输入正确的店长手机号！");
        expectToast(two, R.id.btSubmit, "请选择用户类型!");
        type(two, R.id.etPhone, CLERK);
        // CLERK is not a manager, so the lookup fails and the store field stays empty.
        expectToast(two, R.id.etStore, "未找到该店长的门店");
        assertEquals("", text(two, R.id.etStore));

        type(two, R.id.etPhone, MANAGER);
        click(two, R.id.etJob);
        // Confirming the job picker without tapping a row yields "店长".
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("店长", text(two, R.id.etJob));
        expectToast(two, R.id.btSubmit, "验证码错误");
        assertNull(server.staffByMobile("13800000009"));
        assertNull(shadowOf(App.instance).peekNextStartedActivity());
    }

    /**
     * Checks each find-password rule in turn, ending with the wrong code "123456". CLERK's
     * password stays CLERK_PWD and nothing is started.
     */
    @Test
    public void findPwdChecksPasswordsAndCode() {
        FindPwdActivity find = start(FindPwdActivity.class, null);
        type(find, R.id.etPhone, "13900000000");
        expectToast(find, R.id.btYzm, "该手机号未注册");
        assertTrue(find.findViewById(R.id.btYzm).isEnabled());
        fill(find, FIND, "1390", "", "", "");
        expectToast(find, R.id.btNext, "请输入正确的手机号!");
        fill(find, FIND, CLERK, "", "", "");
        expectToast(find, R.id.btNext, "请输入短信验证码!");
        fill(find, FIND, CLERK, "123456", "", "");
        expectToast(find, R.id.btNext, "请输入新密码！");
        fill(find, FIND, CLERK, "123456", "777777", "");
        expectToast(find, R.id.btNext, "请输入确认密码！");
        fill(find, FIND, CLERK, "123456", "777777", "777778");
        expectToast(find, R.id.btNext, "两次密码不一致！");
        fill(find, FIND, CLERK, "123456", "777777", "777777");
        expectToast(find, R.id.btNext, "验证码错误");
        assertEquals(CLERK_PWD, server.staffByMobile(CLERK).password);
        assertNull(shadowOf(App.instance).peekNextStartedActivity());
    }

    /**
     * Logged in as CLERK, each bad form toasts its own message. A correct phone and password that
     * belong to MANAGER are refused as not the current account. Neither password changes and the
     * screen stays open.
     */
    @Test
    public void changePwdChecksItsFieldsAndTheAccount() {
        MainActivity main = login(CLERK, CLERK_PWD);
        ChangePwdActivity cp = fromProfile(main, R.id.clGoChangePwd, ChangePwdActivity.class);
        fill(cp, CHANGE, "1380", CLERK_PWD, "888888", "888888");
        expectToast(cp, R.id.btConfirm, "请输入正确的手机号!");
        fill(cp, CHANGE, CLERK, CLERK_PWD, "", "888888");
        expectToast(cp, R.id.btConfirm, "请输入新旧密码后提交!");
        fill(cp, CHANGE, CLERK, CLERK_PWD, "888888", "888889");
        expectToast(cp, R.id.btConfirm, "两次输入密码不一致,请修改后提交!");
        fill(cp, CHANGE, MANAGER, PWD, "888888", "888888");
        expectToast(cp, R.id.btConfirm, "手机号与当前账号不符");
        assertEquals(PWD, server.staffByMobile(MANAGER).password);
        assertEquals(CLERK_PWD, server.staffByMobile(CLERK).password);
        assertFalse(cp.isFinishing());
        assertNull(shadowOf(App.instance).peekNextStartedActivity());
    }
}
