package io.rong.calllib;

/**
 * 收到通话邀请回调
 */
public interface IRongReceivedCallListener {
    /**
     * 收到通话邀请回调
     *
     * @param callSession The call Session. （通话实体）
     */
    void onReceivedCall(RongCallSession callSession);

    /**
     * 收到通话邀请时，当前检查权限回调
     * @param callSession The call Session. （通话实体）
     */
    void onCheckPermission(RongCallSession callSession);
}
