package com.obsano.fayuntong.download;

import android.app.DownloadManager;
import android.database.Cursor;
import android.os.Handler;

/**
 * Waits for a download queued with Android's DownloadManager: its status is checked every half
 * second, and onDone runs once it has succeeded, or onFailed (when given) once it failed or is gone.
 */
public final class DownloadWait {
    private DownloadWait() {
    }

    public static void whenDownloaded(DownloadManager manager, long id, Runnable onDone, Runnable onFailed) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int status = DownloadManager.STATUS_FAILED;
                try (Cursor c = manager.query(new DownloadManager.Query().setFilterById(id))) {
                    if (c != null && c.moveToFirst()) {
                        status = c.getInt(c.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
                    }
                }
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    onDone.run();
                } else if (status != DownloadManager.STATUS_FAILED) {
                    handler.postDelayed(this, 500);
                } else if (onFailed != null) {
                    onFailed.run();
                }
            }
        }, 500);
    }
}
