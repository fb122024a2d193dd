package io.rong.push;

import android.content.Context;

import io.rong.push.notification.PushNotificationMessage;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;

/**
 * Implementations must supply six callbacks: token received, four-argument report result,
 * third-party state, and the three notification hooks. All other callbacks default to doing
 * nothing.
 */
public interface PushEventListener {

    /**
     * 在初始化 PushConfig.Builder 时回调
     * */
    default void onPushConfigInitFinish(PushConfig.Builder pushConfig){}

    /**
     * 纠偏后根据逻辑判断出的应该注册的 PushTypeList
     * */
    default void onPreferPushType(List<PushType> preferType) {};

    /**
     * 开始注册
     * @param preferTypes 计算出来的应该注册的 PushType
     * */
    default void onStartRegister(List<PushType> preferTypes){};

    /**
     * Invoke when token is received.
     *
     * @param pushType The push type that invoke.
     * @param token    Push Token
     */
    void onTokenReceived(PushType pushType, String token);


    /**
     *  SDK 获取 Token 异常回调
     * @param pushType 推送类型
     * @param code 错误码
     * @param error 错误消息
     * */
    default void onGetTokenError(PushType pushType, long code, String error) {}

    /**
     * 上报 Token 结果回调
     * @param pushType 上报的 PushType
     * @param code 结果码
     * @param finalType 最终使用的 PushType
     * @param finalToken 最终使用的 Token
     * */
    void onTokenReportResult(PushType pushType, int code, PushType finalType, String finalToken);


    /**
     * This five-argument variant drops the error text and forwards to the four-argument callback.
     * A listener that overrides only the four-argument form still receives these reports.
     */
    default void onTokenReportResult(PushType pushType, int code, PushType PushTypeToken, String regId, String error){
        // The third and fourth arguments arrive as finalType and finalToken.
        onTokenReportResult(pushType, code, PushTypeToken, regId);
    }

    /**
     * SDK 获取 Token Server 结果回调
     * */
    default void onGetTokenServer(boolean isSuccess) {};



    /**
     * 第三方推送状态回调。
     *
     * @param pushType 推送平台
     * @param data 推送的消息内容
     * @param code 响应码
     */
    void onThirdPartyPushState(PushType pushType, String data, long code);


    /**
     * 接收到通知时的回调。
     *
     * @param context 应用上下文
     * @param pushType 推送服务类型
     * @param message 推送消息
     */
    void afterNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);


    /**
     * Invoke when message is clicked.
     *
     * @param context     Context
     * @param pushType The push type that invoke.
     * @return true if you intercepted the click event, false otherwise.
     */
    boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage message);



    /**
     * 通知消息到达前回调
     * @param context 应用上下文
     * @param pushType 推送服务类型
     * @param message 推送消息
     * @return true if you intercepted the message, false otherwise.
     */
    boolean preNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage message);
}
