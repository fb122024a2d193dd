/*
 * Front end for writing RTS log rows. write formats one comma-separated row on the calling thread
 * and hands it to the native logger on the RTS_LOG_WRITE executor, while init, flush and uninit
 * pass straight to RtsLogNative. Rows are dropped with a debug log until RtsLogUploadManager
 * reports that it is initialised.
 */
package io.rong.rtslog;

import io.rong.common.RLog;
import io.rong.common.tools.ThreadExecutorManager;
import io.rong.common.utils.SessionUtils;
import io.rong.common.utils.StringUtils;

/** RTS 客户端日志 */
public class RtsLog {

    private static final String TAG = RtsLog.class.getSimpleName();

    public static void init(RtsLogConfig rtsLogConfig) {
        RtsLogNative.init(rtsLogConfig);
    }

    public static void write(int level, String type, String tag, String metaJson, long timestamp) {

        if (!RtsLogUploadManager.getInstance().isInit()) {
            RLog.d(TAG, "please init rtslog");
            return;
        }

        // Fields are joined as session id, timestamp, type, level, tag and the metadata converted
        // by StringUtils.jsonToCSV; the session id is read here at call time, not when the
        // executor runs.
        final StringBuilder builder = new StringBuilder()
                .append(SessionUtils.getSessionId())
                .append(RtsLogConst.COMMA)
                .append(timestamp)
                .append(RtsLogConst.COMMA)
                .append(type)
                .append(RtsLogConst.COMMA)
                .append(level)
                .append(RtsLogConst.COMMA)
                .append(tag)
                .append(RtsLogConst.COMMA)
                .append(StringUtils.jsonToCSV(metaJson));
        ThreadExecutorManager.execute(
                "RTS_LOG_WRITE",
                new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // An Exception from the native call is caught and only logged, so a
                            // failed write loses that row without reaching the caller.
                            RtsLogNative.write(builder.toString());
                        } catch (Exception e) {
                            RLog.d(TAG, "write - native call exception :" + e.toString());
                        }
                    }
                });
    }

    /**
     * Passes straight to native, without the init check that write performs.
     */
    public static void flush() {
        RtsLogNative.flush();
    }

    public static void uninit() {
        RtsLogNative.uninit();
    }

    public static void clean() {
    }
}
