/*
 * Hands out one lazily created single-thread executor per known log type, so tasks of one type run
 * one at a time in submission order on a thread named after that type. obtain creates and caches
 * each executor under the class lock, and execute submits through it, silently dropping tasks
 * whose type matches neither constant.
 */
package io.rong.common.tools;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadExecutorManager {

    private final static int ONE_THREAD_COUNT = 1;
    private final static int DEAFULT_KEEP_ALIVE = 60;
    private static ThreadPoolExecutor rtsLogUploadExecutor;
    private static ThreadPoolExecutor rtsLogWriteExecutor;

    public class ThreadType {
        public static final String RTS_LOG_UPLOAD = "RTS_LOG_UPLOAD";
        public static final String RTS_LOG_WRITE = "RTS_LOG_WRITE";
    }

    /**
     * Any other type, null included, returns null; equals is called on the constant, so a null
     * type does not throw.
     */
    public static synchronized ThreadPoolExecutor obtain(String threadType) {
        if(ThreadType.RTS_LOG_UPLOAD.equals(threadType)) {
            if(rtsLogUploadExecutor==null) {
                // Core and maximum size are both 1 and core threads are not allowed to time out,
                // so the 60-second keep-alive never retires the single worker; the work queue is
                // unbounded.
                rtsLogUploadExecutor = new ThreadPoolExecutor(ONE_THREAD_COUNT, ONE_THREAD_COUNT,
                        DEAFULT_KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                        getThreadFactory(threadType), new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            return rtsLogUploadExecutor;
        } else if(ThreadType.RTS_LOG_WRITE.equals(threadType)){
            if(rtsLogWriteExecutor==null) {
                rtsLogWriteExecutor = new ThreadPoolExecutor(ONE_THREAD_COUNT, ONE_THREAD_COUNT,
                        DEAFULT_KEEP_ALIVE, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                        getThreadFactory(threadType), new ThreadPoolExecutor.DiscardOldestPolicy());
            }
            return rtsLogWriteExecutor;
        }
        return null;
    }

    public static void execute(String threadType, Runnable runnable) {
        ThreadPoolExecutor e = obtain(threadType);
        if(e != null) {
            e.execute(runnable);
        }
    }


    private static ThreadFactory getThreadFactory(final String name) {
        return runnable -> new Thread(runnable, name);
    }
}
