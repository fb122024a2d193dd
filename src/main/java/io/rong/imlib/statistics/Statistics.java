/*
 * Collects SDK statistics and push-arrival records and uploads them. A process-wide singleton is
 * set up once by init, which keeps an application context, creates a store and a processor,
 * registers a connection listener and starts a 15-minute repeating timer on the main handler that
 * passes each upload to a single-thread executor. onStart and recordEvent build URL-style
 * parameter strings, add them to the store and upload them on that executor. Push arrivals are
 * kept in a static list, newest first and capped at 100, that is mirrored to SharedPreferences as
 * JSON and resent in batches of 50 when the connection becomes CONNECTED. recordEvent checks for
 * init itself, while onStart relies on init having already run.
 */
package io.rong.imlib.statistics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.rong.common.rlog.RLog;
import io.rong.imlib.IRongCoreListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.common.ExecutorFactory;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.statistics.delivery.PushDeliveryBean;
import io.rong.imlib.statistics.delivery.PushDeliveryUpload;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class Statistics {
    public static final String TAG = Statistics.class.getSimpleName();
    static final String DEFAULT_APP_VERSION = "1.0";

    private String mAppKey;
    private String mDeviceID;
    private Context mContext;
    private StatisticsStore mStore;
    private StatisticsProcessor processor;
    private boolean mEnableLogging;
    private Runnable mFixedDelyRunnable;
    private PushDeliveryUpload pushDeliveryUpload;
    private IRongCoreListener.ConnectionStatusListener.ConnectionStatus lastStatus;


    /**
     * One core thread and an unbounded queue, so all uploads and event recording run one at a time
     * in the order they were submitted, never in parallel.
     */
    private ExecutorService executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            ExecutorFactory.threadFactory(TAG));

    /**
     * 15 * 60 * 1000 = 900000 ms, which is 15 minutes and fits in int arithmetic before widening
     * to long.
     */
    private static final long UPLOAD_INTERVAL = 15 * 60 * 1000;

    //消息送达相关
    private static final String SP_KEY = "arrived";
    private static final String SP_NAME = "push_arrived";
    /**
     * Static cache shared by every caller and null until getArrivedList loads it; saveArrived and
     * removeArrived dereference it, so getArrivedList must run first.
     */
    private static List<PushDeliveryBean> arrivedList;

    private Statistics() {
    }

    /**
     * The holder class is loaded only on first access, which gives lazy creation that is
     * thread-safe through class initialization.
     */
    public static Statistics sharedInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final Statistics INSTANCE = new Statistics();
    }

    /**
     * deviceID may be null but not empty. A second call throws because isInitialized only checks
     * whether mStore was set by an earlier call.
     */
    public Statistics init(Context context, InitOption option, String appKey, String deviceID) {
        if (context == null) {
            throw new IllegalArgumentException("valid context is required");
        }
        if (appKey == null || appKey.length() == 0) {
            throw new IllegalArgumentException("valid appKey is required");
        }
        if (deviceID != null && deviceID.length() == 0) {
            throw new IllegalArgumentException("valid deviceID is required");
        }
        if (isInitialized()) {
            throw new IllegalStateException("Statistics cannot be reinitialized.");
        }
        this.mAppKey = appKey;
        this.mDeviceID = deviceID;
        if (context instanceof Application) {
            this.mContext = context;
        } else {
            this.mContext = context.getApplicationContext();
        }
        // The store receives the context as passed in, not the application context chosen above.
        this.mStore = new StatisticsStore(context);
        this.processor = new StatisticsProcessor(option, mStore, mDeviceID);

        RongCoreClient.addConnectionStatusListener(connectionStatusListener);
        // Each run hands the upload to the worker thread and then posts itself again, so the
        // network work stays off the main thread while the timer repeats every 15 minutes.
        mFixedDelyRunnable = new Runnable() {
            @Override
            public void run() {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        processor.upload();
                    }
                });
                ExecutorFactory.getInstance().getMainHandler().postDelayed(mFixedDelyRunnable, UPLOAD_INTERVAL);
            }
        };

        // The first periodic upload happens one interval after init, not immediately.
        ExecutorFactory.getInstance().getMainHandler().postDelayed(mFixedDelyRunnable, UPLOAD_INTERVAL);
        return this;
    }

    public void onStart() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The SDK-init event is added and uploaded only when the store reports an upload
                // is due; otherwise onStart does nothing.
                if (mStore.uploadIfNeed()) {
                    String update = RCStatisticsHelper.buildSDKInitEventData(mContext, mDeviceID, mAppKey);
                    mStore.addConnection(update);
                    RLog.e(TAG, "onStart= " + update);
                    processor.upload();
                }
            }
        });
    }

    public void recordEvent(final String eventKey, final Map<String, String> segmentation) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // These checks run on the worker thread, so a failed check is logged there and
                // the event is dropped; nothing reaches the caller of recordEvent.
                if (!isInitialized()) {
                    RLog.e(TAG, "Statistics.sharedInstance().init must be called before recordEvent");
                    return;
                }
                if ((eventKey == null) || (eventKey.length() == 0)) {
                    RLog.e(TAG, "Valid Statistics event key is required");
                    return;
                }

                if ((segmentation == null) || (segmentation.isEmpty())) {
                    RLog.e(TAG, "Valid Statistics event data is required");
                    return;
                }

                // If building fails, update is still null, so the first log line prints
                // "recordEvent= null" before the exception.
                String update = null;
                try {
                    update = RCStatisticsHelper.buildNotificationEventData(mDeviceID, mAppKey, eventKey, segmentation);
                } catch (UnsupportedEncodingException | JSONException e) {
                    RLog.e(TAG, "recordEvent= " + update);
                    RLog.e(TAG, e.toString());
                    return;
                }
                RLog.e(TAG, "recordEvent= " + update);

                mStore.addConnection(update);
                processor.upload();
            }
        });
    }

    /**
     * Initialization is marked only by mStore being non-null, which init sets once.
     */
    public boolean isInitialized() {
        return mStore != null;
    }

    public Statistics setLoggingEnabled(boolean enableLogging) {
        this.mEnableLogging = enableLogging;
        return this;
    }

    boolean isLoggingEnabled() {
        return mEnableLogging;
    }

    private IRongCoreListener.ConnectionStatusListener connectionStatusListener = new IRongCoreListener.ConnectionStatusListener() {
        @Override
        public void onChanged(ConnectionStatus connectionStatus) {
            // lastStatus starts null, so the first notification always passes. Repeated
            // notifications of the same status are ignored, so only a change into CONNECTED
            // triggers a resend.
            if (lastStatus == connectionStatus) {
                return;
            }
            lastStatus = connectionStatus;

            if (!connectionStatus.equals(ConnectionStatus.CONNECTED)) {
                return;
            }

            if (pushDeliveryUpload == null) {
                pushDeliveryUpload = new PushDeliveryUpload();
            }

            // Upload stored arrival records in batches of 50
            List<PushDeliveryBean> java_list = new ArrayList<>(getArrivedList(mContext));
            // The copy is a snapshot, so the subList views stay valid even if the shared list
            // changes. For example, 120 records are sent as [0,50), [50,100) and then [100,120) in
            // the else branch.
            int size = java_list.size();
            if (size > 0) {
                int index = 0;
                while (size > 0) {
                    if (size > 50) {
                        List<PushDeliveryBean> data = java_list.subList(index, index + 50);
                        size = size - data.size();
                        index = index + data.size();
                        pushDeliveryUpload.uploadPushArriveEvent(mContext, data);
                    } else {
                        List<PushDeliveryBean> data = java_list.subList(index, java_list.size());
                        pushDeliveryUpload.uploadPushArriveEvent(mContext, data);
                        size = 0;
                    }
                }
            }
        }
    };


    /**
     * 通用行为数据组装接口
     */
    public static class RCStatisticsHelper {

        /**
         * Seconds since the epoch, truncated to int.
         */
        static int currentTimestamp() {
            return (int) (System.currentTimeMillis() / 1000);
        }

        /**
         * Entries with null or empty values are skipped, and the whole JSON is URL-encoded as
         * UTF-8 so it fits as one parameter value. For example, {a=1, b=""} becomes {"a":"1"} and
         * then %7B%22a%22%3A%221%22%7D.
         */
        static String buildEventJson(Map<String, String> segmentation) throws JSONException, UnsupportedEncodingException {
            JSONObject object = new JSONObject();
            for (Map.Entry<String, String> entry : segmentation.entrySet()) {
                if (entry.getValue() == null || entry.getValue().length() == 0) {
                    continue;
                }
                object.put(entry.getKey(), entry.getValue());
            }
            return URLEncoder.encode(object.toString(), "UTF-8");
        }

        /**
         * True only when java.net.URL can parse the string; nothing is fetched. A null or empty
         * string gives false without logging.
         */
        static boolean isValidURL(String urlStr) {
            boolean isValid = false;
            if (urlStr != null && urlStr.length() > 0) {
                try {
                    URL url = new URL(urlStr);
                    isValid = true;
                } catch (MalformedURLException e) {
                    RLog.e(Statistics.TAG, e.toString());
                }
            }
            return isValid;
        }

        /**
         * Common parameters followed by a deviceInfo parameter built from DeviceInfo.getMetrics.
         */
        static String buildSDKInitEventData(Context context, String mDeviceID, String mAppKey) {
            StringBuilder sb = getCommonParameters(mDeviceID, mAppKey);
            sb.append("&deviceInfo=").append(DeviceInfo.getMetrics(context));
            return sb.toString();
        }

        /**
         * eventKey becomes the parameter name as is, and only its value is encoded. For example,
         * key "click" gives deviceId=d&appKey=k&timestamp=t&click=<encoded JSON>.
         */
        static String buildNotificationEventData(String mDeviceID, String mAppKey, String eventKey, Map<String, String> segmentation) throws UnsupportedEncodingException, JSONException {
            StringBuilder sb = getCommonParameters(mDeviceID, mAppKey);
            sb.append("&" + eventKey + "=").append(buildEventJson(segmentation));
            return sb.toString();
        }

        /**
         * Produces deviceId=…&appKey=…&timestamp=… with the values appended unencoded. A null
         * deviceID appears as the text "null".
         */
        static StringBuilder getCommonParameters(String mDeviceID, String mAppKey) {
            StringBuilder sb = new StringBuilder();
            sb.append("deviceId=").append(mDeviceID);
            sb.append("&appKey=").append(mAppKey);
            sb.append("&timestamp=").append(currentTimestamp());

            return sb;
        }
    }


    /**
     * With a context, the cache is loaded and the bean is saved newest-first before upload. With a
     * null context nothing is saved, but the upload call is still made with a null context.
     */
    public void uploadPushEvent(Context context, PushDeliveryBean pushDeliveryBean) {

        if (pushDeliveryUpload == null) {
            pushDeliveryUpload = new PushDeliveryUpload();
        }

        if (context != null) {
            getArrivedList(context);
            saveArrived(context, pushDeliveryBean);
        }

        pushDeliveryUpload.uploadPushArriveEvent(context, pushDeliveryBean);
    }


    /**
     * Synchronized on the class together with the save and remove methods. SharedPreferences is
     * read only on the first call. A missing key or a parse failure yields an empty list, and
     * later calls return the same list object.
     */
    public static synchronized List<PushDeliveryBean> getArrivedList(Context context) {
        if (arrivedList != null) {
            return arrivedList;
        }
        try {
            SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            String json_list = preferences.getString(SP_KEY, null);
            if (json_list == null) {
                arrivedList = new ArrayList<>();
            } else {
                arrivedList = new Gson().fromJson(json_list, new TypeToken<List<PushDeliveryBean>>() {
                }.getType());
            }
        } catch (Exception e) {
            RLog.e(TAG, "getArrivedList error", e);
            arrivedList = new ArrayList<>();
        }

        return arrivedList;
    }

    /**
     * Inserts at the front, so on overflow the oldest entries are dropped. For example, 101
     * entries keep indices 0 to 99. The whole list is rewritten, and apply() writes
     * asynchronously.
     */
    public static synchronized void saveArrived(Context context, PushDeliveryBean arrived) {
        arrivedList.add(0, arrived);
        if (arrivedList.size() > 100) {
            arrivedList = new ArrayList<>(arrivedList.subList(0, 100));
        }

        try {
            String json = new Gson().toJson(arrivedList);
            SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            preferences.edit().putString(SP_KEY, json).apply();
        } catch (Exception e) {
            RLog.e(TAG, "saveArrivedList error", e);
        }
    }

    /**
     * Removes only the first element equal to arrived by equals, then rewrites the stored JSON.
     */
    public static synchronized void removeArrived(Context context, PushDeliveryBean arrived) {
        arrivedList.remove(arrived);
        try {
            String json = new Gson().toJson(arrivedList);
            SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            preferences.edit().putString(SP_KEY, json).apply();
        } catch (Exception e) {
            RLog.e(TAG, "saveArrivedList error", e);
        }
    }

    /**
     * Removes every element equal to any element of arrived, then rewrites the stored JSON.
     */
    public static synchronized void removeArrived(Context context, List<PushDeliveryBean> arrived) {
        arrivedList.removeAll(arrived);
        try {
            String json = new Gson().toJson(arrivedList);
            SharedPreferences preferences = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
            preferences.edit().putString(SP_KEY, json).apply();
        } catch (Exception e) {
            RLog.e(TAG, "saveArrivedList error", e);
        }
    }
}
