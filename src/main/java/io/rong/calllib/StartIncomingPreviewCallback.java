package io.rong.calllib;

import android.view.SurfaceView;

/**
 * Reports the outcome of starting the local preview, including the local SurfaceView.
 */
public interface StartIncomingPreviewCallback {

    /**
     * The callback is called when the preview has been started
     * @param success Preview starts successfully
     * @param localSurfaceView Local preview window
     */
    void onDone (boolean success, SurfaceView localSurfaceView);

    void onError(int errCode);
}
