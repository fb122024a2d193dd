// Stand-in for VasSonic's session client, the base an app's web view client type extends: it is told to load the session's URL.
package com.tencent.sonic.sdk;

import android.os.Bundle;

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
}
