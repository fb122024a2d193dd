package com.obsano.fayuntong;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.internal.DebouncingOnClickListener;

import com.obsano.fayuntong.util.MyPreferenceManager;
import com.obsano.fayuntong.widget.DragImageView;

import fayuntong.server.FaServer;
import fayuntong.server.TestAccounts;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;

/** Shared helpers of the Robolectric tests. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Runs the main looper until the condition holds, for up to 10 s: OkGo calls run on their own
     * threads and post their replies back to the main looper.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /**
     * Empties androidx FileProvider's static cache of roots: it keeps the first test's data folder,
     * and Robolectric gives each test a new one.
     */
    public static void forgetFileProviderRoots() throws Exception {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Taps a view. ButterKnife's click debounce keeps one static flag that a task on the main
     * looper sets again; Robolectric drops that task between tests, so the flag is set here first.
     */
    public static void click(View view) throws Exception {
        enableClicks();
        view.performClick();
    }

    /** Opens an account on the server stand-in (SMS code, then sign-up) and stores its session as the app does. */
    public static void signUp(String phone, String password) throws Exception {
        JSONObject sent = post("/app/sms/send", new JSONObject().put("telephone", phone).put("checkStatus", "1"));
        store(phone, post("/app/register", new JSONObject().put("telephone", phone).put("password", password)
                .put("code", FaServer.lastCode(phone)).put("uuid", sent.getJSONObject("data").getString("uuid"))));
    }

    /** Signs in on the server stand-in with a password and stores the session as the app does. */
    public static void signIn(String phone, String password) throws Exception {
        store(phone, post("/app/login/password", new JSONObject().put("telephone", phone).put("password", password)));
    }

    /** The seed company customer's phone, after making him a signed customer, which only a test may do. */
    public static String signedCustomer() {
        TestAccounts.setMembership("13800000001", "-1");
        return "13800000001";
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("fayuntong.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject reply = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (reply.getInt("code") != 200) {
                throw new IllegalStateException(reply.toString());
            }
            return reply;
        }
    }

    private static void store(String phone, JSONObject reply) throws Exception {
        JSONObject user = reply.getJSONObject("data").getJSONObject("user");
        MyPreferenceManager.commitString("token", reply.getString("token"));
        MyPreferenceManager.commitString("id", user.getString("id"));
        MyPreferenceManager.commitString("tel", phone);
        MyPreferenceManager.commitString("name", user.getString("userType"));
        MyPreferenceManager.commitString("imId", user.getString("imId"));
        MyPreferenceManager.commitString("imtoken", user.getString("imToken"));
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

    /** Drags the slider's piece onto the gap, as a finger would. */
    public static void slide(DragImageView view) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Field gap = DragImageView.class.getDeclaredField("gapX");
        Field size = DragImageView.class.getDeclaredField("pieceSize");
        gap.setAccessible(true);
        size.setAccessible(true);
        float y = view.getHeight() - 5;
        float from = size.getInt(view) / 2f;
        float to = from + gap.getInt(view);
        long t = SystemClock.uptimeMillis();
        touch(view, t, MotionEvent.ACTION_DOWN, from, y);
        touch(view, t, MotionEvent.ACTION_MOVE, to, y);
        touch(view, t, MotionEvent.ACTION_UP, to, y);
    }

    public static void touch(View view, long t, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Sets ButterKnife's click-debounce flag again (see click). */
    public static void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }
}
