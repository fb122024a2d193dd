package com.obsano.fayuntong.ai;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;

import fayuntong.server.FaServer;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** An ordinary (non-SVIP) user who asks for an AI contract review meets the membership prompt. */
@RunWith(RobolectricTestRunner.class)
public class SvipGateTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
    }

    @Test
    public void ordinaryUserIsStoppedAtTheSvipGate() throws Exception {
        TestSupport.signUp("13900000077", "pw123456");

        AiShenchaActivity review = Robolectric.buildActivity(AiShenchaActivity.class).setup().get();
        // The membership reply arrives asynchronously; until then a tap only toasts a timeout.
        assertTrue(TestSupport.waitFor(() -> {
            review.findViewById(R.id.iv_photo).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog prompt = ShadowDialog.getLatestDialog();
            return prompt != null && TestSupport.texts(prompt.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("您当前非SVIP会员"));
        }));
        // Nothing was picked or uploaded.
        assertFalse(shadowOf(review).getNextStartedActivity() != null);
    }
}
