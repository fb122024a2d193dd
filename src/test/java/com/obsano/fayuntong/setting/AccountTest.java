/*
 * Runs the settings and account screens end to end against FaServer, which is started once for the
 * whole class. Each test signs up an account through TestSupport and builds a screen with
 * Robolectric. It then clicks through the screen and any dialog it opens, and checks the data the
 * server holds, the stored token, MyApi.login, toasts and the next activity started. Replies
 * arrive asynchronously, so the checks wait through TestSupport.waitFor. Two tests rebuild
 * NewMessageRemindActivity to see which switch states outlive the screen or an IM restart.
 */
package com.obsano.fayuntong.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Switch;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.im.IMManager;
import com.obsano.fayuntong.im.activity.NewMessageRemindActivity;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.main.MainActivity;
import com.obsano.fayuntong.network.MyApi;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.webview.SimpleWebYinsiViewActivity;
import com.obsano.fayuntong.widget.DragImageView;

import fayuntong.server.FaServer;

import io.rong.imkit.conversation.extension.IExtensionModule;
import io.rong.imkit.conversation.extension.RongExtensionManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings and account: password reset, policy page, log out, delete, bind WeChat, housekeeping. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Runs once for the class, so every test shares one server and its accounts; each test
     * therefore signs up a phone number that no other test uses.
     */
    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @Test
    public void resetPasswordThenSignInWithIt() throws Exception {
        String phone = "13900000071";
        TestSupport.signUp(phone, "old111");
        // Started with an intent whose extras bundle is present but empty.
        UpdatePwdActivity activity = Robolectric.buildActivity(UpdatePwdActivity.class, new Intent().putExtras(new Bundle())).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        TestSupport.click(activity.findViewById(R.id.tv_get_code));
        // Asking for a code opens a dialog with a slider, which the test drags through
        // TestSupport.slide.
        TestSupport.slide((DragImageView) ShadowDialog.getLatestDialog().findViewById(R.id.dragView));
        // The countdown starts once the reply with the code's uuid has come back.
        assertTrue(TestSupport.waitFor(() -> !activity.findViewById(R.id.tv_get_code).isEnabled()));
        ((EditText) activity.findViewById(R.id.et_yzm)).setText(FaServer.lastCode(phone));
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("new222");
        ((EditText) activity.findViewById(R.id.et_pwd_again)).setText("new222");
        TestSupport.click(activity.findViewById(R.id.tv_submit));
        // The screen finishing is the sign that the reset went through; signing in with the new
        // password then proves the server kept it.
        assertTrue(TestSupport.waitFor(activity::isFinishing));
        TestSupport.signIn(phone, "new222");
    }

    @Test
    public void logOutClearsTheSession() throws Exception {
        TestSupport.signUp("13900000072", "pass123");
        MyApi.login = true; // as every sign-in screen sets it
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.btn_out));
        // Confirms the log-out in the dialog that the button opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        // With the default "x", this passes only when the token was stored as an empty string, not
        // when no value was found.
        assertEquals("", MyPreferenceManager.getString("token", "x"));
        assertEquals(LoginNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Signed out: a 401 while browsing no longer forces the login screen.
        assertFalse(MyApi.login);
    }

    @Test
    public void deleteTheAccount() throws Exception {
        String phone = "13900000073";
        TestSupport.signUp(phone, "pass123");
        MyApi.login = true;
        ZhuXiaoActivity activity = Robolectric.buildActivity(ZhuXiaoActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.tv_zhuxiao));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_sure).performClick();
        // Waits first for the server to drop the account, because the reply comes back
        // asynchronously; only after that does the screen finish.
        assertTrue(TestSupport.waitFor(() -> FaServer.user(phone) == null));
        assertTrue(TestSupport.waitFor(activity::isFinishing));
        // After a deletion the app goes to MainActivity rather than the login screen, with the
        // token cleared and login off.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", MyPreferenceManager.getString("token", "x"));
        assertFalse(MyApi.login);
    }

    @Test
    public void policyPageOpensItsAddress() throws Exception {
        TestSupport.signUp("13900000074", "pass123");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.ll_yinsi));
        // peek leaves the intent in place so the wait can keep polling; get then takes it for the
        // checks.
        assertTrue(TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(SimpleWebYinsiViewActivity.class.getName(), page.getComponent().getClassName());
        // The page address comes in the url extra.
        assertTrue(page.getStringExtra("url").startsWith("http"));
    }

    @Test
    public void policyPageShowsItsTitleAndKeysGoBackOnePage() throws Exception {
        TestSupport.signUp("13900000078", "pass123");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.click(setting.findViewById(R.id.ll_yinsi));
        assertTrue(TestSupport.waitFor(() -> shadowOf(setting).peekNextStartedActivity() != null));
        // Starts the policy screen from the very intent the settings screen sent, so it gets the
        // same url extra.
        SimpleWebYinsiViewActivity policy = Robolectric.buildActivity(SimpleWebYinsiViewActivity.class, shadowOf(setting).getNextStartedActivity()).setup().get();
        // The page shown is the last web view the screen added.
        ViewGroup shown = (ViewGroup) policy.linearLayout.getChildAt(policy.linearLayout.getChildCount() - 1);
        // The web view is the first child of that container.
        WebView web = (WebView) shown.getChildAt(0);
        // The web view reports the loaded page's title to its chrome client.
        web.getWebChromeClient().onReceivedTitle(web, "隐私政策");
        assertEquals("隐私政策", policy.titleBar.getCenterTextView().getText().toString());
        // Three history entries make the last one current, so going back one step should land on
        // the middle entry.
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/yinsi.html");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/yinsi.html#rights");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1/yinsi.html#contact");
        // A volume key leaves the page open.
        policy.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertFalse(policy.isFinishing());
        // Back goes to the page before, not two pages back.
        assertTrue(policy.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("http://127.0.0.1/yinsi.html#rights", web.getUrl());
        assertFalse(policy.isFinishing());
    }

    @Test
    public void bindWechatWithoutTheAppFails() throws Exception {
        String phone = "13900000075";
        TestSupport.signUp(phone, "pass123");
        // The intent carries the status text for an account with no WeChat bound.
        Intent intent = new Intent().putExtra("weChatStatus", "未绑定微信");
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        Thread.sleep(1600); // the screens' double-tap guard (1.5 s)
        TestSupport.click(activity.findViewById(R.id.ll_wechat));
        // The test expects authorisation to fail here with a toast, and the server's weChatId to
        // stay empty.
        assertTrue(TestSupport.waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("", FaServer.user(phone).get("weChatId"));
    }

    /**
     * The switch of a settings row is the first child of the row's view group.
     */
    static Switch row(Activity remind, int id) {
        return (Switch) ((ViewGroup) remind.findViewById(id)).getChildAt(0);
    }

    @Test
    public void housekeepingClearsCacheAndSetsNotifications() throws Exception {
        TestSupport.signUp("13900000076", "pass123");
        ((BaseApp) RuntimeEnvironment.getApplication()).loginIM();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestSupport.click(activity.findViewById(R.id.ll_huancun));
        // The toast is checked right after the click, with no wait.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        TestSupport.click(activity.findViewById(R.id.ll_tixing));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMessageRemindActivity.class.getName(), next.getComponent().getClassName());
        Activity remind = Robolectric.buildActivity(NewMessageRemindActivity.class, next).setup().get();
        // Notices start on. The two clicks turn notices off and reminders on, and detail is left
        // alone, so after reopening the rows read off, on, on.
        assertTrue(row(remind, R.id.siv_notice).isChecked());
        row(remind, R.id.siv_notice).performClick();
        row(remind, R.id.siv_remind).performClick();
        // The IM client keeps them: the screen shows them again when it reopens.
        Activity again = Robolectric.buildActivity(NewMessageRemindActivity.class, next).setup().get();
        assertFalse(row(again, R.id.siv_notice).isChecked());
        assertTrue(row(again, R.id.siv_detail).isChecked());
        assertTrue(row(again, R.id.siv_remind).isChecked());
    }

    /** As a new process: no extension module yet, then the IM init. */
    static void restartIM() {
        // Unregisters every module so the init that follows registers them afresh.
        for (IExtensionModule module : RongExtensionManager.getInstance().getExtensionModules()) {
            RongExtensionManager.getInstance().unregisterExtensionModule(module);
        }
        IMManager.getInstance().init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void thePokeEntryStaysOffAfterARestart() throws Exception {
        restartIM();
        Activity remind = Robolectric.buildActivity(NewMessageRemindActivity.class).setup().get();
        // Poke starts on. After the click and a second restart it must still read off, so the
        // choice is kept somewhere that outlives the registered modules.
        assertTrue(row(remind, R.id.siv_poke).isChecked());
        row(remind, R.id.siv_poke).performClick();
        restartIM();
        Activity again = Robolectric.buildActivity(NewMessageRemindActivity.class).setup().get();
        assertFalse(row(again, R.id.siv_poke).isChecked());
    }
}
