package com.obsano.fayuntong.ai;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;
import com.obsano.fayuntong.helper.MyCustomMessageService;
import com.obsano.fayuntong.util.MyPreferenceManager;

import fayuntong.server.FaServer;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** B19: a member uploads contract photos for review, waits, and reads the review on the push. */
@RunWith(RobolectricTestRunner.class)
public class AiReviewTest {

    @BeforeClass
    public static void server() throws Exception {
        // The server of this test's sandbox, which an earlier sandbox's start may have pointed elsewhere.
        System.setProperty("fayuntong.server", "http://127.0.0.1:" + FaServer.start(0));
    }

    /** The push a finished job sends: the user's newest message of that type, as a Umeng body. */
    static Intent pushOf(String messageType) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + "/app/message/list?pageNum=1&pageSize=10").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MyPreferenceManager.getString("token", ""));
        JSONObject latest = null;
        try (InputStream in = c.getInputStream()) {
            JSONArray rows = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("rows");
            for (int i = rows.length() - 1; i >= 0; i--) {
                if (messageType.equals(rows.getJSONObject(i).optString("messageType"))) latest = rows.getJSONObject(i);
            }
        }
        assertNotNull(latest);
        return new Intent().putExtra("body", new JSONObject().put("extra", new JSONObject().put("instanceId", latest.getString("instanceId"))).toString());
    }

    static void deliver(Intent push) {
        MyCustomMessageService service = Robolectric.buildService(MyCustomMessageService.class).create().get();
        service.onMessage(service, push);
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
        TestSupport.signIn(TestSupport.signedCustomer(), "fy123456");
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

        deliver(pushOf("2"));
        assertTrue(TestSupport.waitFor(() -> shadowOf(load).peekNextStartedActivity() != null));
        LookWordActivity result = Robolectric.buildActivity(LookWordActivity.class, shadowOf(load).getNextStartedActivity()).setup().get();
        result.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(sheet.getWindow().getDecorView(), new ArrayList<>()).stream().anyMatch(t -> t.contains("审查立场：乙方")));
    }
}
