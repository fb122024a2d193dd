// Stand-in for VasSonic's engine: one instance holding the app's runtime; it makes a session for each URL the runtime accepts.
package com.tencent.sonic.sdk;

public class SonicEngine {
    private static SonicEngine instance;
    private final SonicRuntime runtime;

    private SonicEngine(SonicRuntime runtime) {
        this.runtime = runtime;
    }

    public static synchronized boolean isGetInstance() {
        return instance != null;
    }

    public static synchronized SonicEngine createInstance(SonicRuntime runtime, SonicConfig config) {
        if (instance == null) {
            instance = new SonicEngine(runtime);
        }
        return instance;
    }

    public static synchronized SonicEngine getInstance() {
        if (instance == null) {
            throw new IllegalStateException("SonicEngine.createInstance has not been called");
        }
        return instance;
    }

    /** A session for the URL, or null when the runtime does not take it. */
    public SonicSession createSession(String url, SonicSessionConfig config) {
        return runtime.isSonicUrl(url) ? new SonicSession(url) : null;
    }
}
