/*
 * Drives the home screen, the update dialogs and the older entry screen under Robolectric against
 * a local FaServer started once for the class. Each test sets its own state before building an
 * activity: a sign-in, a cleared token, or a lowered installed version name. It then taps views
 * and checks the intents that the shadow activity recorded. Screen results that need a server
 * reply are polled with TestSupport.waitFor instead of one idle, because the replies arrive off
 * the main thread.
 */
package com.obsano.fayuntong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.fragment.PuFaListFragment;
import com.obsano.fayuntong.login.LoginActivity;
import com.obsano.fayuntong.money.WenKuActivity;
import com.obsano.fayuntong.setting.SettingActivity;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home screen and the older entry screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @BeforeClass
    public static void server() throws Exception {
        // Port 0 lets the server take any free port; the returned port is not used in this class.
        FaServer.start(0);
    }

    @Test
    public void homeStartsOnTheServicesGrid() throws Exception {
        TestSupport.signIn("19088888888", "fy888888");
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // The services grid must be the fragment in main_fl_content at start, because the next
        // taps look up ll_wenku and ll_fawu in its view.
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.main_fl_content);
        assertTrue(shown instanceof ConversationListFragment);

        TestSupport.click(shown.getView().findViewById(R.id.ll_wenku));
        assertEquals(WenKuActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // These preferences must be written before the ll_fawu tap, because they are the state
        // that the tap is expected to route to MainActivityFaWu.
        MyPreferenceManager.commitString("isHasGroup", "0"); // staff, not an agent, in no group yet
        MyPreferenceManager.commitString("daili", "0");
        TestSupport.click(shown.getView().findViewById(R.id.ll_fawu));
        assertEquals(MainActivityFaWu.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.main_radio_1).performClick();
        // Idling commits the fragment change that the radio tap posted; without it the loop below
        // would see the old fragments.
        shadowOf(Looper.getMainLooper()).idle();
        PuFaListFragment law = null;
        // The last PuFaListFragment found is kept only if it is visible. If it is hidden, law
        // stays null and the lookup below throws, which fails the test.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof PuFaListFragment) {
                law = f.isHidden() ? null : (PuFaListFragment) f;
            }
        }
        RecyclerView list = law.getView().findViewById(R.id.rv_list);
        // The law list fills from a server reply, so its item count is polled until at least one
        // row is present.
        assertTrue(TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0));
    }

    /** An older installed version is offered the server's update on the home screen, and it downloads. */
    @Test
    public void updateDownloads() throws Exception {
        TestSupport.forgetFileProviderRoots();
        // Reporting version 0.9.0 as installed makes the home treat the server's release as newer,
        // so it offers the update.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.obsano.fayuntong").versionName = "0.9.0";
        // Storage permissions are granted beforehand so the download goes ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        MainNewActivity home = Robolectric.buildActivity(MainNewActivity.class).setup().get();
        // The dialog appears only after the version check returns, so the wait polls until the
        // latest dialog has a tvUpdate view.
        assertTrue(TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdate) != null));
        TextView update = ShadowDialog.getLatestDialog().findViewById(R.id.tvUpdate);
        update.performClick();
        // The button text turning into 安装 marks the finished download; its tap then starts an
        // activity typed as an Android package archive.
        assertTrue(TestSupport.waitFor(() -> "安装".contentEquals(update.getText())));
        assertEquals("application/vnd.android.package-archive", shadowOf(home).getNextStartedActivity().getType());
    }

    /** "检查更新" tapped twice in Settings shows two update dialogs; each one's cancel closes that one. */
    @Test
    public void eachUpdateDialogCancelsItself() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.obsano.fayuntong").versionName = "0.9.0";
        TestSupport.signIn("19088888888", "fy888888");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Both taps run before either reply arrives, so two separate update dialogs are expected.
        TestSupport.click(settings.findViewById(R.id.ll_update));
        TestSupport.click(settings.findViewById(R.id.ll_update));
        List<Dialog> shown = new ArrayList<>();
        assertTrue(TestSupport.waitFor(() -> {
            shown.clear();
            // The list is rebuilt on every poll and keeps only open dialogs that have a tvCancel,
            // so the count reaches exactly 2 only once both update dialogs show.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.tvCancel) != null) {
                    shown.add(d);
                }
            }
            return shown.size() == 2;
        }));
        // The newer dialog is cancelled first and the older one second, so each cancel must close
        // its own dialog and not the latest one shown.
        shown.get(1).findViewById(R.id.tvCancel).performClick();
        shown.get(0).findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.get(1).isShowing());
        assertFalse(shown.get(0).isShowing());
    }

    /** The older entry screen, left after an account is deleted, sends a signed-out user to log in. */
    @Test
    public void olderEntryScreenAsksForLogin() throws Exception {
        // An empty token is the signed-out state that makes the entry screen send taps to login.
        MyPreferenceManager.commitString("token", "");
        MainActivity entry = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(entry.isFinishing());
        Thread.sleep(1600); // the screens' double-tap guard (1.5 s)
        TestSupport.click(entry.findViewById(R.id.ll_zixun));
        Intent login = shadowOf(entry).getNextStartedActivity();
        // The login intent carries type "0" as a string extra.
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("0", login.getStringExtra("type"));
    }
}
