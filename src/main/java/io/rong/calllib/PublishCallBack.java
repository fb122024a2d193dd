/*
 * Receives the outcome of a video publish: the output stream with its SurfaceView on success, or
 * an RTCErrorCode on failure.
 */
package io.rong.calllib;

import android.view.SurfaceView;

import cn.rongcloud.rtc.api.stream.RCRTCVideoOutputStream;
import cn.rongcloud.rtc.base.RTCErrorCode;

public interface PublishCallBack {

    void onSuccess(RCRTCVideoOutputStream outputStream , SurfaceView surfaceView);

    void onFailed(RTCErrorCode error);
}
