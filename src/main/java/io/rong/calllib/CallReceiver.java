/*
 * Hangs up the active RongCallClient call whenever the device starts an outgoing phone call or
 * answers an incoming one; the other phone-call events from PhoneCallReceiver are ignored.
 */
package io.rong.calllib;

import android.content.Context;

public class CallReceiver extends PhoneCallReceiver {

    @Override
    protected void onIncomingCallReceived(Context ctx) {
    }

    @Override
    protected void onMissedCall(Context ctx) {
    }

    @Override
    protected void onIncomingCallEnded(Context ctx) {
    }

    @Override
    protected void onOutgoingCallStarted(Context ctx) {
        RongCallClient.getInstance().hangUpCall();
    }

    @Override
    protected void onOutgoingCallEnded(Context ctx) {
    }

    @Override
    protected void onIncomingCallAnswered(Context ctx) {
        RongCallClient.getInstance().hangUpCall();
    }
}
