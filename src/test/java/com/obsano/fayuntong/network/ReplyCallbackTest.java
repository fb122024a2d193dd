/*
 * Checks under Robolectric how two reply callbacks turn a raw reply body into a call of
 * onTransformSuccess or onTransformError. Each helper builds a callback that writes into the
 * shared fields success and error. Each test then drives onSuccess or onError directly with a
 * hand-made Response and reads those fields back.
 */
package com.obsano.fayuntong.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lzy.okgonew.model.Response;
import com.obsano.fayuntong.base.BaseApp;
import com.obsano.fayuntong.util.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

/**
 * How the reply callbacks sort the server's "code" envelope: MyStringToastback hands both
 * outcomes on as a ToastBean, MyStringCallback hands on only the reply's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApp.class)
public class ReplyCallbackTest {
    /**
     * The callbacks built by the helpers write these fields. JUnit makes a new instance for each
     * test, so both start as null in every test.
     */
    String success;
    String error;

    /**
     * Builds a MyStringToastback that keeps only the result_info of whichever ToastBean it is
     * handed, so a test reads the outcome from the fields.
     */
    MyStringToastback toastback() {
        return new MyStringToastback() {
            @Override
            public void onTransformSuccess(ToastBean response) {
                success = response.result_info;
            }

            @Override
            public void onTransformError(ToastBean statu) {
                error = statu.result_info;
            }
        };
    }

    /**
     * Works like toastback, except that success receives the data text itself.
     */
    MyStringCallback databack() {
        return new MyStringCallback() {
            @Override
            public void onTransformSuccess(String data) {
                success = data;
            }

            @Override
            public void onTransformError(ToastBean statu) {
                error = statu.result_info;
            }
        };
    }

    @Test
    public void toastbackPassesTheMessageOfSuccessAndError() {
        toastback().onSuccess(new Response<>("{\"code\":200,\"msg\":\"ok\",\"result_info\":\"保存成功\"}", null));
        assertEquals("保存成功", success);
        assertNull(error);
        // Here the code arrives as the string "401" rather than a number, and the test expects a
        // failure; success keeps its earlier value.
        toastback().onSuccess(new Response<>("{\"code\":\"401\",\"msg\":\"x\",\"result_info\":\"登录已过期\"}", null));
        assertEquals("登录已过期", error);
        // A reply with no code at all is also expected to be a failure.
        toastback().onSuccess(new Response<>("{\"result_info\":\"no code\"}", null));
        assertEquals("no code", error);
    }

    @Test
    public void toastbackTransportFailureResetsTheSubmitGate() {
        // Preset to 1 so that the reset to 0 on a transport failure can be seen.
        ACache.success = 1;
        toastback().onError(new Response<>(null, new IOException("down")));
        assertEquals(0, ACache.success);
        // The test expects a transport failure to show exactly one toast without reaching
        // onTransformError.
        assertNull(error);
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void databackPassesOnlyTheData() {
        databack().onSuccess(new Response<>("{\"code\":200,\"msg\":\"ok\",\"data\":{\"nickName\":\"张三\"}}", null));
        // The data object comes through as its JSON text, compact as it was sent.
        assertEquals("{\"nickName\":\"张三\"}", success);
        databack().onSuccess(new Response<>("{\"code\":500,\"result_info\":\"服务器错误\"}", null));
        assertEquals("服务器错误", error);
        // A body that is not JSON, such as a gateway's error page, is an error without a message.
        databack().onSuccess(new Response<>("<html>502 Bad Gateway</html>", null));
        // error still held the previous message, so null here proves onTransformError ran with a
        // ToastBean that has no result_info.
        assertNull(error);
    }

    @Test
    public void anEmptyBodyIsAnErrorWithoutAMessage() {
        // The marker means a null afterwards proves the error callback ran rather than being
        // skipped.
        error = "none yet";
        databack().onSuccess(new Response<>("", null));
        assertNull(error);
        error = "none yet";
        toastback().onSuccess(new Response<>("", null));
        assertNull(error);
        // The group chat's own callback (io.rong.imkit.network) reads replies the same way.
        error = "none yet";
        new io.rong.imkit.network.MyStringCallback() {
            @Override
            public void onTransformError(ToastBean s) {
                error = s.result_info;
            }

            @Override
            public void onTransformSuccess(String mineEntity) {
                success = mineEntity;
            }
        }.onSuccess(new com.lzy.okgo.model.Response<>(""));
        assertNull(error);
    }
}
