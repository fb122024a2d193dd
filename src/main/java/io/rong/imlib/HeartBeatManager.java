/*
 * Tracks heartbeat pings sent through the native object and the pongs that answer them, and
 * reports failures to a listener so the caller can react, for example by reconnecting. Each ping
 * that is sent successfully is recorded with its elapsed-realtime timestamp in a synchronized
 * queue, oldest first. A pong removes the oldest entry, and both sending and receiving first check
 * whether that oldest ping has waited past the timeout. While the app is connected and in the
 * foreground, a Timer sends a ping every 15 seconds. Entering the foreground sends one checked
 * first ping before that polling starts. init must run before any ping is sent.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.PowerManager;
import android.os.SystemClock;

import io.rong.common.RLog;
import io.rong.common.WakeLockUtils;
import io.rong.common.fwlog.FwLog;
import io.rong.imlib.stats.StatsDataManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class HeartBeatManager {

    private static final String TAG = "heartBeatManager";
    /**
     * Margin subtracted from the normal timeout in isPingTimeOut: with the 90 s timeout, a head
     * ping older than 89 000 ms counts as lost.
     */
    private static final int PING_TIMEOUT_TIME_ERROR = 1000;
    /**
     * Minimum and fallback value for acquireWakeLockTime, in milliseconds.
     */
    private static final long PING_ACQUIRE_WAKELOCK_TIME = 1000;
    /**
     * getPingOutTime returns this 90 s value unless QUIC is used for the connected CMP, in which
     * case it returns the 30 s value below.
     */
    private final int PING_TIME_OUT = 90 * 1000;
    private final int PINT_TIME_OUT_QUIC = 30 * 1000;
    /**
     * The first timer run has no delay.
     */
    private static final int PING_PERIOD = 15 * 1000; // 心跳包发送周期
    /**
     * onForeground compares the time since the last pong or connection with this 300 000 ms limit.
     */
    private static final int SERVER_TIME_OUT = 5 * 60 * 1000; // 服务器超时时间
    private PowerManager.WakeLock mRunWakeLock = null;
    /**
     * Used both as the delay before the first-foreground check and as the timeout threshold while
     * firstForegroundPingCheck is set.
     */
    private long mFirstPingTimeout = 2000; // 首次 ping 超时时间
    /**
     * Measured with SystemClock.elapsedRealtime, so time spent in deep sleep counts.
     */
    private volatile long lastPongOrConnectedTime; // 上一次收到 pong 或 连接成功的时间
    private NativeObject nativeObject;
    private PowerManager pm;
    private HeartBeatListener heartBeatListener;
    /**
     * Wake lock timeout in milliseconds, read from configuration; after initConfig it is never
     * below 1000.
     */
    private volatile long acquireWakeLockTime = 1000;
    /**
     * Outstanding pings, with the oldest at index 0 and used for every timeout check. The timer
     * task runs on its own thread while other work runs on the connection handler, so both threads
     * touch this list.
     */
    private final List<PingInfo> heartBeatQueue = Collections.synchronizedList(new LinkedList<PingInfo>());
    private Timer timer;
    private volatile boolean isBackground; // 是否在后台
    /**
     * Stays set until an isPingTimeOut call finds a head entry; that call clears it and applies
     * mFirstPingTimeout instead of the normal timeout.
     */
    private volatile boolean firstForegroundPingCheck; // 是否是进入前台后的第一个 ping 消息

    /**
     * 设置首次心跳超时检测时间
     *
     * @param pingTimeout 心跳超时时间
     */
    public void setFirstPingTimeout(int pingTimeout) {
        // Non-positive values are ignored, so the previous value (2000 ms by default) is kept.
        if (pingTimeout > 0) {
            mFirstPingTimeout = pingTimeout;
        }
    }

    /**
     * The instance is created on the first getInstance call; JVM class initialization makes this
     * thread-safe.
     */
    static class HeartBeatManagerHolder {
        static final HeartBeatManager instance = new HeartBeatManager();
    }

    /**
     * One outstanding ping: when it was sent, and whether it came from ping() (true) or from
     * another send path (false).
     */
    private static class PingInfo {
        private final long timestamp;
        private final boolean isBackgroundPing;

        public PingInfo(long timestamp, boolean isBackgroundPing) {
            this.timestamp = timestamp;
            this.isBackgroundPing = isBackgroundPing;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public boolean isBackgroundPing() {
            return isBackgroundPing;
        }
    }

    /**
     * ping失败的原因
     */
    public enum PingFailedReason {
        /**
         * ping未发送成功/没有获取到pong
         */
        LOST_PONG_LIMIT,
        /**
         * App长时间处于后台，期间ping获取pong超时
         */
        SERVER_TIMEOUT,
        /**
         * App重新进入前台第一次ping获取pong超时
         */
        FIRST_PING_TIMEOUT,
        /**
         * PING发送成功，收到的PONG超时
         */
        RECEIVE_PONG_TIMEOUT,
        /**
         * APP首次进入前台，但是还未进入连接态
         */
        NO_CONNECTED_FIRST_FOREGROUND,
    }

    /**
     * 心跳管理类外部监听
     */
    interface HeartBeatListener {
        /**
         * 获取 pong 失败时回调
         */
        void onPongReceiveFail(PingFailedReason reason);
    }

    /**
     * Callers obtain the shared instance through getInstance.
     */
    private HeartBeatManager() {
    }

    public static HeartBeatManager getInstance() {
        return HeartBeatManagerHolder.instance;
    }

    /**
     * 设置心跳监听
     *
     * @param heartBeatListener 监听
     */
    void setHeartBeatListener(HeartBeatListener heartBeatListener) {
        this.heartBeatListener = heartBeatListener;
    }

    /**
     * 初始化配置，必须调用
     *
     * @param nativeObject HeartBeatManager初始化
     */
    void init(NativeObject nativeObject, RCConfiguration configuration) {
        RLog.d(TAG, "init : " + nativeObject);
        // A null native object throws immediately, so later pings never run against an
        // uninitialized client.
        if (nativeObject == null) {
            throw new RongRuntimeException("NativeClient is uninitialized!");
        }
        this.nativeObject = nativeObject;
        initConfig(configuration);
    }

    private void initConfig(RCConfiguration configuration) {
        RLog.d(TAG, "initConfig");
        try {
            // A null configuration or a non-numeric value throws here and falls back to 1000 ms.
            acquireWakeLockTime = Long.parseLong(configuration.getHeartbeatAcquireTime());
        } catch (Exception e) {
            acquireWakeLockTime = PING_ACQUIRE_WAKELOCK_TIME;
            RLog.e(TAG, "Read config file exception. Use default heartbeat time value.");
        }

        // For example, a configured "500" is raised to 1000.
        if (acquireWakeLockTime < PING_ACQUIRE_WAKELOCK_TIME) {
            acquireWakeLockTime = PING_ACQUIRE_WAKELOCK_TIME;
        }
    }

    /**
     * 发送 ping 消息
     *
     * @param context 上下文
     */
    void ping(final Context context) {
        RLog.d(TAG, "ping");
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                // The wake lock is acquired before pinging so the device stays awake until the
                // pong arrives or the lock times out.
                acquirePingWakeLock(context);
                FwLog.write(3, 1, FwLog.LogTag.L_PING_S.getTag(),
                        "time", SystemClock.elapsedRealtime());
                // With no native object, only the wake lock is taken: no ping is sent and no next
                // heartbeat is scheduled.
                if (nativeObject != null) {
                    int result = nativeObject.ping();
                    // Marked as a background ping; isFirstPingTimeout treats such entries as not
                    // yet timed out.
                    enqueue(SystemClock.elapsedRealtime(), result, true);
                    // Only this path schedules the next heartbeat; sendPing does not.
                    scheduleHeartbeat(context);
                }
            }
        });
    }

    /**
     * 发送 ping 消息，不安排下一次心跳
     */
    void sendPing(final Context context) {
        // Checked before posting, so nothing is queued when the manager is uninitialized.
        if (nativeObject == null) {
            return;
        }
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                RLog.d(TAG, "sendPing");
                acquirePingWakeLock(context);
                FwLog.write(3, 1, FwLog.LogTag.L_PING_S.getTag(),
                        "time", SystemClock.elapsedRealtime());
                int result = nativeObject.ping();
                enqueue(SystemClock.elapsedRealtime(), result, false);
            }
        });
    }


    /**
     * 通过 WakeLockUtils 安排下一次心跳
     */
    void scheduleHeartbeat(final Context context) {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                RLog.d(TAG, "scheduleHeartbeat");
                // Posted to the connection handler so it is ordered after any pending ping work.
                WakeLockUtils.scheduleHeartbeat(context);
            }
        });
    }

    /**
     * 从 AlarmManager 中删除心跳
     */
    void removeHeartbeatFromAM(final Context context) {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                RLog.d(TAG, "cancelHeartbeat");
                WakeLockUtils.cancelHeartbeat(context);
            }
        });
    }

    /**
     * Turns off the SDK-driven heartbeat through WakeLockUtils on the connection handler.
     */
    void cancelSDKHeartBeat(final Context context) {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                RLog.d(TAG, "cancelSDKHeartBeat");
                FwLog.write(2, 1, FwLog.LogTag.L_PING_S.getTag(),
                        "cancel", true);
                WakeLockUtils.disableSDKHeartBeat(context);
            }
        });
    }

    /**
     * 收到 pong：记录时间并检查队首 ping 是否超时，超时则重置队列并回调监听，
     * 否则移除队首数据，最后释放唤醒锁
     */
    void onReceivePong() {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                long time = SystemClock.elapsedRealtime();
                lastPongOrConnectedTime = time;
                List<PingInfo> heartBeatQueue = HeartBeatManager.this.heartBeatQueue;
                int queueSize = heartBeatQueue.size();
                // The round-trip time is recorded only when exactly one ping is outstanding; e.g.
                // sent at 5 000 and answered at 5 120 gives 120 ms.
                if (queueSize == 1) {
                    PingInfo pingInfo = getPingInfo(0);
                    if (pingInfo != null) {
                        long oldTime = pingInfo.getTimestamp();
                        StatsDataManager.getInstance().recordPing((int) (time - oldTime));
                    }
                }
                // Compares the pong time with the head's send time. This call may also consume
                // firstForegroundPingCheck.
                boolean isTimeOut = isPingTimeOut(time);
                RLog.d(TAG, "dequeue，isTimeOut = " + isTimeOut);
                if (isTimeOut) {
                    FwLog.write(2, 1, FwLog.LogTag.L_PING_CHECK_S.getTag(),
                            "lastTime|timeout|reason",
                            lastPongOrConnectedTime, SERVER_TIME_OUT, PingFailedReason.RECEIVE_PONG_TIMEOUT);
                    resetQueueAndReconnect(PingFailedReason.RECEIVE_PONG_TIMEOUT);
                } else if (!heartBeatQueue.isEmpty()) {
                    // When the pong arrives in time, one pong removes exactly one ping, the
                    // oldest.
                    heartBeatQueue.remove(0);
                }
                // Runs in both branches, so the wake lock is released even after a timeout.
                releasePingWakeLock();
            }
        });
    }

    /**
     * 根据连接状态改变进行相应的处理
     *
     * @param status 连接状态
     */
    void onConnectionStatusChange(final Context context, final int status) {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                // Connected: record the time. In the background only the timer is stopped and
                // pending pings are kept; in the foreground the queue is cleared and polling
                // starts.
                if (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
                    lastPongOrConnectedTime = SystemClock.elapsedRealtime();
                    if (isBackground) {
                        stopReplenishHeartbeat();
                    } else {
                        heartBeatQueue.clear();
                        startReplenishHeartbeatOnConnectHanlder();
                    }
                } else {
                    // Any other status drops the alarm heartbeat, pending pings and the polling
                    // timer.
                    removeHeartbeatFromAM(context); // 从 AlarmManager 中删除心跳
                    heartBeatQueue.clear();
                    stopReplenishHeartbeat();
                }
            }
        });
    }


    void onAppBackgroundChanged(final boolean isBackground) {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                HeartBeatManager.this.isBackground = isBackground;
                IRongCoreListener.ConnectionStatusListener.ConnectionStatus currentStatus = ConnectionService.getInstance().getConnectionState().getCurrentStatus();
                if (isBackground) { // APP进入后台停止补发心跳
                    // Pending pings are kept while still connected, so they can still time out on
                    // a later send or pong.
                    if (currentStatus != IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
                        heartBeatQueue.clear();
                    }
                    stopReplenishHeartbeat();
                } else { // APP 进入前台
                    onForeground(currentStatus.getValue());
                }
            }
        });
    }

    /**
     * Static, but it reads the timeout constants through the singleton.
     */
    static int getPingOutTime() {
        if (CMPStrategy.getInstance().isQuicForConnectedCmp()) {
            return getInstance().PINT_TIME_OUT_QUIC;
        } else {
            return getInstance().PING_TIME_OUT;
        }
    }

    private void stopReplenishHeartbeat() {
        if (timer != null) {
            FwLog.write(3, 1, FwLog.LogTag.L_PING_S.getTag(),
                    "interval|enabled", PING_PERIOD, false);
            // Timer.cancel discards any scheduled runs. Nulling the field lets
            // startReplenishHeartbeat create a new timer later.
            timer.cancel();
            timer = null;
            RLog.d(TAG, "stop replenish heartbeat");
        }
    }

    private void onForeground(int status) {
        if (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
            long currentTime = SystemClock.elapsedRealtime();
            long value = currentTime - lastPongOrConnectedTime;
            // For example, last pong at 1 000 000 ms and now 1 400 000 ms gives a difference of
            // 400 000, which is at least 300 000, so a SERVER_TIMEOUT is reported.
            if (value >= SERVER_TIME_OUT) { // 服务器超时，重连
                FwLog.write(2, 1, FwLog.LogTag.L_PING_CHECK_S.getTag(),
                        "lastTime|diff|timeout|reason", lastPongOrConnectedTime, value, SERVER_TIME_OUT, PingFailedReason.SERVER_TIMEOUT);
                resetQueueAndReconnect(PingFailedReason.SERVER_TIMEOUT);
            } else {
                // Old pings are dropped before the first foreground ping, so it becomes the queue
                // head.
                heartBeatQueue.clear();
                sendFirstForegroundPing();
            }
        } else { // 状态不是连接状态，
            // Not connected when returning to the foreground: clear state, stop polling and report
            // the failure at once.
            heartBeatQueue.clear();
            stopReplenishHeartbeat();
            FwLog.write(2, 1, FwLog.LogTag.L_PING_CHECK_S.getTag(),
                    "lastTime|diff|timeout|state|reason",
                    lastPongOrConnectedTime, SystemClock.elapsedRealtime() - lastPongOrConnectedTime, SERVER_TIME_OUT, status,
                    PingFailedReason.NO_CONNECTED_FIRST_FOREGROUND);
            resetQueueAndReconnect(PingFailedReason.NO_CONNECTED_FIRST_FOREGROUND);
        }
    }

    /**
     * 进入前台后发送第一个 ping，mFirstPingTimeout 后检查是否超时，未超时则开启轮询补发心跳
     */
    private void sendFirstForegroundPing() {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                FwLog.write(3, 1, FwLog.LogTag.L_PING_S.getTag(),
                        "interval|isFirst", mFirstPingTimeout, true);
                // Set before enqueue. Because the queue was just cleared, enqueue's own check
                // returns early and leaves the flag for the pong or the next send.
                firstForegroundPingCheck = true;
                int result = nativeObject.ping();
                // If the send fails (non-zero result), nothing is queued, so the delayed check
                // sees an empty queue and starts polling.
                enqueue(SystemClock.elapsedRealtime(), result, false);

                // Runs after mFirstPingTimeout; a pong handled in the meantime has already removed
                // the entry.
                ConnectionService.getInstance().getConnectHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        boolean timeOut = isFirstPingTimeout();
                        if (timeOut) {
                            FwLog.write(2, 1, FwLog.LogTag.L_PING_CHECK_S.getTag(),
                                    "lastTime|timeout|isFirst|reason", lastPongOrConnectedTime, mFirstPingTimeout, true, PingFailedReason.FIRST_PING_TIMEOUT);
                            resetQueueAndReconnect(PingFailedReason.FIRST_PING_TIMEOUT);
                            RLog.d(TAG, "timer check time = " + SystemClock.elapsedRealtime() + ",isTimeOut = true");
                        } else {
                            FwLog.write(3, 1, FwLog.LogTag.L_PING_S.getTag(),
                                    "firstPing|interval|enabled", "success", PING_PERIOD, "polling");
                            RLog.d(TAG, "timer check time = " + SystemClock.elapsedRealtime() + ",isTimeOut = false");
                            if (!isBackground) { // 后台时不开启补发心跳
                                startReplenishHeartbeatOnConnectHanlder();
                            } else {
                                RLog.d(TAG, "app is background ,needn't start");
                            }
                        }
                    }
                }, mFirstPingTimeout);
            }
        });
    }

    private boolean isFirstPingTimeout() {
        // Sizes are read from a snapshot copy of the synchronized list.
        List<PingInfo> temp = new ArrayList<>(heartBeatQueue);
        int size = temp.size();
        // Two entries mean the first foreground ping and another are both unanswered. Sizes 0 and
        // above 2 return false.
        if (size == 2) {
            return true;
        }
        if (temp.size() == 1) {
            PingInfo pingInfo = getPingInfo(0);
            if (pingInfo == null) {
                return false;
            }
            if (pingInfo.isBackgroundPing()) { // 首次 ping 在后台，需要给与 ping 超时时间
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 获取 WAKE_LOCK 唤醒锁
     */
    private void acquirePingWakeLock(Context context) {
        // The PowerManager is fetched lazily from the application context on the first ping.
        if (pm == null) {
            RLog.d(TAG, "acquirePingWakeLock pm is null");
            pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        }
        // A single partial wake lock is reused until releasePingWakeLock clears it.
        if (mRunWakeLock == null && pm != null) {
            mRunWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "HeartBeatManager:run");
        }
        // It is acquired only if not already held, with a timeout so it ends by itself if no pong
        // arrives. A missing WAKE_LOCK permission is only logged.
        if (mRunWakeLock != null && !mRunWakeLock.isHeld()) {
            try {
                RLog.d(TAG, "acquirePingWakeLock");
                mRunWakeLock.acquire(acquireWakeLockTime);
            } catch (SecurityException e) {
                RLog.d(TAG, "acquirePingWakeLock,no WAKE_LOCK permission.");
            }
        }
    }

    /**
     * 释放 WAKE_LOCK 唤醒锁
     */
    private void releasePingWakeLock() {
        if (mRunWakeLock != null && mRunWakeLock.isHeld()) {
            try {
                RLog.d(TAG, "releasePingWakeLock");
                // Without reference counting, one release() drops the lock however many times it
                // was acquired.
                mRunWakeLock.setReferenceCounted(false);
                mRunWakeLock.release();
            } catch (Exception e) {
                RLog.e(TAG, "releasePingWakeLock exception ", e);
            } finally {
                // The field is cleared even if release throws, so the next acquire builds a new
                // lock.
                mRunWakeLock = null;
            }
        }
    }

    /**
     * 将发送成功的 ping 信息放入消息队列
     *
     * @param time 发送 ping 的时间戳
     */
    private void enqueue(long time, int pingResult, boolean isBackgroundPing) {
        // The head is checked against the new send time before adding. On timeout the whole queue
        // is cleared and this ping is not added either.
        boolean isTimeOut = isPingTimeOut(time);
        RLog.d(TAG, "enqueue pingCode =" + pingResult + ",time=" + time + ",isTimeOut = " + isTimeOut);
        if (isTimeOut) { // 队首 ping 超时仍未获取到 pong
            FwLog.write(2, 1, FwLog.LogTag.L_PING_CHECK_S.getTag(),
                    "queueSize|isBackground|reason", heartBeatQueue.size(), isBackgroundPing, PingFailedReason.LOST_PONG_LIMIT);
            resetQueueAndReconnect(PingFailedReason.LOST_PONG_LIMIT);
        } else {
            // Only a result of 0 is queued; a failed send never waits for a pong.
            if (pingResult == 0) { // 发送成功才会去获取 pong
                heartBeatQueue.add(new PingInfo(time, isBackgroundPing));
            }
        }
    }

    /**
     * 重置 ping 消息队列并配置重连
     */
    private void resetQueueAndReconnect(PingFailedReason reason) {
        RLog.d(TAG, "resetQueueAndReconnect:" + reason);
        // The queue is cleared before notifying. With no listener set, clearing is the only
        // effect.
        heartBeatQueue.clear();
        if (heartBeatListener != null) {
            heartBeatListener.onPongReceiveFail(reason);
        }
    }


    /**
     * 判断是否心跳超时
     *
     * @param time 发送 ping 或者收到 pong 的时间戳
     * @return true 表示超时了  false 表示未超时
     */
    private boolean isPingTimeOut(long time) {
        RLog.d(TAG, "isPingTimeOut,heartBeatQueue size= " + heartBeatQueue.size());
        // With no outstanding ping nothing can time out, and firstForegroundPingCheck is left
        // unchanged.
        if (heartBeatQueue.isEmpty()) {
            return false;
        }
        PingInfo pingInfo = getPingInfo(0);
        if (pingInfo == null) {
            return false;
        }
        long timestamp = pingInfo.getTimestamp();
        if (firstForegroundPingCheck) {
            firstForegroundPingCheck = false;
            boolean timeOut = time - timestamp > mFirstPingTimeout;
            if (timeOut) {
                FwLog.write(2, 1, FwLog.LogTag.L_PING_S.getTag(),
                        "time|firstTs|timeOut", time, timestamp, true);
            }
            return timeOut;
        }

        // For example, without QUIC: head sent at 10 000, now 99 500, difference 89 500 > 89 000,
        // so this is a timeout. With QUIC the limit is 29 000.
        boolean timeOut = time - timestamp > getPingOutTime() - PING_TIMEOUT_TIME_ERROR;
        if (timeOut) {
            FwLog.write(2, 1, FwLog.LogTag.L_PING_S.getTag(),
                    "time|firstTs|tap", time, timestamp, time - timestamp);
        }
        return timeOut;
    }

    private void startReplenishHeartbeatOnConnectHanlder() {
        ConnectionService.getInstance().runOnHandler(new ConnectionService.ConnectHandlerCallback() {
            @Override
            public void call() {
                startReplenishHeartbeat();
            }
        });
    }

    private void startReplenishHeartbeat() {
        // Does nothing if a timer is already running, so repeated starts never create a second
        // one; also does nothing without a native object.
        if (timer == null && nativeObject != null) {
            RLog.d(TAG, "start replenish heartbeat");
            timer = new Timer();
            // The task runs on the Timer's own thread, not on the connection handler.
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    FwLog.write(3, 1, FwLog.LogTag.L_PING_S.getTag(),
                            "interval|enabled", PING_PERIOD, "polling");
                    int result = nativeObject.ping();
                    enqueue(SystemClock.elapsedRealtime(), result, false);
                }
            };
            // First run immediately, then fixed-delay runs every 15 000 ms until
            // stopReplenishHeartbeat.
            timer.schedule(timerTask, 0, PING_PERIOD);
        }
    }

    private PingInfo getPingInfo(int position) {
        PingInfo pingInfo = null;
        // Returns null for an empty queue or an out-of-range position, and also if get throws
        // because another thread shrank the list after the size check.
        if (!heartBeatQueue.isEmpty() && position >= 0 && position < heartBeatQueue.size()) {
            try {
                pingInfo = heartBeatQueue.get(position);
            } catch (Exception e) {
                RLog.d(TAG, "getPingInfo e " + e);
            }
        }
        return pingInfo;
    }

    void setHeartbeatInterval(int secs, final NativeClient.OperationCallback callback) {
        // Requires init to have set nativeObject. Code 0 means success; msgUId and timestamp are
        // ignored, and a null callback is allowed.
        nativeObject.SetHeartbeatInterval(secs, new NativeObject.PublishAckListener() {
            @Override
            public void operationComplete(int code, String msgUId, long timestamp) {
                if (code != 0) {
                    FwLog.write(3, 1, FwLog.LogTag.L_PING_S.getTag(),
                            "code", code);
                    if (callback != null) {
                        callback.onError(code);
                    }
                } else {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }
            }
        });
    }
}
