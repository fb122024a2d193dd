package com.obsano.fayuntong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obsano.fayuntong.util.MyPreferenceManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/** Shared helpers of the Robolectric tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper until the condition holds, for up to 5 s: OkGo calls run on their own
     * threads and post their replies back to the main looper.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** Signs in on the server stand-in with a password and stores the session as the app does. */
    public static void signIn(String phone, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + "/app/login/password").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(new JSONObject().put("telephone", phone).put("password", password).toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject reply;
        try (InputStream in = c.getInputStream()) {
            reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        JSONObject user = reply.getJSONObject("data").getJSONObject("user");
        MyPreferenceManager.commitString("token", reply.getString("token"));
        MyPreferenceManager.commitString("id", user.getString("id"));
        MyPreferenceManager.commitString("tel", phone);
    }

    /** Adds the texts of every TextView under the view to the list. */
    public static List<String> texts(View view, List<String> into) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }
}
