/*
 * Bridges the call library into the IM library's extension-module lifecycle, but almost every hook
 * here is empty or returns a fixed false or null. The only decision it makes is in
 * onRequestHardwareResource, which looks at the current call session and grants a hardware
 * resource only when the call's media type matches the kind of resource requested.
 */
package io.rong.calllib;

import android.content.Context;

import io.rong.imlib.IHandler;
import io.rong.imlib.IMLibExtensionModule;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.HardwareResource;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class RongCallExtensionModule implements IMLibExtensionModule {

    @Override
    public void onCreate(Context context, String appKey) {


    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onLogin(String userId, String token) {

    }

    @Override
    public boolean onReceiveMessage(Message message, int left, boolean offline, int cmdLeft) {
        return false;
    }

    @Override
    public List<Class<? extends MessageContent>> getMessageContentList() {
        return null;
    }

    @Override
    public void onServiceConnected(Context context, IHandler iHandler, IRongCoreListener.OnReceiveMessageListener listener) {

    }

    /**
     * Returns true only for two pairings: a VIDEO call asking for VIDEO, or an AUDIO call asking
     * for AUDIO; a VIDEO call asking for AUDIO gets false.
     */
    @Override
    public boolean onRequestHardwareResource(HardwareResource.ResourceType resourceType) {
        // With no active call session there is nothing to hold the resource for, so the request is
        // refused.
        RongCallSession callSession = RongCallClient.getInstance().getCallSession();
        if (callSession == null) {
            return false;
        }
        if (callSession.getMediaType() == RongCallCommon.CallMediaType.VIDEO
                && resourceType == HardwareResource.ResourceType.VIDEO) {
            return true;
        } else
            return callSession.getMediaType() == RongCallCommon.CallMediaType.AUDIO
                    && resourceType == HardwareResource.ResourceType.AUDIO;
    }

    @Override
    public void onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus connectionStatus) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onLogout() {

    }

    @Override
    public List<Class<? extends MessageContent>> getCmdMessageContentList() {
        return null;
    }
}
