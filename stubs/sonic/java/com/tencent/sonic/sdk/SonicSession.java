// Stand-in for VasSonic's session: with no cache, a ready client just loads the URL normally and every resource request goes to the network (null).
package com.tencent.sonic.sdk;

public class SonicSession {
    private final String url;
    private SonicSessionClient client;
    private boolean destroyed;

    SonicSession(String url) {
        this.url = url;
    }

    public boolean bindClient(SonicSessionClient client) {
        if (destroyed || this.client != null) {
            return false;
        }
        this.client = client;
        client.bindSession(this);
        return true;
    }

    public SonicSessionClient getSessionClient() {
        return client;
    }

    /** Loads the URL in the bound client; false when there is none or the session is destroyed. */
    public boolean onClientReady() {
        if (destroyed || client == null) {
            return false;
        }
        client.loadUrl(url, null);
        return true;
    }

    /** No cached copy: null, so the web view fetches the resource itself. */
    public Object onClientRequestResource(String url) {
        return null;
    }

    public void destroy() {
        destroyed = true;
        client = null;
    }
}
