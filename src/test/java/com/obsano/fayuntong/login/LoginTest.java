/*
 * Exercises four ways into the app against a local FaServer: an SMS code behind a slider puzzle, a
 * password, sign-up of an unknown number, and the WeChat path ending in a failure toast. Each test
 * builds the screen with Robolectric, types into its fields, clicks through TestSupport and uses
 * TestSupport.waitFor for the asynchronous answer. A successful login is checked three ways: the
 * screen finishes, MainNewActivity is started next, and the server's token for the number is
 * stored under "token" in MyPreferenceManager. The @Before reset of ACache's flags runs before
 * each screen is built.
 */
package com.obsano.fayuntong.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.main.MainNewActivity;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.widget.DragImageView;

import fayuntong.server.FaServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Signing in with an SMS code (behind the slider check), with a password, with WeChat, and signing up. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    /** Opened from the launcher, not by a gate or after a log out (which make the login return to its caller). */
    @Before
    public void notFromAGate() {
        // These fields are static, so values set by an earlier test in the same JVM would
        // otherwise carry over into the next login.
        ACache.types = 0;
        ACache.typeLogin = 0;
        ACache.success = 0;
    }

    @Test
    public void smsCodeLoginOpensHome() throws Exception {
        String phone = "13800000001";
        YzmActivity activity = Robolectric.buildActivity(YzmActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        // Tapping get-code first shows the slider dialog, which ShadowDialog then reports as the
        // latest dialog.
        TestSupport.click(activity.findViewById(R.id.tv_get_code));
        Dialog puzzle = ShadowDialog.getLatestDialog();
        assertTrue(puzzle.isShowing());
        // Passing the slider is what requests the code; the get-code button turning disabled is
        // the sign the wait below watches for.
        TestSupport.slide((DragImageView) puzzle.findViewById(R.id.dragView));
        assertTrue(TestSupport.waitFor(() -> !activity.findViewById(R.id.tv_get_code).isEnabled()));

        ((EditText) activity.findViewById(R.id.et_yzm)).setText(FaServer.lastCode(phone));
        // FaServer.lastCode supplied the code the server just issued for this number, so no real
        // SMS is involved.
        TestSupport.click(activity.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitFor(activity::isFinishing));
        assertEquals(MainNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The saved token must equal the one the server issued for this number; the empty default
        // would fail the check.
        assertEquals(FaServer.token(phone), MyPreferenceManager.getString("token", ""));
    }

    @Test
    public void passwordLoginOpensHome() throws Exception {
        String phone = "19088888888";
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_tel)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_pwd)).setText("fy888888");
        TestSupport.click(activity.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitFor(activity::isFinishing));
        assertEquals(MainNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(FaServer.token(phone), MyPreferenceManager.getString("token", ""));
        assertEquals("3", MyPreferenceManager.getString("name", ""));
    }

    @Test
    public void shortPhoneIsRefusedBeforeTheCheck() throws Exception {
        YzmActivity activity = Robolectric.buildActivity(YzmActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1380000");
        TestSupport.click(activity.findViewById(R.id.tv_get_code));
        // Seven digits are refused with a toast before anything else happens; the null latest
        // dialog and the null lastCode show that neither the puzzle nor the server was reached.
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(FaServer.lastCode("1380000"));
        // Ten digits and a stray space are no eleven-digit number either.
        ((EditText) activity.findViewById(R.id.et_phone)).setText("1380000000 ");
        // These eleven characters include the trailing space, so a length check alone would accept
        // them; the test still expects no puzzle to open.
        TestSupport.click(activity.findViewById(R.id.tv_get_code));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newNumberFinishesSignUp() throws Exception {
        String phone = "13900000091";
        YzmActivity code = Robolectric.buildActivity(YzmActivity.class).setup().get();
        ((EditText) code.findViewById(R.id.et_phone)).setText(phone);
        TestSupport.click(code.findViewById(R.id.tv_get_code));
        TestSupport.slide((DragImageView) ShadowDialog.getLatestDialog().findViewById(R.id.dragView));
        assertTrue(TestSupport.waitFor(() -> !code.findViewById(R.id.tv_get_code).isEnabled()));
        ((EditText) code.findViewById(R.id.et_yzm)).setText(FaServer.lastCode(phone));
        TestSupport.click(code.findViewById(R.id.btn_login));
        // An unknown number is not signed in directly. peek waits for the next started screen
        // without consuming it, and get then takes it to check that it is LoginNewUserActivity.
        assertTrue(TestSupport.waitFor(() -> shadowOf(code).peekNextStartedActivity() != null));
        Intent next = shadowOf(code).getNextStartedActivity();
        assertEquals(LoginNewUserActivity.class.getName(), next.getComponent().getClassName());

        // The profile screen is built from the same intent, so it receives whatever extras the
        // code screen passed on.
        LoginNewUserActivity profile = Robolectric.buildActivity(LoginNewUserActivity.class, next).setup().get();
        ((EditText) profile.findViewById(R.id.et_nickname)).setText("新用户");
        ((EditText) profile.findViewById(R.id.et_pwd)).setText("pass123");
        TestSupport.click(profile.findViewById(R.id.btn_sure));
        assertTrue(TestSupport.waitFor(profile::isFinishing));
        assertEquals(MainNewActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        // FaServer.user reads the server-side record, which shows the nickname was sent and
        // stored, not only typed.
        assertEquals("新用户", FaServer.user(phone).get("nickName"));
        assertEquals(FaServer.token(phone), MyPreferenceManager.getString("token", ""));
    }

    @Test
    public void wechatLoginWithoutTheAppFails() throws Exception {
        LoginNewActivity activity = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        // noselect is clicked first, then the test sleeps past the guard so that the WeChat tap is
        // not dropped as a double tap.
        TestSupport.click(activity.findViewById(R.id.noselect));
        Thread.sleep(1600); // the screens' double-tap guard (1.5 s)
        TestSupport.click(activity.findViewById(R.id.rr_wechat));
        // After the failure toast, the screen must stay open and must not have started anything.
        assertTrue(TestSupport.waitFor(() -> "授权失败".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
