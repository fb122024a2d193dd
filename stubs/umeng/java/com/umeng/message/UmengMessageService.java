// Stand-in for Umeng push's intent service base type (what PushAgent.setPushIntentServiceClass takes): each intent started on it is handed to onMessage; the PushAgent stand-in hands it each pushed message.
package com.umeng.message;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

public abstract class UmengMessageService extends IntentService {
    public UmengMessageService() {
        super("UmengMessageService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        onMessage(this, intent);
    }

    public abstract void onMessage(Context context, Intent intent);
}
