/*
 * Shared constants for the paths, preference keys, CSV separator and default timing of the RTS log
 * pipeline.
 */
package io.rong.rtslog;

public class RtsLogConst {

    public static final int RTS_LOG_CACHE_COUNT = 100;
    /**
     * RtsLogUploadManager.cleanInvalidFile compares this against a file age in milliseconds.
     */
    public static final int LOG_FILE_INVALID_TIME = 10080000;

    /**
     * Directory names start with a slash because RtsConfigEnv appends them directly to the files
     * directory path.
     */
    public static final String RTS_LOG_FILE_DIR = "/rtsLog";
    public static final String RTS_LOG_TMP_DIR = "/logtmp";

    public static final String RTS_LOG_FILE_NAME = "log_file.csv";

    /**
     * Multiplied by 1000 only for RtsConfigEnv's initial loopInterval, which the first
     * getLoopInterval call overwrites.
     */
    public static final int CONFIG_TIMING_UPLOAD_TASK_START_DELAY_SECOND = 30;
    public static final int CONFIG_DEFAULT_INTERVAL_UPLOAD_TIME_SECOND = 6;
    public static final int CONFIG_DEFAULT_MAX_INTERVAL_DELAY_TIMES = 5;
    public static final int CONFIG_DEFAULT_LOG_LEVEL = 1;
    /**
     * RtsLocalConfigCache returns this when no config was stored, and loadLogConfig treats it as
     * uploads disabled.
     */
    public static final String CONFIG_DEFAULT_TIMING_UPLOAD_CONFIG = "default_config";
    public static final String SP_KEY_RTSLOG_UPLOAD_CONFIG = "rtslog_config";
    public static final String SP_RTS_LOG_FILE_NAME_PREFIX = "rts_log_cache_";
    public static final String COMMA = ",";
}
