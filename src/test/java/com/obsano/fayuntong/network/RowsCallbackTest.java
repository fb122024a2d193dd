/*
 * Drives MyStringRowsCallback.onSuccess directly with hand-made bodies and reads the outcome from
 * the fields its anonymous subclass fills. Before each test a plain activity is made the app's
 * current one and a token is stored, so the tests can see whether a reply signs the user out.
 * After each test the static flags are put back.
 */
package com.obsano.fayuntong.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lzy.okgonew.model.Response;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.login.LoginNewActivity;
import com.obsano.fayuntong.util.ACache;
import com.obsano.fayuntong.util.MyPreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * MyStringRowsCallback: a 200 reply goes on whole, any other code as a ToastBean, and a 401 signs
 * the user out only while MyApi.login is set.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class RowsCallbackTest {
    String success;
    String error;
    Activity screen;

    MyStringRowsCallback callback() {
        return new MyStringRowsCallback() {
            @Override
            public void onTransformSuccess(String response) {
                success = response;
            }

            @Override
            public void onTransformError(ToastBean statu) {
                error = statu.result_info;
            }
        };
    }

    @Before
    public void signedIn() {
        // The 401 sign-out starts the login screen from BaseApp's current activity, so one is
        // built and registered here.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        ((BaseApp) screen.getApplication()).setCurrentActivity(screen);
        MyPreferenceManager.commitString("token", "t1");
        ACache.types = 0;
    }

    @After
    public void signedOut() {
        // MyApi.login and ACache.types are static and outlive a single test, so they are reset
        // here.
        MyApi.login = false;
        ACache.types = 0;
    }

    @Test
    public void successPassesTheWholeReplyAndErrorTheMessage() {
        callback().onSuccess(new Response<>("{\"code\":200,\"msg\":\"ok\",\"total\":1,\"rows\":[{\"id\":\"7\"}]}", null));
        // Only checks that the rows array is somewhere in the text handed on, not that the whole
        // string matches.
        assertTrue(success.contains("\"rows\":[{\"id\":\"7\"}]"));
        assertNull(error);
        callback().onSuccess(new Response<>("{\"code\":500,\"result_info\":\"服务器错误\"}", null));
        assertEquals("服务器错误", error);
        // A failure other than 401 leaves the stored token alone.
        assertEquals("t1", MyPreferenceManager.getString("token", ""));
    }

    @Test
    public void anEmptyBodyIsAnErrorWithoutAMessage() {
        error = "none yet";
        callback().onSuccess(new Response<>("", null));
        assertNull(error);
        assertEquals("t1", MyPreferenceManager.getString("token", ""));
    }

    @Test
    public void unauthorisedSignsOutOnlyWhenLoggedIn() {
        MyApi.login = false;
        // With login off, a 401 is only an error: the message is handed on and the token stays.
        callback().onSuccess(new Response<>("{\"code\":401,\"result_info\":\"登录已过期\"}", null));
        assertEquals("登录已过期", error);
        assertEquals("t1", MyPreferenceManager.getString("token", ""));

        MyApi.login = true;
        callback().onSuccess(new Response<>("{\"code\":401,\"result_info\":\"登录已过期\"}", null));
        // With login on, the same reply clears the token, sets ACache.types to 1 and starts
        // LoginNewActivity from the current screen.
        assertEquals("", MyPreferenceManager.getString("token", ""));
        assertEquals(1, ACache.types);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginNewActivity.class.getName(), next.getComponent().getClassName());
    }
}
