/*
 * Aggregates client performance samples (media upload and download throughput, message send and
 * ping latency, and method call durations) into per-key accumulators and periodically writes them
 * to FwLog as JSON. Each record call posts its work to one single-threaded executor, so the maps
 * and the ping and send accumulators are only read and written on that thread. start() schedules a
 * Timer that every five minutes queues a flush onto the same executor. Each flush serializes the
 * current accumulators with Gson, logs them, then clears them so the next window starts empty.
 * Message send, receive and exclusion records are forwarded to a RecordMsgUidLogManager.
 */
package io.rong.imlib.stats;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.Gson;

import io.rong.common.fwlog.FwLog;
import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.statistics.Statistics;
import io.rong.rtlog.upload.RecordMsgUidLogManager;

import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class StatsDataManager {
    /**
     * Flush period in seconds; startTimer multiplies it by 1000, giving a 300000 ms Timer period.
     */
    private static final int TIMER_DURATION = 5 * 60;
    /**
     * Map keys shared by the toMap methods of the duration accumulators below, so every stats
     * record uses the same field names.
     */
    public static final String AVG_DURATION = "avg_duration";
    public static final String MAX_DURATION = "max_duration";
    public static final String MIN_DURATION = "min_duration";
    public static final String COUNT = "count";
    public static final String SUCCESS_COUNT = "success_count";


    /**
     * Upload accumulators keyed by server type, with null mapped to "" by handleMapKey; emptied
     * after every flush.
     */
    private Map<String, MediaUploadStatsData> mediaUploadMap = new HashMap();
    /**
     * Download accumulators keyed by the host parsed from the URL, so all files from one host
     * share a single entry.
     */
    private Map<String, MediaDownloadStatsData> mediaDownloadMap = new HashMap();
    /**
     * Single accumulator, null until the first sample of a window and set back to null once a
     * flush has logged it.
     */
    private PingStatsData pingData;
    /**
     * Same lifecycle as pingData: created lazily by recordSendMsg and reset to null by
     * statsMsgSendData.
     */
    private MsgSendStatsData msgSendStatsData;
    /**
     * Per-method accumulators keyed by name; recordMethodCall returns before queuing anything, so
     * this map only fills if shouldRecord changes.
     */
    private Map<String, MethodStatsData> methodCallMap = new HashMap();
    /**
     * The currently scheduled flush task, kept so a later startTimer call can cancel it before
     * scheduling a new one.
     */
    private TimerTask timerTask;
    /**
     * One Timer thread drives all flushes; it only hands work to the executor and never touches
     * the accumulators itself.
     */
    private Timer timer = new Timer();
    /**
     * Single worker thread named RC_STATS_DATA; because every read and write of the accumulators
     * runs here, plain HashMaps and unsynchronized fields are enough.
     */
    private Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, "RC_STATS_DATA");
        }
    });
    private RecordMsgUidLogManager recordMsgUIdMgr = new RecordMsgUidLogManager();
    /**
     * elapsedRealtime taken when the app last entered the foreground, or 0 while in background;
     * set at construction, so the manager starts out counted as foreground.
     */
    private long foregroundTimeMillis = SystemClock.elapsedRealtime();
    /**
     * elapsedRealtime taken when the connection last reached CONNECTED, or 0 after any other
     * status.
     */
    private long connectedTimeMillis;


    /**
     * Initialization-on-demand holder: the instance is built the first time SingleHolder is
     * touched, and the JVM's class initialization makes that lazy creation thread safe.
     */
    public static StatsDataManager getInstance() {
        return SingleHolder.instance;
    }

    private StatsDataManager() {
    }

    /**
     * Queues one upload sample. Samples with the same server type merge into one accumulator, and
     * the host stored there is whichever host was recorded last for that type.
     */
    public void recordMediaUpload(final boolean success, final String serverType, final String host, final int writeCount, final int duration) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Null server types collapse into the "" key instead of failing on the lookup.
                String type = handleMapKey(serverType);
                MediaUploadStatsData data = mediaUploadMap.get(type);
                if (data == null) {
                    data = new MediaUploadStatsData();
                }
                data.calculate(success, serverType, host, writeCount, duration);
                // Put back even when the entry already existed, so that a newly created
                // accumulator enters the map.
                mediaUploadMap.put(type, data);
            }
        });
    }

    /**
     * Queues one download sample keyed by the URL's host; empty URLs and URLs that cannot be
     * parsed are dropped without touching the map.
     */
    public void recordMediaDownload(final boolean success, final String url, final int writeCount, final int duration) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(url))
                    return;

                String tempUrl = url;
                if (!tempUrl.toLowerCase().startsWith("http"))
                    tempUrl = "http://" + tempUrl;

                try {
                    URL curl = new URL(tempUrl);
                    String host = curl.getHost();
                    // Guards the map key against a null host before it is used.
                    if (host == null) {
                        return;
                    }
                    String hostStr = handleMapKey(host);
                    MediaDownloadStatsData data = mediaDownloadMap.get(hostStr);
                    if (data == null) {
                        data = new MediaDownloadStatsData();
                    }
                    data.calculate(success, hostStr, writeCount, duration);
                    mediaDownloadMap.put(hostStr, data);
                } catch (MalformedURLException e) {
                    // A malformed URL is logged and the sample is discarded; no partial entry is
                    // created.
                    RLog.e(Statistics.TAG, e.toString());
                }
            }
        });
    }

    /**
     * Queues one message-send sample into the single send accumulator, creating it on the first
     * sample after a flush.
     */
    public void recordSendMsg(final boolean success, final int duration) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                MsgSendStatsData data = msgSendStatsData;
                if (data == null) {
                    data = new MsgSendStatsData();
                }
                msgSendStatsData = data;
                data.calculate(success, duration);
            }
        });
    }

    public void recordPing(int duration){
        // Halves the measured duration before queuing, with truncation toward zero: 301 becomes
        // 150.5 and is stored as 150.
        final int dur = (int) (duration / 2.0);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                PingStatsData data = pingData;
                if (data == null) {
                    data = new PingStatsData();
                }
                pingData = data;
                data.calculate(dur);
            }
        });
    }

    /**
     * The duration filter runs on the caller's thread, so rejected samples never reach the
     * executor.
     */
    public void recordMethodCall(final boolean success, final String name, final int duration) {
        if (!shouldRecord(duration))
            return;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                String method = handleMapKey(name);
                MethodStatsData data = methodCallMap.get(method);
                if (data == null) {
                    data = new MethodStatsData();
                }
                data.calculate(success, method, duration);
                methodCallMap.put(method, data);
            }
        });
    }

    /**
     * Builds a name for a reflected method. A null class gives "", and a null method gives the
     * class's simple name. With no parameters the result is "Class.method".
     */
    public String getCurrentMethodName(Class curClass,  Method curMethod) {
        if(curClass == null) {
            return "";
        }
        String curClassname = curClass.getSimpleName();;
        String curClassFullName = "";
        StringBuilder builder = new StringBuilder();
        String currentMethodName = "";
        if(curMethod == null) {
            return curClassname;
        }

        currentMethodName = curMethod.getName();
        curClassFullName = curClassname;
       Class[] curParmTypes = curMethod.getParameterTypes();
        if(curParmTypes != null && curParmTypes.length > 0) {
            builder.append(curClassname).append(".").append(currentMethodName);
            for(Class cls : curParmTypes) {
                // Each parameter appends the class simple name, a dot and the parameter's simple
                // name, so Foo.bar(String, int) yields "Foo.barFoo.StringFoo.int".
                builder.append(curClassFullName).append(".").append(cls.getSimpleName());
            }
            curClassname = builder.toString();
        }else {
            curClassname = builder.append(curClassname).append(".").append(currentMethodName).toString();
        }
        return curClassname;
    }

    public void start() {
        startTimer();
    }

    /**
     * Synchronized so two concurrent start() calls cannot both pass the cancel step and leave two
     * tasks scheduled.
     */
    private synchronized void startTimer() {
        if (timerTask != null) {
            timerTask.cancel();
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                doAllStatsData();
            }
        };
        // Delay 0 makes the first flush run right away, then repeats every TIMER_DURATION seconds
        // on the shared Timer.
        timer.schedule(timerTask, 0, TIMER_DURATION * 1000);
    }

    /**
     * Runs on the Timer thread but posts the real work to the executor, so flushing never overlaps
     * a record runnable; the five kinds are logged in this fixed order.
     */
    private void doAllStatsData(){
        executor.execute(new Runnable() {
            @Override
            public void run() {
                statsMediaUploadData();
                statsMediaDownloadData();
                statsMsgSendData();
                statsPingData();
                statsMethodCallData();
            }
        });
    }

    /**
     * Upload stats are not capped: every server-type entry present in this window is logged in one
     * record.
     */
    private void statsMediaUploadData() {
        if (mediaUploadMap.size() <= 0)
            return;
        List<Map<String, Object>> dataList = new ArrayList();
        for (MediaUploadStatsData data : mediaUploadMap.values()) {
            Map map = data.toMap();
            if(map != null) {
                dataList.add(map);
            }
        }
        // Serializes the whole list as a JSON array and logs it under the upload tag.
        FwLog.write(-1, 1, "L-stats_media_upload-S", "data", jsonFromObject(dataList));
        // Clearing after the write starts a new window; samples queued meanwhile wait behind this
        // runnable on the same thread.
        mediaUploadMap.clear();
    }

    /**
     * Same flow as uploads, except the logged list is limited by filterMediaDownloadMap; the map
     * is still cleared in full, so entries cut by the limit are lost.
     */
    private void statsMediaDownloadData() {
        if (mediaDownloadMap.size() <= 0)
            return;
        List<MediaDownloadStatsData> tmpList = filterMediaDownloadMap(mediaDownloadMap);
        List<Map<String, Object>> dataList = new ArrayList();
        for (MediaDownloadStatsData data : tmpList) {
            Map map = data.toMap();
            if(map != null) {
                dataList.add(map);
            }
        }
        FwLog.write(-1, 1, "L-stats_media_download-S", "data", jsonFromObject(dataList));
        mediaDownloadMap.clear();
    }

    /**
     * Logs the send accumulator as one JSON object, not an array, then nulls the field so the next
     * sample creates a fresh one.
     */
    private void statsMsgSendData() {
        MsgSendStatsData data = msgSendStatsData;
        if (data == null)
            return;
        FwLog.write(-1, 1, "L-stats_msg_send-S", "data", jsonFromObject(data.toMap()));
        msgSendStatsData = null;
    }

    /**
     * Logs the ping accumulator as a JSON object; as with send stats, nothing is written for a
     * window with no samples.
     */
    private void statsPingData() {
        PingStatsData data = pingData;
        if (data == null)
            return;
        FwLog.write(3, 1, "L-stats_ping-S", "data", jsonFromObject(data.toMap()));
        pingData = null;
    }

    /**
     * Splits the filtered list into several log records rather than one large array.
     */
    private void statsMethodCallData() {
        if (methodCallMap.size() <= 0)
            return;
        List<MethodStatsData> tmpList = filterMethodCallMap(methodCallMap);
        List<Map<String, Object>> dataList = new ArrayList();
        // Logged in batches of at most five entries
        for (int i = 0; i < tmpList.size(); i++) {
            MethodStatsData data = tmpList.get(i);
            Map map = data.toMap();
            if(map != null) {
                dataList.add(map);
            }
            // Flushes at five entries or at the last index: 12 entries produce records of 5, 5 and
            // 2.
            if (dataList.size() >= 5 || i == tmpList.size() - 1) {
                FwLog.write(-1, 1, "L-stats_method-S", "data", jsonFromObject(dataList));
                dataList.clear();
            }
        }
        methodCallMap.clear();
    }

    /**
     * Creates a new Gson instance per call; the inputs are plain Maps and Lists of boxed numbers
     * and strings.
     */
    private String jsonFromObject(Object o) {
        Gson gson = new Gson();
        return gson.toJson(o);
    }

    /**
     * With up to 10 hosts all are kept. With more, it keeps the first 10 in HashMap iteration
     * order, which is unspecified, so which hosts survive is not predictable.
     */
    private List<MediaDownloadStatsData> filterMediaDownloadMap(Map<String, MediaDownloadStatsData> map) {
        if (map == null) {
            return Collections.emptyList();
        } else {
            if (map.size() <= 10) {
                return new ArrayList(map.values());
            } else {
                List<MediaDownloadStatsData> list = new ArrayList(map.values());
                // subList is a view backed by the fresh ArrayList, not by the map, so the later
                // map.clear() leaves it intact.
                return list.subList(0, 10);
            }
        }
    }

    /**
     * With up to 50 methods all are kept in map order. With more, it sorts by average duration and
     * keeps the first 49.
     */
    private List<MethodStatsData> filterMethodCallMap(Map<String, MethodStatsData> map) {
        if (map == null) {
            return Collections.emptyList();
        } else {
            if (map.size() <= 50) {
                return new ArrayList(map.values());
            } else {
                List<MethodStatsData> list = new ArrayList(map.values());
                // Orders by average duration, largest first, so the slowest methods come first;
                // methods without a success average 0 and sort last.
                Collections.sort(list, new Comparator<MethodStatsData>() {
                    @Override
                    public int compare(MethodStatsData o1, MethodStatsData o2) {
                        return o2.getAvgDuration() - o1.getAvgDuration();
                    }
                });
                return list.subList(0, 49);
            }
        }
    }

    // Method call recording is disabled
    private boolean shouldRecord(int duration) {
        return false;
    }

    public void recordReceiveMessage(final Message message) {
        recordMsgUIdMgr.recordReceiveMessage(message);
    }

    public void recordSendMessage(final Message message) {
        recordMsgUIdMgr.recordSendMessage(message);
    }

    /**
     * Forwards the mode to the UID log manager and stamps the foreground start time, or resets it
     * to 0 when going to background.
     */
    public void setIsBackgroundMode(final boolean isBackground) {
        recordMsgUIdMgr.setIsBackgroundMode(isBackground);
        if (!isBackground) {
            foregroundTimeMillis = SystemClock.elapsedRealtime();
        } else {
            foregroundTimeMillis = 0;
        }

    }

    /**
     * Only the CONNECTED status records a timestamp; every other status, including intermediate
     * ones, resets it to 0.
     */
    public void onConnectionStatusChange(int status) {
        if (status == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
            connectedTimeMillis = SystemClock.elapsedRealtime();
        } else {
            connectedTimeMillis = 0;
        }
    }

    /**
     * Pure delegation; nothing here is queued on the executor.
     */
    public void recordMessageExcluded(final String uid, final int cmd, final int code) {
        recordMsgUIdMgr.recordMessageExcluded(uid, cmd, code);
    }

    /**
     * Maps null to "" so null keys share one bucket with empty ones; any other string is returned
     * unchanged.
     */
    private String handleMapKey(String key) {
        if (key == null) {
            return "";
        }
        return key;
    }

    /**
     * Throughput accumulator. count includes every sample, while successCount, max, min and total
     * cover successful samples only.
     */
    abstract class BaseStatsSpeedData {
        private int count = 0;
        private int successCount = 0;
        /**
         * Starts at the extreme opposite value, so the first successful speed always replaces it;
         * min starts at MAX_VALUE for the same reason.
         */
        private int maxSpeed = Integer.MIN_VALUE;
        private int minSpeed = Integer.MAX_VALUE;
        private int totalSpeed = 0;

        /**
         * Reports 0 rather than the sentinel when no success has been recorded yet;
         * getSutableMinSpeed does the same for the minimum.
         */
        public int getSutableMaxSpeed(){
            return maxSpeed ==  Integer.MIN_VALUE ? 0 : maxSpeed;
        }

        public int getSutableMinSpeed(){
            return minSpeed == Integer.MAX_VALUE ? 0 : minSpeed;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        public int getMaxSpeed() {
            return maxSpeed;
        }

        public void setMaxSpeed(int maxSpeed) {
            this.maxSpeed = maxSpeed;
        }

        public int getMinSpeed() {
            return minSpeed;
        }

        public void setMinSpeed(int minSpeed) {
            this.minSpeed = minSpeed;
        }

        public int getTotalSpeed() {
            return totalSpeed;
        }

        public void setTotalSpeed(int totalSpeed) {
            this.totalSpeed = totalSpeed;
        }

        /**
         * Subclasses build the flat key/value map that is serialized to JSON at flush time.
         */
        public abstract Map toMap();
    }

    /**
     * Upload accumulator that also stores the server type and host that were passed in last.
     */
    class MediaUploadStatsData extends BaseStatsSpeedData {
        private String serverType;
        private String host;

        /**
         * Counts every call but only folds speed into the aggregates on success; serverType and
         * host are overwritten even on failure.
         */
        public void calculate(boolean success, String serverType, String host, int writeCount, int duration) {
            setCount(getCount() + 1);
            this.serverType = serverType;
            this.host = host;

            if (!success)
                return;

            setSuccessCount(getSuccessCount() + 1);
            // A duration of 0 or below is treated as 1 to avoid dividing by zero, so speed then
            // equals writeCount * 1000.
            duration = duration <= 0 ? 1 : duration;
            // Speed is writeCount per second with duration in milliseconds: writeCount 2048 over
            // 500 yields 2048 / 0.5 = 4096.
            int speed = (int) (writeCount / (duration / 1000.0));
            if (getMaxSpeed() < speed) {
                setMaxSpeed(speed);
            }
            if (getMinSpeed() > speed) {
                setMinSpeed(speed);
            }
            setTotalSpeed(getTotalSpeed() + speed);
        }

        @Override
        public Map toMap() {
            Map map = new HashMap();
            String tempServer = serverType;
            if(TextUtils.isEmpty(serverType)) {
                tempServer = "";
            }

            String tempHost = host;
            if(TextUtils.isEmpty(host)) {
                tempHost = "";
            }

            map.put("server_type", tempServer);
            map.put(COUNT, getCount());
            map.put(SUCCESS_COUNT, getSuccessCount());
            map.put("host", tempHost);
            map.put("max_speed", getSutableMaxSpeed());
            map.put("min_speed", getSutableMinSpeed());
            // avg_speed is omitted when nothing succeeded; otherwise it is truncated, so a total
            // of 10 over 3 successes is written as 3.
            if (getSuccessCount() > 0) {
                map.put("avg_speed", (int) (getTotalSpeed() * 1.0 / getSuccessCount()));
            }
            return map;
        }
    }

    /**
     * Download accumulator; same speed arithmetic as uploads but with no server type.
     */
    class MediaDownloadStatsData extends BaseStatsSpeedData {
        private String host;

        /**
         * Failures raise only count and replace host; successes also update successCount, max, min
         * and total speed.
         */
        public void calculate(boolean success, String host, int writeCount, int duration) {
            setCount(getCount() + 1);
            this.host = host;

            if (!success)
                return;

            duration = duration <= 0 ? 1 : duration;
            int speed = (int) (writeCount / (duration / 1000.0));
            setSuccessCount(getSuccessCount() + 1);
            if (getMaxSpeed() < speed) {
                setMaxSpeed(speed);
            }
            if (getMinSpeed() > speed) {
                setMinSpeed(speed);
            }
            setTotalSpeed(getTotalSpeed() + speed);
        }


        /**
         * Same layout as the upload map minus server_type, with avg_speed present only after at
         * least one success.
         */
        public Map toMap() {
            Map map = new HashMap();
            String tempHost = host;
            if(TextUtils.isEmpty(host)) {
                tempHost = "";
            }

            map.put(COUNT, getCount());
            map.put(SUCCESS_COUNT, getSuccessCount());
            map.put("host", tempHost);

            map.put("max_speed", getSutableMaxSpeed());
            map.put("min_speed", getSutableMinSpeed());
            if (getSuccessCount() > 0) {
                map.put("avg_speed", (int) (getTotalSpeed() * 1.0 / getSuccessCount()));
            }
            return map;
        }
    }

    /**
     * Latency accumulator. Fields are long but start from int sentinels, and the getSutable
     * methods compare against those same int values.
     */
    abstract class BaseStatsDurationData {
        private int count = 0;
        private int successCount = 0;
        private long maxDuration = Integer.MIN_VALUE;
        private long minDuration = Integer.MAX_VALUE;
        private long totalDuration = 0;

        /**
         * Returns 0 instead of the sentinel when no sample was folded in; getSutableMinDuration
         * mirrors this.
         */
        public long getSutableMaxDuration(){
            return maxDuration == Integer.MIN_VALUE ? 0 : maxDuration;
        }

        public long getSutableMinDuration(){
            return minDuration == Integer.MAX_VALUE ? 0 : minDuration;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getSuccessCount() {
            return successCount;
        }

        public void setSuccessCount(int successCount) {
            this.successCount = successCount;
        }

        public long getMaxDuration() {
            return maxDuration;
        }

        public void setMaxDuration(long maxDuration) {
            this.maxDuration = maxDuration;
        }

        public long getMinDuration() {
            return minDuration;
        }

        public void setMinDuration(long minDuration) {
            this.minDuration = minDuration;
        }

        public long getTotalDuration() {
            return totalDuration;
        }

        public void setTotalDuration(long totalDuration) {
            this.totalDuration = totalDuration;
        }

        public abstract Map toMap();
    }

    /**
     * Ping has no success flag, so every sample feeds count, max, min and total.
     */
    class PingStatsData extends BaseStatsDurationData{
        /**
         * Receives the already halved value computed in recordPing.
         */
        public void calculate(int duration){
            setCount(getCount() + 1);
            if (getMaxDuration() < duration) {
                setMaxDuration(duration);
            }
            if (getMinDuration() > duration) {
                setMinDuration(duration);
            }
            setTotalDuration(getTotalDuration() + duration);
        }

        @Override
        public Map toMap(){
            Map map = new HashMap();
            map.put(COUNT, getCount());
            map.put(MAX_DURATION, getSutableMaxDuration());
            map.put(MIN_DURATION, getSutableMinDuration());
            // The average divides by count here, not successCount, because ping never increments
            // successCount.
            if (getCount() > 0) {
                map.put(AVG_DURATION, (int) (getTotalDuration() * 1.0 / getCount()));
            }
            return map;
        }
    }

    /**
     * Send latency: failures raise count only, so the average and extremes come from successful
     * sends alone.
     */
    class MsgSendStatsData extends BaseStatsDurationData {
        public void calculate(boolean success, int duration) {
            setCount(getCount() + 1);
            if (!success)
                return;

            setSuccessCount(getSuccessCount() + 1);
            if (getMaxDuration() < duration) {
                setMaxDuration(duration);
            }
            if (getMinDuration() > duration) {
                setMinDuration(duration);
            }
            setTotalDuration(getTotalDuration() + duration);
        }

        /**
         * success_count is included so the failure rate can be derived from count minus
         * success_count.
         */
        public Map toMap() {
            Map map = new HashMap();
            map.put(COUNT, getCount());
            map.put(SUCCESS_COUNT, getSuccessCount());
            map.put(MAX_DURATION, getSutableMaxDuration());
            map.put(MIN_DURATION, getSutableMinDuration());
            if (getSuccessCount() > 0) {
                map.put(AVG_DURATION, (int) (getTotalDuration() * 1.0 / getSuccessCount()));
            }
            return map;
        }

    }

    /**
     * Per-method latency that keeps the last name it was given.
     */
    class MethodStatsData extends BaseStatsDurationData {
        private String name;

        public void calculate(boolean success, String name, int duration) {
            setCount(getCount() + 1);
            this.name = name;
            if (!success)
                return;

            setSuccessCount(getSuccessCount() + 1);
            if (getMaxDuration() < duration) {
                setMaxDuration(duration);
            }
            if (getMinDuration() > duration) {
                setMinDuration(duration);
            }
            setTotalDuration(getTotalDuration() + duration);
        }

        public Map toMap() {
            Map map = new HashMap();
            String tempName = name;
            if(TextUtils.isEmpty(name)){
                tempName = "";
            }
            map.put("name", tempName);
            map.put(COUNT, getCount());
            map.put(SUCCESS_COUNT, getSuccessCount());
            map.put(MAX_DURATION, getSutableMaxDuration());
            map.put(MIN_DURATION, getSutableMinDuration());
            if (getSuccessCount() > 0) {
                map.put(AVG_DURATION, (int) (getTotalDuration() * 1.0 / getSuccessCount()));
            }
            return map;
        }

        /**
         * Truncated integer average over successful calls, or 0 with none; filterMethodCallMap
         * sorts by this value.
         */
        public int getAvgDuration(){
            if(getSuccessCount() > 0){
                return  (int) (getTotalDuration() * 1.0 / getSuccessCount());
            }
            return 0;
        }

    }

    /**
     * Latency accumulator keyed to a host; empty hosts are stored as "unknown" when recorded.
     */
    class CmpStatsData extends BaseStatsDurationData {
        private String host;

        public void calculate(boolean success, String host, int duration) {
            String tempHost = host;
            if(TextUtils.isEmpty(host)){
                // Substitution happens at record time, so toMap's empty check only matters if no
                // sample was recorded.
                tempHost = "unknown";
            }
            setCount(getCount() + 1);
            this.host = tempHost;
            if (!success)
                return;

            setSuccessCount(getSuccessCount() + 1);
            if (getMaxDuration() < duration) {
                setMaxDuration(duration);
            }
            if (getMinDuration() > duration) {
                setMinDuration(duration);
            }
            setTotalDuration(getTotalDuration() + duration);
        }

        /**
         * Emits host, counts and min/max, plus avg_duration only when successCount is above 0.
         */
        public Map toMap() {
            Map map = new HashMap();
            String tempHost = host;
            if(TextUtils.isEmpty(host))
                tempHost = "";
            map.put("host", tempHost);
            map.put(COUNT, getCount());
            map.put(SUCCESS_COUNT, getSuccessCount());
            map.put(MAX_DURATION, getSutableMaxDuration());
            map.put(MIN_DURATION, getSutableMinDuration());
            if (getSuccessCount() > 0) {
                map.put(AVG_DURATION, (int) (getTotalDuration() * 1.0 / getSuccessCount()));
            }
            return map;
        }
    }

    /**
     * Like CmpStatsData, but it takes a long duration and stores the host without any
     * substitution.
     */
    class NaviStatsData extends BaseStatsDurationData {
        private String host;

        public void calculate(boolean success, String host, long duration) {
            setCount(getCount() + 1);
            this.host = host;
            if (!success)
                return;

            setSuccessCount(getSuccessCount() + 1);
            if (getMaxDuration() < duration) {
                setMaxDuration(duration);
            }
            if (getMinDuration() > duration) {
                setMinDuration(duration);
            }
            setTotalDuration(getTotalDuration() + duration);
        }

        public Map toMap() {
            Map map = new HashMap();
            String tempstr = host;
            if(TextUtils.isEmpty(host)){
                tempstr = "";
            }
            map.put("host", tempstr);
            map.put(COUNT, getCount());
            map.put(SUCCESS_COUNT, getSuccessCount());
            map.put(MAX_DURATION, getSutableMaxDuration());
            map.put(MIN_DURATION, getSutableMinDuration());
            if (getSuccessCount() > 0) {
                map.put(AVG_DURATION, (int) (getTotalDuration() * 1.0 / getSuccessCount()));
            }
            return map;
        }
    }

    /**
     * Holder class for the lazy singleton; it is not loaded until getInstance first reads the
     * field.
     */
    private static class SingleHolder {
        static StatsDataManager instance = new StatsDataManager();
    }
}
