package com.obsano.fayuntong.helper;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.obsano.fayuntong.util.ACache;
import com.umeng.message.UmengMessageService;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * Custom push messages (PushHelper hands this class to the push agent). A finished AI review or
 * drafting job arrives with its instanceId in the message's extras: it is kept in
 * ACache.instance and announced with the "MineDetail" broadcast, on which the waiting screen
 * fetches the result.
 */
public class MyCustomMessageService extends UmengMessageService {
    private static final String TAG = "MyCustomMessageService";

    @Override
    public void onMessage(Context context, Intent intent) {
        try {
            UMessage msg = new UMessage(new JSONObject(intent.getStringExtra("body")));
            if (msg.extra != null && msg.extra.get("instanceId") != null) {
                ACache.instance = msg.extra.get("instanceId");
                context.sendBroadcast(new Intent("MineDetail"));
            }
        } catch (Exception e) {
            Log.e(TAG, "bad push message", e);
        }
    }
}
