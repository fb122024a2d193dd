/*
 * Turns media-engine callbacks into Android Handler messages, so the receiver handles engine
 * events on the handler's own thread. Each forwarding callback fills a pooled Message with a
 * numeric what code and puts its payload in obj, arg1/arg2 or a Bundle, then posts it to the one
 * Handler given at construction. Callbacks that only log or have empty bodies post nothing. The
 * what codes are the contract with whatever consumes the handler, so a code or payload layout can
 * only change if that consumer changes too.
 */
package io.rong.calllib;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import io.rong.common.RLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RongRTCCallEngineListener implements ICallEngineListener {

    private static final String TAG = "RongRTCCallEngineListener";
    /**
     * Every forwarding callback dereferences this without a check, so it must be non-null before
     * the engine starts calling back.
     */
    private Handler handler;

    public RongRTCCallEngineListener(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onJoinChannelSuccess(String channel, String uid, int elapsed) {
        RLog.d(TAG, "onJoinChannelSuccess, sessionId = " + uid + ", channelId = " + channel);
        // Message.obtain reuses an instance from the platform pool rather than allocating a new
        // one per event.
        Message message = Message.obtain();
        message.what = 201;
        message.obj = uid;
        handler.sendMessage(message);
    }

    @Override
    public void onError(int err) {
        // maps engine error codes to handler message codes
        RLog.e(TAG, "onError, err = " + err);
        // Each engine code that appears here has its own handler code; for example err 100 posts
        // 601 and err 0 posts 403. Any other value, such as 1, is logged but posts nothing.
        if (err == 16){
            handler.sendEmptyMessage(404);
        } else if (err == 100){
            handler.sendEmptyMessage(601);
        } else if (err == 0){
            handler.sendEmptyMessage(403);
        } else if (err == 2) {
            handler.sendEmptyMessage(405);
        } else if (err == 3) {
            handler.sendEmptyMessage(406);
        }
    }

    @Override
    public void onLeaveChannel(int hangUp) {
        RLog.d(TAG, "onLeaveChannel");
        // The session object is freshly constructed and carries no state from the call; the actual
        // hang-up reason travels only in the bundle under "hang_up_key".
        RongCallSession rongCallSession = new RongCallSession();
        Message msg = Message.obtain();
        msg.what = 202;
        msg.obj = rongCallSession;
        Bundle bundle = new Bundle();
        bundle.putInt("hang_up_key", hangUp);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onUserJoined(String userId, int userType, int notifyType) {
        RLog.d(TAG, "onUserJoined, mediaId = " + userId);
        Message msg = Message.obtain();
        msg.what = 203;
        msg.obj = userId;
        // userType goes in arg1 and notifyType in arg2, with the user id in obj.
        msg.arg1 = userType;
        msg.arg2 = notifyType;
        handler.sendMessage(msg);
    }

    @Override
    public void onRemoteUserPublishStream(String userId, String streamId, String tag) {
        RLog.d(TAG, "onRemoteUserPublishStream, userId = " + userId + ", tag = " + tag);
        Message msg = Message.obtain();
        msg.what = 213;
        // The ids go in a Bundle instead of obj; codes 214 and 216 use the same three keys, so the
        // receiver can read all three the same way.
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("streamId", streamId);
        bundle.putString("tag", tag);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onRemoteUserUnpublishStream(String userId, String streamId, String tag) {
        RLog.d(TAG, "onRemoteUserUnpublishStream, userId = " + userId + ", tag = " + tag);
        Message msg = Message.obtain();
        msg.what = 214;
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("streamId", streamId);
        bundle.putString("tag", tag);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onUserOffline(String userId, int reason) {
        RLog.d(TAG, "onUserOffline, mediaId = " + userId);
        // The reason argument is dropped; the receiver only learns which user went offline.
        Message msg = Message.obtain();
        msg.what = 204;
        msg.obj = userId;
        handler.sendMessage(msg);
    }

    @Override
    public void onUserMuteAudio(String userId, boolean isMute) {
        // arg1: 1 muted, 0 unmuted
        RLog.d(TAG, "onUserMuteAudio, mediaId = " + userId);
        Message msg = Message.obtain();
        msg.what = 210;
        msg.obj = userId;
        msg.arg1 = isMute ? 1 : 0;
        handler.sendMessage(msg);
    }

    @Override
    public void onUserMuteVideo(String userId, boolean isMute) {
        // arg1: 1 muted, 0 unmuted
        RLog.d(TAG, "onUserMuteVideo, mediaId = " + userId);
        Message msg = Message.obtain();
        msg.what = 208;
        msg.obj = userId;
        msg.arg1 = isMute ? 1 : 0;
        handler.sendMessage(msg);
    }

    @Override
    public void onFirstLocalVideoFrame(int width, int height, int elapsed) {

    }

    @Override
    public void onFirstRemoteVideoFrame(String userId, int width, int height, int elapsed) {
        RLog.d(TAG, "onFirstRemoteVideoFrame, userId = " + userId);
        Message msg = Message.obtain();
        msg.what = 209;
        msg.obj = userId;
        handler.sendMessage(msg);
    }

    @Override
    public void onFirstRemoteAudioFrame(String userId) {
        RLog.d(TAG, "onFirstRemoteAudioFrame, userId = " + userId);
        Message msg = Message.obtain();
        msg.what = 215;
        msg.obj = userId;
        handler.sendMessage(msg);
    }

    @Override
    public void onConnectionLost() {
        RLog.d(TAG, "onConnectionLost");
        handler.sendEmptyMessage(401);
    }

    @Override
    public void onConnectionInterrupted() {
        RLog.d(TAG, "onConnectionInterrupted");
    }

    @Override
    public void onVendorMessage(String userId, byte[] message) {
        // Builds the string with the platform default charset for logging only; no message is
        // posted.
        RLog.d(TAG, "onVendorMessage : msg = " + new String(message));
    }

    @Override
    public void onRefreshRecordingServiceStatus(int status) {

    }

    @Override
    public void onAudioQuality(String userId, int quality, short delay, short lost) {

    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> infos) {
        Message msg = Message.obtain();
        msg.what = 212;
        // obj holds the same map instance the engine passed in, so any later change to it by the
        // caller is visible to the receiver.
        msg.obj = infos;
        handler.sendMessage(msg);
    }

    @Override
    public void onAudioLevelSend(String level) {
        Message msg = Message.obtain();
        msg.what = 211;
        msg.obj = level;
        handler.sendMessage(msg);
    }

    @Override
    public void onAudioVolumeIndication(int totalVolume) {

    }

    @Override
    public void onLocalVideoStat(int sentBitrate, int sentFrameRate) {

    }

    @Override
    public void onRemoteVideoStat(String userId, int delay, int receivedBitrate, int receivedFrameRate) {

    }

    @Override
    public void onRejoinChannelSuccess(String channel, String uid, int elapsed) {

    }

    @Override
    public void onRtcStats() {

    }

    @Override
    public void onVideoStopped() {

    }

    @Override
    public void onFirstRemoteVideoDecoded(String userId, int width, int height, int elapsed) {

    }

    @Override
    public void onWarning(int warn) {

    }

    @Override
    public void onWhiteBoardURL(String whiteBoardURL) {
        Message msg = Message.obtain();
        msg.what = 301;
        msg.obj = whiteBoardURL;
        handler.sendMessage(msg);
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
        Message msg = Message.obtain();
        // Receive-side loss (303) carries the remote user in obj and the loss rate in arg1, while
        // send-side loss (302) has no user and puts the delay in arg2.
        msg.what = 303;
        msg.obj = userId;
        msg.arg1 = lossRate;
        handler.sendMessage(msg);
    }


    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
        Message msg = Message.obtain();
        msg.what = 302;
        msg.arg1 = lossRate;
        msg.arg2 = delay;
        handler.sendMessage(msg);
    }

    @Override
    public void onMediaEngineEvent(int evt) {

    }

    @Override
    public void onApiCallExecuted(String api, int error) {

    }

    @Override
    public void onNotifySharingScreen(String userId, boolean start) {
        Message msg = Message.obtain();
        msg.what = 308;
        msg.obj = userId;
        // arg1 is 1 when sharing starts and 0 when it stops.
        msg.arg1 = start?1:0;
        handler.sendMessage(msg);
    }

    @Override
    public void onNotifyDegradeNormalUserToObserver(String hostUserId, String userId) {
        Message msg = Message.obtain();
        msg.what = 304;
        // List order is fixed: index 0 is the host, index 1 is the user being degraded.
        List<String> params = new ArrayList<String>();
        params.add(hostUserId);
        params.add(userId);
        msg.obj = (Object)params;
        handler.sendMessage(msg);
    }

    @Override
    public void sendinInvite() {
        Message msg = Message.obtain();
        // Code 1001 carries no payload at all.
        msg.what = 1001;
        handler.sendMessage(msg);
    }

    @Override
    public void onNotifyAnswerDegradeNormalUserToObserver(String userId,boolean isAccept) {

        // An accepted answer reuses code 304 and the same two-element list, with an empty string
        // in the host slot; a refusal is only logged.
        if(isAccept) {
            Message msg = Message.obtain();
            msg.what = 304;
            List<String> params = new ArrayList<String>();
            params.add("");
            params.add(userId);
            msg.obj = (Object) params;
            handler.sendMessage(msg);
        }else{
            RLog.i(TAG,"onNotifyAnswerDegradeNormalUserToObserver userID = " + userId + ",isAccept = " + isAccept);
        }
    }

    @Override
    public void onNotifyAnswerUpgradeObserverToNormalUser(String userId,boolean isAccept) {

        RLog.i(TAG,"onNotifyAnswerUpgradeObserverToNormalUser userId = "+userId+",isAccept = "+isAccept);
        // Only an accepted upgrade posts 309; a refusal stops after the log line.
        if(isAccept){

            Message msg = Message.obtain();
            msg.what = 309;
            msg.obj = userId;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onRemoteUserUnpublishCameraStream(String userId, String streamId, String tag) {
        RLog.d(TAG, "onRemoteUserUnpublishCameraStream, userId = " + userId + ", tag = " + tag);
        Message msg = Message.obtain();
        msg.what = 216;
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putString("streamId", streamId);
        bundle.putString("tag", tag);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    @Override
    public void onCameraReady() {

    }

    @Override
    public void onNotifyAnswerObserverRequestBecomeNormalUser(String userId, long isSuccess) {

        Message msg = Message.obtain();
        msg.what = 305;
        msg.obj = userId;
        // The long is narrowed to int, so 1L arrives as 1, while values outside the int range are
        // truncated by the cast.
        msg.arg1 = (int)isSuccess;
        handler.sendMessage(msg);
    }

    @Override
    public void onNotifyUpgradeObserverToNormalUser(String hostUserId,String userId) {

        Message msg = Message.obtain();
        // Neither hostUserId nor userId is forwarded; code 306 is an empty signal.
        msg.what = 306;
        handler.sendMessage(msg);
    }

    @Override
    public void onNotifyHostControlUserDevice(String targetUid, String hostUid, int deviceType, boolean open) {

        Message msg = Message.obtain();
        msg.what = 307;
        // List order is target then host; arg1 is the device type and arg2 is 1 to open or 0 to
        // close.
        List<String> params = new ArrayList<String>();
        params.add(targetUid);
        params.add(hostUid);
        msg.obj = (Object) params;
        msg.arg1 = deviceType;
        msg.arg2 = open ? 1 : 0;
        handler.sendMessage(msg);
    }


}
