/*
 * Binder-side callback that receives the string result of a remote request made for one user and
 * hands it to RongCallManager's handler. A success posts message 206 carrying the string, the user
 * id and a user type taken from the session's observer list. A failure posts 401 with no payload.
 * onTransact only adds logging around the stub's own dispatch, so remote runtime errors are
 * recorded before they propagate.
 */
package io.rong.calllib;

import android.os.Bundle;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import io.rong.common.RLog;
import io.rong.imlib.IStringCallback;

class VoipKeyCallback  extends IStringCallback.Stub{

    final RongCallManager manager;
    /**
     * The user the key was requested for; it is echoed back in the bundle and decides the
     * userType.
     */
    final String userId;

    VoipKeyCallback(final RongCallManager manager, final String userId) {
        this.manager = manager;
        this.userId = userId;
    }


    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        try {
            return super.onTransact(code, data, reply, flags);
        } catch (RuntimeException e) {
            RLog.e(RongCallManager.TAG_2, "getVoIPKey Unexpected remote exception", e);
            throw e;
        }
    }

    @Override
    public void onComplete(final String s) throws RemoteException {
        RLog.i(RongCallManager.TAG_2, "joinChannel channelKey: " + s + " channelName: " + (manager.callSessionImp != null ? manager.callSessionImp.getCallId() : null) + " userId: " + userId);
        // Binding the message to the handler here is what lets sendToTarget deliver it without
        // naming the handler again.
        Message msg = Message.obtain(manager.getHandler(), 206);
        Bundle bundle = new Bundle();
        bundle.putString("result", s);
        bundle.putString("userId", userId);
        // userType: 2 for observers, 1 for normal users
        if (manager.callSessionImp != null && manager.callSessionImp.getobserverUserList() != null
                && manager.callSessionImp.getobserverUserList().contains(userId)) {
            bundle.putInt("userType", 2);
        } else {
            bundle.putInt("userType", 1);
        }
        msg.setData(bundle);
        msg.sendToTarget();
    }

    @Override
    public void onFailure(final int err) throws RemoteException {
        RLog.e(RongCallManager.TAG_2, "joinChannel getVoIPKey error = " + err);
        // Sends 401 with nothing attached; the error code reaches only the log.
        manager.getHandler().sendEmptyMessage(401);
    }


}
