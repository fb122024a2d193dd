// Stand-in for VasSonic's session client, the base an app's web view client type extends: it is told to load the session's URL.
package com.tencent.sonic.sdk;

import android.os.Bundle;

import java.util.HashMap;

public abstract class SonicSessionClient {
    private SonicSession session;

    public void bindSession(SonicSession session) {
        this.session = session;
    }

    public SonicSession getSession() {
        return session;
    }

    /** Tells the session the web view is ready; it then loads its URL through loadUrl. */
    public boolean clientReady() {
        return session != null && session.onClientReady();
    }

    /** The session's answer for a resource the web view requests: always null (no cache). */
    public Object requestResource(String url) {
        return session == null ? null : session.onClientRequestResource(url);
    }

    public abstract void loadUrl(String url, Bundle extraData);

    /** Loads page data the session holds, with its base URL. */
    public abstract void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /** As loadDataWithBaseUrl, with the response headers of the data. */
    public abstract void loadDataWithBaseUrlAndHeader(String baseUrl, String data, String mimeType, String encoding, String historyUrl, HashMap<String, String> headers);
}
