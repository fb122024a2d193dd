/*
 * Checks the first-start privacy flow: a consent dialog blocks navigation until it is answered.
 * Accepting stores consent, broadcasts an init request that starts the IM SDK, and opens the home
 * after a delay. Refusing closes the screen. Each test sets the stored privacy flag before
 * building StartActivity, and the @After clears it so no later test starts with consent.
 */
package com.obsano.fayuntong.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.base.BaseSharedPreference;

import fayuntong.server.FaServer;

import io.rong.imkit.IMCenter;

import java.time.Duration;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The first start asks for the privacy consent, starts the SDKs and opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        // Port 0 lets the server take any free port.
        FaServer.start(0);
    }

    /** BaseApp starts the SDKs itself once consent is stored: later tests begin without it. */
    @After
    public void forgetConsent() {
        BaseSharedPreference.init().setPrivacy(false);
    }

    @Test
    public void firstStartAsksConsentThenOpensHome() {
        BaseSharedPreference.init().setPrivacy(false);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The consent dialog is shown during setup, and nothing has been started before it is
        // answered.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Accepting stores consent at once and sends one broadcast; the first recorded broadcast
        // must carry action myBroadCastAction with data "init".
        dialog.findViewById(R.id.iv_sure).performClick();
        assertTrue(BaseSharedPreference.init().getPrivacy());
        Intent init = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals("myBroadCastAction", init.getAction());
        assertEquals("init", init.getStringExtra("data"));
        // Idling runs the broadcast's handling, after which IMCenter holds a context.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(IMCenter.getInstance().getContext());

        // Moving the main looper two seconds ahead runs the delayed start of MainNewActivity, and
        // the start screen then finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(MainNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusingConsentCloses() {
        BaseSharedPreference.init().setPrivacy(false);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The cancel image refuses consent: the screen finishes, the flag stays false and nothing
        // is started.
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cancle).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(BaseSharedPreference.init().getPrivacy());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void laterStartSkipsStraightOn() {
        // With consent already stored no dialog is shown, and the skip view opens the home at once
        // without waiting for the delay.
        BaseSharedPreference.init().setPrivacy(true);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        activity.findViewById(R.id.tv_skip).performClick();
        assertEquals(MainNewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
