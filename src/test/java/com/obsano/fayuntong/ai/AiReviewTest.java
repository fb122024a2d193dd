package com.obsano.fayuntong.ai;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.helper.PushHelper;
import com.obsano.fayuntong.login.LoginActivity;

import fayuntong.server.FaServer;
import fayuntong.server.TestAccounts;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** B19: a member uploads contract photos for review, waits, and reads the review when its push arrives. */
@RunWith(RobolectricTestRunner.class)
public class AiReviewTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
    }

    @Before
    public void clicks() throws Exception {
        TestSupport.enableClicks();
    }

    /** Runs what the last tap posted (ButterKnife re-enables clicks there) before the looper is reset. */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void photosAreReviewedAndTheResultShown() throws Exception {
        // The push SDK set up as after the privacy consent, then the login screen, which registers the device token.
        PushHelper.init(RuntimeEnvironment.getApplication());
        TestAccounts.setMembership("13800000001", "-1");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_tel)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_pwd)).setText("fy123456");
        TestSupport.click(login.findViewById(R.id.btn_login));
        assertTrue(TestSupport.waitFor(login::isFinishing));
        AiShenchaActivity review = Robolectric.buildActivity(AiShenchaActivity.class).setup().get();
        shadowOf(review.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        review.findViewById(R.id.cb_yi).performClick();
        assertTrue(TestSupport.waitFor(() -> {
            review.findViewById(R.id.iv_photo).performClick();
            return shadowOf(review).peekNextStartedActivityForResult() != null;
        }));
        Intent picker = shadowOf(review).getNextStartedActivityForResult().intent;
        File page = new File(review.getFilesDir(), "contract-page1.jpg");
        Files.write(page.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(page.getPath());
        shadowOf(review).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));

        Intent[] waiting = new Intent[1];
        assertTrue(TestSupport.waitFor(() -> {
            Intent next = shadowOf(review).getNextStartedActivity();
            if (next != null && AiShenchaLoadActivity.class.getName().equals(next.getComponent().getClassName())) waiting[0] = next;
            return waiting[0] != null;
        }));
        AiShenchaLoadActivity load = Robolectric.buildActivity(AiShenchaLoadActivity.class, waiting[0]).setup().get();

        // The review's finished notice comes as a push: the waiting screen then opens the result.
        assertTrue(TestSupport.waitFor(() -> shadowOf(load).peekNextStartedActivity() != null));
        LookWordActivity result = Robolectric.buildActivity(LookWordActivity.class, shadowOf(load).getNextStartedActivity()).setup().get();
        result.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(sheet.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("审查立场：乙方")));
    }
}
