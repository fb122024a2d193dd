package com.obsano.fayuntong.download;

/**
 * Events of one download, delivered on the main thread.
 */
public interface DownloadListner {
    void onFinished();

    /**
     * progress runs from 0 to 1.
     */
    void onProgress(float progress);

    void onPause();

    void onCancel();
}
