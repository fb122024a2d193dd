package io.rong.calllib;

import io.rong.imlib.model.Message;

import java.util.List;

/**
 * Sends call signalling messages and fetches the media ID. Each request reports its outcome only
 * through the callback passed in.
 */
public interface IRongCallSignalSender {
    /**
     * 获取 Media ID 的回调
     */
    interface GetMediaIdCallback {
        /**
         * 获取成功
         *
         * @param mediaId Media ID
         */
        void onGotMediaId(String mediaId);

        /**
         * 获取失败
         *
         * @param code 错误码
         */
        void onError(int code);
    }

    /**
     * 发送消息信令的回调
     */
    interface SendSignalCallback {

        /**
         * Called once the signal has been sent.
         */
        void onSuccess();

        /**
         * Called when sending fails; code is the error code.
         */
        void onError(int code);
    }

    /**
     * 获取 Media ID
     *
     * @param callback 获取 Media ID 的回调
     */
    void getMediaId(GetMediaIdCallback callback);

    /**
     * 发送信令
     *
     * @param remoteUserIds 接收者用户 ID 列表
     * @param msg           消息
     * @param pushContent   推送内容
     * @param appData       附加数据
     * @param callback      发送信令的回调
     */
    void sendSignal(List<String> remoteUserIds, Message msg, String pushContent, String appData, SendSignalCallback callback);
}
