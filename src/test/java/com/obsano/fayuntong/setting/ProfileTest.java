/*
 * Runs the profile screens against FaServer, which is started once for the class. The first test
 * signs up an account, opens SettingInfoActivity and its child screens with Robolectric, edits the
 * nickname and e-mail through the keyboard's done action, and checks the values the server then
 * holds. The second test drives the profile screen's lifecycle by hand, so that a row can be
 * tapped before the profile has loaded. It then waits for the profile and follows the verification
 * row.
 */
package com.obsano.fayuntong.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.mine.MineRenZhengActivity;

import fayuntong.server.FaServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The profile, its nickname and e-mail, and the way into verification. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void server() throws Exception {
        FaServer.start(0);
    }

    @Test
    public void editNicknameAndEmail() throws Exception {
        String phone = "13900000081";
        TestSupport.signUp(phone, "pass123");
        SettingInfoActivity info = Robolectric.buildActivity(SettingInfoActivity.class).setup().get();
        TextView name = info.findViewById(R.id.tv_setting_name);
        // The profile loads asynchronously; the wait ends when the name shown equals the nickname
        // the server holds.
        assertTrue(TestSupport.waitFor(() -> name.getText().toString().equals(FaServer.user(phone).get("nickName"))));

        // The nickname screen gets the current name in the name extra.
        NicknameActivity nick = Robolectric.buildActivity(NicknameActivity.class, new Intent().putExtra("name", name.getText().toString())).setup().get();
        EditText field = nick.findViewById(R.id.et_username);
        field.setText("新昵称");
        // The keyboard's done action submits, and the screen finishing means the save went
        // through.
        field.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(TestSupport.waitFor(nick::isFinishing));
        assertEquals("新昵称", FaServer.user(phone).get("nickName"));

        EmailActivity email = Robolectric.buildActivity(EmailActivity.class).setup().get();
        EditText mail = email.findViewById(R.id.et_username);
        mail.setText("not-an-address");
        mail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A malformed address is refused on the spot: the toast is read with no wait, and the
        // screen stays open.
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
        assertFalse(email.isFinishing());
        mail.setText("me@example.com");
        mail.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(TestSupport.waitFor(email::isFinishing));
        assertEquals("me@example.com", FaServer.user(phone).get("email"));
    }

    /** An unverified account's verification row leads to the verification intro; its plan row says it has none. */
    @Test
    public void verificationStartsFromTheProfile() throws Exception {
        String phone = "13900000082";
        TestSupport.signUp(phone, "pass123");
        // Only create() runs at first, so the plan row can be clicked while the screen is not yet
        // started.
        ActivityController<SettingInfoActivity> screen = Robolectric.buildActivity(SettingInfoActivity.class).create();
        SettingInfoActivity info = screen.get();
        TestSupport.click(info.findViewById(R.id.ll_taocan)); // before the profile has arrived
        assertEquals("您暂未开通套餐", ShadowToast.getTextOfLatestToast());
        // The rest of the lifecycle runs here; the wait that follows ends once a name is shown.
        screen.start().postCreate(null).resume().visible();
        TextView name = info.findViewById(R.id.tv_setting_name);
        assertTrue(TestSupport.waitFor(() -> name.getText().length() > 0));
        Thread.sleep(1600); // the screens' double-tap guard (1.5 s)
        TestSupport.click(info.findViewById(R.id.ll_renzheng));
        // peek leaves the intent in place for polling; get takes it for the check.
        assertTrue(TestSupport.waitFor(() -> shadowOf(info).peekNextStartedActivity() != null));
        assertEquals(MineRenZhengActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }
}
