/*
 * Keeps one shared manager with two maps keyed by URL: one holds the listener and the other holds
 * the running OkHttp call. All access to the maps is synchronized on the instance. download()
 * resumes from the bytes already on disk with a Range header and streams the body on OkHttp's
 * worker thread. It posts progress, finish or cancel to the main looper. pause() removes and
 * cancels the call. finish() ignores any callback whose call is no longer the one in the map, so a
 * paused or replaced download stays silent.
 */
package com.obsano.fayuntong.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads files by URL into the public Downloads folder, named after the URL's last path
 * segment. A paused download keeps its part and goes on from there when it is started again.
 */
public class DownloadManagerHt {
    private static DownloadManagerHt instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Listeners stay registered after a download ends, and calling add() again for the same URL
     * replaces the earlier one.
     */
    private final Map<String, DownloadListner> listeners = new HashMap<>();
    /**
     * A URL has an entry here only until its call finishes or is paused; isDownloading reads this
     * map.
     */
    private final Map<String, Call> calls = new HashMap<>();

    public static synchronized DownloadManagerHt getInstance() {
        if (instance == null) {
            instance = new DownloadManagerHt();
        }
        return instance;
    }

    public synchronized void add(String url, DownloadListner listner) {
        listeners.put(url, listner);
    }

    public synchronized boolean isDownloading(String url) {
        return calls.containsKey(url);
    }

    public synchronized void download(String url) {
        // Starting a URL that is already running is ignored, so two streams never write to the
        // same file.
        if (calls.containsKey(url)) {
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // The name is everything after the last slash, query string included.
        File target = new File(dir, url.substring(url.lastIndexOf('/') + 1));
        // A 5000-byte partial file sends "bytes=5000-"; with no file the request is "bytes=0-".
        long done = target.exists() ? target.length() : 0;
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + done + "-").build();
        Call call = client.newCall(request);
        calls.put(url, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(url, call, false);
            }

            @Override
            public void onResponse(Call call, Response response) {
                boolean ok = false;
                try (Response r = response) {
                    // 416: the part already on disk is the whole file.
                    if (r.code() == 416) {
                        ok = true;
                    } else if (r.isSuccessful() && r.body() != null) {
                        // A 206 means the server honoured the range, so the new bytes are appended
                        // after what is already on disk. Any other success, such as 200, sends the
                        // whole file and overwrites it from byte 0.
                        boolean append = r.code() == 206;
                        long have = append ? done : 0;
                        // With 5000 bytes on disk and 3000 to come, total is 8000, and after a
                        // 1000-byte read the progress is 6000/8000 = 0.75. Progress is skipped
                        // while total is not positive.
                        long total = have + r.body().contentLength();
                        try (InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(target, append)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                have += n;
                                if (total > 0) {
                                    progress(url, (float) have / total);
                                }
                            }
                        }
                        ok = true;
                    }
                } catch (IOException e) {
                    // A read or write error, including the one caused when a pause cancels the
                    // call, ends as not ok. finish() then decides whether the listener hears of
                    // it.
                    ok = false;
                }
                finish(url, call, ok);
            }
        });
    }

    /**
     * Stops the download; the part already saved stays.
     */
    public synchronized void pause(String url) {
        // The call is removed before it is cancelled, so its own later onFailure or onResponse
        // finds another call or none in the map and stays silent. The listener hears only onPause.
        Call call = calls.remove(url);
        if (call != null) {
            call.cancel();
            DownloadListner l = listeners.get(url);
            if (l != null) {
                handler.post(l::onPause);
            }
        }
    }

    private synchronized void progress(String url, float progress) {
        DownloadListner l = listeners.get(url);
        if (l != null) {
            // Posted to the main looper so listeners can update views; posts run in the order they
            // were made.
            handler.post(() -> l.onProgress(progress));
        }
    }

    /**
     * If the download is paused and then restarted, the map holds the newer call, and a late
     * callback from the old call stops at this check.
     */
    private synchronized void finish(String url, Call call, boolean ok) {
        if (calls.get(url) != call) {
            // paused meanwhile
            return;
        }
        calls.remove(url);
        DownloadListner l = listeners.get(url);
        if (l != null) {
            // A failed transfer is reported as onCancel, since there is no separate error
            // callback.
            handler.post(ok ? l::onFinished : l::onCancel);
        }
    }
}
