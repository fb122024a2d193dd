package io.rong.calllib;

/**
 * 本地摄像头以及扬声器使用资源回调
 */
public interface IMediaResourceListener {
    /**
     * 摄像头、扬声器使用成功, 可以进行页面跳转
     */
    void onUiSuccess();

    /**
     * 摄像头、扬声器使用失败，页面保持初始状态
     */
    void onUiFailed(String info);
}
