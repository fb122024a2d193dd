/*
 * Delays work through one lazily created Handler bound to the main looper. executeDelayed waits on
 * the main thread's message queue and then hands the runnable to the given pool, while
 * executeDelayedToUI runs the runnable on the main thread itself; both share the handler that
 * getHandler creates.
 */
package io.rong.common.tools;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.ThreadPoolExecutor;

public class DelayPostWorkUtil {

    private static InternalHandler mHandler;

    private static Handler getHandler() {
        // The class lock makes concurrent first callers create only one handler.
        synchronized (DelayPostWorkUtil.class) {
            if (mHandler == null) {
                mHandler = new InternalHandler();
            }
            return mHandler;
        }
    }

    private static class InternalHandler extends Handler {
        public InternalHandler() {
            super(Looper.getMainLooper());
        }
        @Override
        public void handleMessage(Message msg) {
        }
    }

    public static void executeDelayed(ThreadPoolExecutor threadPoolExecutor, Runnable runnable, long delayedTime) {
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                threadPoolExecutor.execute(runnable);
            }
        }, delayedTime);
    }

    public static void executeDelayedToUI(Runnable runnable, long delayedTime) {
        getHandler().postDelayed(runnable, delayedTime);
    }
}
