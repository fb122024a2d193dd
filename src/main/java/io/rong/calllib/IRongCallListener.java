package io.rong.calllib;

import android.view.SurfaceView;

import java.util.HashMap;

/**
 * 通话流程监听
 */
public interface IRongCallListener {
    /**
     * 拨出通话时回调
     *
     * @param callSession The call Session. （通话实体）
     * @param localVideo  Local video attach to this View.（本地视频View）
     */
    void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo);

    /**
     * 通话接通时回调
     *
     * @param callSession The call Session. （通话实体）
     * @param localVideo  Local video attach to this View.（本地视频View）
     */
    void onCallConnected(RongCallSession callSession, SurfaceView localVideo);

    /**
     * 挂断通话回调
     *
     * @param callSession The call Session. （通话实体）
     * @param reason      The hang up reason.（挂断通话原因）
     */
    void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason);

    /**
     * 来电回调
     *
     * @param callSession The call Session. （通话实体）
     * @param localVideo  Local video attach to this View.（本地视频View）
     */
    @Deprecated
    void onCallIncoming(RongCallSession callSession, SurfaceView localVideo);

    /**
     * 远端用户接通通话回调
     *
     * @param userId    The user's id.（用户ID）
     * @param mediaType The call type. :VOICE, VIDEO.This be equal CallSession.getMediaType().（音视频类型）
     */
    void onRemoteUserAccept(String userId, RongCallCommon.CallMediaType mediaType);

    /**
     * 远端用户请求通话回调
     *
     * @param userId    The user's id.（用户ID）
     * @param mediaType The call type. :VOICE, VIDEO.This be equal CallSession.getMediaType().（音视频类型）
     */
    void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType);

    /**
     * @param userId    The user's id.（用户ID）
     * @param reason    The hang up reason.（挂断通话原因）
     */
    void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason);

    /**
     * 远端用户加入通话回调
     *
     * @param userId    The user's id.（用户ID）
     * @param mediaType The call type. :VOICE, VIDEO. Chang with callMediaType. （实时音视频类型）该类型会与通话类型同步
     * @param userType  The user status. @see RongCallCommon.CallMediaType （用户状态）
     * @param remoteVideo Remote video attach to this View.（远端视频视图）
     */
    void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView remoteVideo);

    /**
     * 远端用户 状态改变回调
     *
     * @param userId the user's id.（用户ID）
     * @param mediaType  the type. @see RongCallCommon.CallMediaType （音视频类型）
     * @param remoteVideo remote video attach to this View.（远程视视图）
     */
    void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView remoteVideo);

    /**
     * 远端用户响铃回调
     *
     * @param userId the user's id.（用户ID）
     */
    void onRemoteUserRinging(String userId);

    /**
     * 发生错误时回调
     *
     * @param errorCode error type. @see RongCallCommon.CallErrorCode（错误码）
     */
    void onError(RongCallCommon.CallErrorCode errorCode);

    /**
     * 远端端用户视频首帧回调
     *
     * @param userId the user's id.（用户ID）
     */
    void onFirstRemoteVideoFrame(String userId, int height, int width);

    /**
     * 本地上行数据质量反馈
     *
     * @param errorStatus 网络情况反馈(参考RCRTCConstants里面的errorStatus)
     * @param reportLossRate 上行数据网络丢包率 (取值[0, 10])
     */
    void onNetworkSendLost(int errorStatus, int reportLossRate);

    /**
     * 远端用户数据质量反馈
     *
     * @param userId 用户 ID
     * @param reportLossRate 远端上行数据网络丢包率(取值[0, 10])
     */
    void onNetworkReceiveLost(String userId, int reportLossRate);

    /**
     * 远端视频流资源
     * @param userId 用户 ID
     * @param tag 流的rtcTAG
     * @param streamId 流的ID
     * @param remoteView 视频流资源（视图控件）
     */
    void onRemoteUserPublishVideoStream(String userId, String tag, String streamId, SurfaceView remoteView);

    /**
     * 远端取消发布视频流
     * @param userId 用户 ID
     */
    void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag);

    /**
     * 本地上行流音频质量回调
     * @param audioLevel  音频质量参数
     */
    void onAudioLevelSend(String audioLevel);
    /**
     * 远端音频 质量回调
     *
     * @param audioLevelParams 音频 参数
     */
    void onAudioLevelReceive(HashMap<String, String> audioLevelParams);

    /**
     * 收到对端用户听筒麦克风状态
     * @param userId 对端用户ID
     * @param disabled disabled： true用户选择取消激活麦克风，false用户选择激活麦克风。
     */
    void onRemoteMicrophoneDisabled(String userId, boolean disabled);

    /**
     * 收到对端用户摄像头状态
     * @param userId 对端用户ID
     * @param muted muted： true用户选择取消摄像头，false用户选择打开摄像头。
     */
    void onRemoteCameraDisabled(String userId, boolean muted);

    /**
     * 首帧远端音频解码回调
     * @param userId 对端用户ID
     */
    void onFirstRemoteAudioFrame(String userId);
}
