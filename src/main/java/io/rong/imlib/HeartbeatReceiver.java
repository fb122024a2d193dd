/*
 * Receives a broadcast, logs the intent or "null", and asks the internal RongCoreClientImpl
 * instance to send a heartbeat ping; the intent's contents are otherwise unused.
 */
package io.rong.imlib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import io.rong.common.RLog;

public class HeartbeatReceiver extends BroadcastReceiver {
    private static final String TAG = "HeartbeatReceiver";

    @Override
    public void onReceive(final Context context, Intent intent) {
        RLog.d(TAG, "onReceive: " + (intent != null ? intent.toString() : "null"));
        final RongCoreClientImpl instance = RongCoreClientImpl.getInstanceForInterior();
        instance.sendHeartBeatPing();
    }
}
