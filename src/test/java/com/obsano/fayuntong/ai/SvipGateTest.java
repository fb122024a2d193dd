package com.obsano.fayuntong.ai;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.obsano.fayuntong.R;
import com.obsano.fayuntong.TestSupport;

import fayuntong.server.FaServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONObject;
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
        FaServer.start(0);
    }

    static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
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
    public void ordinaryUserIsStoppedAtTheSvipGate() throws Exception {
        String phone = "13900000077";
        String uuid = post("/app/sms/send", new JSONObject().put("telephone", phone).put("checkStatus", "1")).getJSONObject("data").getString("uuid");
        post("/app/register", new JSONObject().put("telephone", phone).put("code", FaServer.lastCode(phone)).put("uuid", uuid).put("password", "pw123456"));
        TestSupport.signIn(phone, "pw123456");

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
